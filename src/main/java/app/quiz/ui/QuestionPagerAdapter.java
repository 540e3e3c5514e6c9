/*
 * Supplies ViewPager2 with one QuestionFragment page per question, and the fragment's arguments
 * carry only the page position, under arg_position. Item ids are question ids, shifted by 1000000
 * when idOffsetEnabled is set. containsItem applies the same shift, so both methods agree on which
 * ids exist.
 */
package app.quiz.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.binding.QuestionFragment;
import exam.model.Question;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QuestionPagerAdapter extends FragmentStateAdapter {
    public final List questions;
    public boolean idOffsetEnabled;

    public QuestionPagerAdapter(ArrayList questions, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.questions = questions;
    }

    @Override
    public final boolean containsItem(long itemId) {
        Iterable iterable = this.questions;
        boolean isCollection = iterable instanceof Collection;
        int found = 0;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if ((((Question) it.next()).id + (this.idOffsetEnabled ? 1000000 : 0) == itemId ? 1 : 0) != 0) {
                    found = 1;
                    break;
                }
            }
        }
        return found != 0;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment questionFragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        // The page gets no other data, so its question is identified by this position alone.
        bundle.putInt("arg_position", position);
        questionFragment.setArguments(bundle);
        return questionFragment;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final long getItemId(int position) {
        // With the offset enabled every question gets a different item id
        int offset = this.idOffsetEnabled ? 1000000 : 0;
        // Toggling idOffsetEnabled changes every id, so FragmentStateAdapter treats each page as a
        // new item and recreates its fragment.
        return ((Question) this.questions.get(position)).id + offset;
    }
}
