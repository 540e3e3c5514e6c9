/*
 * Supplies one SignPageFragment per entry of the signs list to a ViewPager2; the list itself is
 * only used for its size, and each page gets just its index.
 */
package app.quiz.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.binding.SignPageFragment;

import java.util.List;

public final class SignPagerAdapter extends FragmentStateAdapter {

    public final List signs;

    public SignPagerAdapter(List signs, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.signs = signs;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new SignPageFragment();
        Bundle bundle = new Bundle();
        // The page receives only its index under "arg_position" and has to resolve its sign from
        // that index.
        bundle.putInt("arg_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.signs.size();
    }
}
