/*
 * Shows the rule titles from the pdd_titles string array in a vertical RecyclerView with dividers,
 * and turns a tapped row into a navigation call. onCreateView inflates and stores the view
 * binding. onViewCreated builds the adapter on that binding and registers this fragment as the
 * adapter's click listener. onDestroyView drops the binding, so it is non-null only while the view
 * exists. onTitleClick maps the tapped position to a target screen and a bundle holding arg_type,
 * plus arg_position and arg_title for article targets, and passes these with a NavAction to
 * NavigationHelper.
 */
package ru.ixsalix.pdd.bileti.fragments;

import kotlin.collections.ArraysKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.delegates.NavAction;

import exam.model.RuleType;

import ru.ixsalix.pdd.bileti.R;

import navigation.NavigationHelper;

import app.quiz.ui.ItemClickListener;
import app.quiz.ui.TitlesOrTicketsAdapter;

import ru.ixsalix.pdd.bileti.databinding.FragmentRulesBinding;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Receives row taps from its own adapter through ItemClickListener.
 */
public final class RulesFragment extends Fragment implements ItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading it outside that window gives
     * null.
     */
    public FragmentRulesBinding binding;

    /**
     * Positions 26 and 27 open the sub-list screen with arg_type 2 and 3. Positions 28 and 29 open
     * an article with arg_type 4 and fixed positions 0 and 1. Every other position opens an
     * article with arg_type 1 and the tapped position itself; for example, tapping row 5 sends
     * arg_type 1, arg_position 5 and that row's title.
     */
    @Override // app.quiz.ui.ItemClickListener
    public final void onTitleClick(int position, String title) {
        NavController navController;
        Bundle args;
        NavAction navAction;
        RuleType ruleType = RuleType.BASIC;
        switch (position) {
            // Leaves the switch instead of returning, so position 26 falls through to the code
            // after it, the only path that sends arg_type 2.
            case 26:
                break;
            case 27:
                navController = FragmentKt.findNavController(this);
                // Only arg_type is sent here; RulesSubFragment.getRuleType maps 3 to MARKS.
                args = BundleKt.bundleOf(new Pair("arg_type", 3));
                navAction = NavAction.TO_SUB_SIGNS;
                NavigationHelper.navigate(navController, R.id.rulesFragment, R.id.action_rulesFragment_to_rulesSubFragment, args, navAction, 8);
                return;
            case 28:
                navController = FragmentKt.findNavController(this);
                // The article gets position 0 rather than the tapped 28, together with the tapped
                // title.
                args = BundleKt.bundleOf(new Pair("arg_type", 4), new Pair("arg_position", 0), new Pair("arg_title", title));
                navAction = NavAction.TO_ARTICLE_DIRECT;
                NavigationHelper.navigate(navController, R.id.rulesFragment, R.id.action_rulesFragment_to_rulesArticleFragment, args, navAction, 8);
                return;
            case 29:
                navController = FragmentKt.findNavController(this);
                // Same article type as position 28 but with position 1, so rows 28 and 29 open
                // different entries of type 4.
                args = BundleKt.bundleOf(new Pair("arg_type", 4), new Pair("arg_position", 1), new Pair("arg_title", title));
                navAction = NavAction.TO_ARTICLE_FIRST;
                NavigationHelper.navigate(navController, R.id.rulesFragment, R.id.action_rulesFragment_to_rulesArticleFragment, args, navAction, 8);
                return;
            default:
                navController = FragmentKt.findNavController(this);
                // The raw row index becomes the article index under arg_type 1, so rows here must
                // line up with the article data for that type.
                args = BundleKt.bundleOf(new Pair("arg_type", 1), new Pair("arg_position", Integer.valueOf(position)), new Pair("arg_title", title));
                navAction = NavAction.TO_ARTICLE_TYPE;
                NavigationHelper.navigate(navController, R.id.rulesFragment, R.id.action_rulesFragment_to_rulesArticleFragment, args, navAction, 8);
                return;
        }
        navController = FragmentKt.findNavController(this);
        // RulesSubFragment.getRuleType maps arg_type 2 to SIGNS.
        args = BundleKt.bundleOf(new Pair("arg_type", 2));
        navAction = NavAction.TO_SUB_BASIC;
        NavigationHelper.navigate(navController, R.id.rulesFragment, R.id.action_rulesFragment_to_rulesSubFragment, args, navAction, 8);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentRulesBinding binding = FragmentRulesBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRulesBinding binding = this.binding;
        // Throws if there is no live binding, that is, before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        // The divider follows the layout manager's orientation, which is vertical by default for a
        // LinearLayoutManager.
        DividerItemDecoration itemDecor = new DividerItemDecoration(binding.recyclerView.getContext(), manager.getOrientation());
        String[] ruleTitles = getResources().getStringArray(R.array.pdd_titles);
        Intrinsics.checkNotNullExpressionValue(ruleTitles, "getStringArray(...)");
        // Row positions equal indices into pdd_titles, so the special cases 26 to 29 in
        // onTitleClick refer to entries of this array.
        TitlesOrTicketsAdapter adapter = new TitlesOrTicketsAdapter(ArraysKt.toList(ruleTitles), 0);
        adapter.listener = this;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // stays alive, for example on the back stack.
        this.binding = null;
    }
}
