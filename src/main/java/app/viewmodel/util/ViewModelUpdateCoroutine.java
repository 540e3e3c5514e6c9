package app.viewmodel.util;

import coroutines.g_2;

import m7.p_2;

import ru.ixsalix.pdd.bileti.viewmodels.MainViewModel;

import v7.v_2;

import z6.w_2;

/**
 * The body only sets viewModel.tabIndex to index and completes without suspending.
 */
public final class ViewModelUpdateCoroutine extends g_2 implements p_2 {
    public final MainViewModel viewModel;
    public final int index;

    public ViewModelUpdateCoroutine(MainViewModel viewModel, int index, d7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final d7.d_2 create(Object obj, d7.d_2 continuation) {
        // Each start gets a fresh instance bound to the new continuation, with the same view model
        // and index.
        ViewModelUpdateCoroutine coroutine = new ViewModelUpdateCoroutine(viewModel, index, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ViewModelUpdateCoroutine coroutine = (ViewModelUpdateCoroutine) create(
                (v_2) scope,
                (d7.d_2) continuation);
        w_2 unit = w_2.a;
        // The body runs directly and unit is returned, since it has no suspension point.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        e7.a_2 coroutineSingleton = e7.a_2.COROUTINE_SUSPENDED;
        u6.c_2.i0(result);
        viewModel.tabIndex.k(index);
        obj = w_2.a;
        return obj;
    }
}
