/*
 * Shows one of three title lists, chosen by the arg_type fragment argument, and opens an article
 * screen when a row is tapped. getRuleType turns arg_type into a RuleType. onViewCreated uses that
 * type to pick the string array for the adapter, and onTitleClick calls it again to pass the
 * type's value on to the article. The view binding is shared state that exists only between
 * onCreateView and onDestroyView.
 */
package ru.ixsalix.pdd.bileti.fragments;

import kotlin.collections.ArraysKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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

public final class RulesSubFragment extends Fragment implements ItemClickListener {
    public FragmentRulesBinding binding;

    /**
     * Maps arg_type 1 to BASIC, 2 to SIGNS and 3 to MARKS. Missing arguments, a missing key (read
     * as 0 by getInt) and any other number all fall back to BASIC. For example, RulesFragment
     * sends 2 for its row 26, which gives SIGNS.
     */
    public final RuleType getRuleType() {
        Bundle arguments = getArguments();
        Integer argType = arguments != null ? Integer.valueOf(arguments.getInt("arg_type")) : null;
        RuleType ruleType = RuleType.BASIC;
        // ruleType holds the type belonging to the value tested next, so the first test that fails
        // returns the type assigned just before it.
        if (argType == null || argType.intValue() != 1) {
            ruleType = RuleType.SIGNS;
            if (argType == null || argType.intValue() != 2) {
                ruleType = RuleType.MARKS;
                if (argType == null || argType.intValue() != 3) {
                    // Reached when argType is null or is not 1, 2 or 3.
                    return RuleType.BASIC;
                }
            }
        }
        return ruleType;
    }

    /**
     * The article receives ruleType.value rather than the incoming arg_type. The tapped row index
     * and title are passed unchanged with TO_ARTICLE_DEFAULT.
     */
    @Override // app.quiz.ui.ItemClickListener
    public final void onTitleClick(int position, String title) {
        RuleType ruleType = getRuleType();
        NavigationHelper.navigate(FragmentKt.findNavController(this), R.id.rulesSubFragment, R.id.action_rulesSubFragment_to_rulesArticleFragment, BundleKt.bundleOf(new Pair("arg_type", Integer.valueOf(ruleType.value)), new Pair("arg_position", Integer.valueOf(position)), new Pair("arg_title", title)), NavAction.TO_ARTICLE_DEFAULT);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRulesBinding binding = FragmentRulesBinding.inflate(inflater, container, false);
        this.binding = binding;
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRulesBinding binding = this.binding;
        // Throws if the view binding is not alive, that is, before onCreateView or after
        // onDestroyView.
        Intrinsics.checkNotNull(binding);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        DividerItemDecoration itemDecor = new DividerItemDecoration(binding.recyclerView.getContext(), manager.getOrientation());
        TitlesOrTicketsAdapter adapter = null;
        // Switches on the declaration order of RuleType, not on its value field, so reordering the
        // enum constants changes which array is shown. Ordinals 0 and 3 both use the rule titles.
        switch (getRuleType().ordinal()) {
            case 0:
            case 3:
                String[] ruleTitles = getResources().getStringArray(R.array.pdd_titles);
                Intrinsics.checkNotNullExpressionValue(ruleTitles, "getStringArray(...)");
                adapter = new TitlesOrTicketsAdapter(ArraysKt.toList(ruleTitles), 0);
                break;
            case 1:
                String[] signGroupTitles = getResources().getStringArray(R.array.signs_groups_titles);
                Intrinsics.checkNotNullExpressionValue(signGroupTitles, "getStringArray(...)");
                adapter = new TitlesOrTicketsAdapter(ArraysKt.toList(signGroupTitles), 0);
                break;
            case 2:
                String[] markGroupTitles = getResources().getStringArray(R.array.marks_groups_titles);
                Intrinsics.checkNotNullExpressionValue(markGroupTitles, "getStringArray(...)");
                adapter = new TitlesOrTicketsAdapter(ArraysKt.toList(markGroupTitles), 0);
                break;
            // Reached only for an ordinal above 3; this is the only path that leaves adapter null,
            // and it throws before adapter is used.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Routes row taps to onTitleClick, which reads the rule type again from the arguments.
        adapter.listener = this;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view so the old hierarchy is not held by the fragment.
        this.binding = null;
    }
}
