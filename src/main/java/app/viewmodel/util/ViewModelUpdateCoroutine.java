/*
 * Carries a MainViewModel and a section index into a Kotlin suspend lambda with two parameters.
 * invoke builds a fresh copy bound to the given continuation through create, then runs its body at
 * once with Unit as the prior result.
 */
package app.viewmodel.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.ixsalix.pdd.bileti.viewmodels.MainViewModel;


/**
 * The body only sets viewModel.sectionIndex to index and completes without suspending.
 */
public final class ViewModelUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final int index;

    public ViewModelUpdateCoroutine(MainViewModel viewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each copy shares the same viewModel and index.
        return new ViewModelUpdateCoroutine(viewModel, index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ViewModelUpdateCoroutine coroutine = (ViewModelUpdateCoroutine) create(
                scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows only when the incoming result is a failed Result; the Unit
        // passed from invoke is not one.
        ResultKt.throwOnFailure(result);
        viewModel.sectionIndex.setValue(index);
        return Unit.INSTANCE;
    }
}
