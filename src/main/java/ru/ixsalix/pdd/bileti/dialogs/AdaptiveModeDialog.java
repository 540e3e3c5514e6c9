/*
 * Shows a list of adaptive modes; when one is tapped, it turns the item's position into a question
 * limit and opens the questions screen with those settings.
 */
package ru.ixsalix.pdd.bileti.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.FragmentKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings;

import androidx.lifecycle.LifecycleLambda;
import navigation.NavigationHelper;

public final class AdaptiveModeDialog extends DialogFragment implements DialogInterface.OnClickListener {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        alertDialogBuilder.setTitle(getString(R.string.choose_mode));
        alertDialogBuilder.setItems(alertDialogBuilder.getContext().getResources().getTextArray(R.array.adaptive_modes), this);
        return alertDialogBuilder.create();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Position 0 keeps 20, 1 gives 100, and any other position gives 800; tapping the third
        // item (which = 2) yields 800.
        int questionsLimit = 20;
        if (which != 0) {
            questionsLimit = which != 1 ? 800 : 100;
        }
        ScenarioSettings settings = new ScenarioSettings(4, null, null, null, null, Integer.valueOf(questionsLimit), false, 94, null);
        // The settings travel under the key arg_settings. Navigation names this dialog as the
        // current destination and uses the given action to reach the questions fragment.
        NavigationHelper.navigate(FragmentKt.findNavController(this), R.id.adaptiveModeDialog, R.id.action_adaptiveModeDialog_to_questionsFragment, BundleKt.bundleOf(new Pair("arg_settings", settings)), (kotlin.jvm.functions.Function1) LifecycleLambda.Companion.getSTRING_TO_UNIT());
    }
}
