/*
 * Backs a ViewPager2 whose page count equals the size of the questions list; each page is a new
 * SignQuestionFragment that carries only its position in a Bundle.
 */
package app.quiz.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.binding.SignQuestionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with one SignQuestionFragment per entry in the list.
 */
public final class SignQuestionPagerAdapter extends FragmentStateAdapter {

    public final List questions;

    public SignQuestionPagerAdapter(ArrayList questions, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.questions = questions;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new SignQuestionFragment();
        Bundle bundle = new Bundle();
        // The Bundle holds this index under "arg_position" and not the question itself, so the
        // list and the fragment have to agree on ordering.
        bundle.putInt("arg_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        List list = this.questions;
        return list.size();
    }
}
