/*
 * Shows a list of marathon modes and opens the questions screen with settings whose timed flag
 * depends on the tapped item.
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

import app.viewmodel.delegates.NavAction;
import navigation.NavigationHelper;

public final class MarathonModeDialog extends DialogFragment implements DialogInterface.OnClickListener {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        alertDialogBuilder.setTitle(getString(R.string.choose_mode));
        alertDialogBuilder.setItems(alertDialogBuilder.getContext().getResources().getTextArray(R.array.marathon_modes), this);
        return alertDialogBuilder.create();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Only the first item (which = 0) gives a timed run; every other position sets timed to
        // false.
        boolean timed = true;
        if (which != 0) {
            timed = false;
        }
        ScenarioSettings settings = new ScenarioSettings(5, null, null, null, null, null, timed, 62, null);
        // The settings go under arg_settings, the same key the adaptive dialog uses, and
        // navigation starts from this dialog's destination id.
        NavigationHelper.navigate(FragmentKt.findNavController(this), R.id.marathonModeDialog, R.id.action_marathonModeDialog_to_questionsFragment, BundleKt.bundleOf(new Pair("arg_settings", settings)), NavAction.DEFAULT);
    }
}
