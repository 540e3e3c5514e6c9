package ru.ixsalix.pdd.bileti.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.FragmentKt;

import bundle.BundleBuilder;

import c5.y_2;

import common.ArgPair;

import app.viewmodel.delegates.NavAction;

import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings;

import utils.CoroutineUtils;

/**
 * Asks for a marathon variant, then opens the questions screen with it.
 */
public final class MarathonModeDialog extends DialogFragment implements DialogInterface.OnClickListener {
    @Override
    public final Dialog k() {
        n_2 alertDialogBuilder = new n_2(requireActivity());
        ((j_2) alertDialogBuilder.c).d = getString(R.string.choose_mode);
        j_2 alertParams = (j_2) alertDialogBuilder.c;
        alertParams.l = alertParams.a.getResources().getTextArray(R.array.marathon_modes);
        j_2 alertParams2 = (j_2) alertDialogBuilder.c;
        alertParams2.n = this;
        return alertDialogBuilder.a();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        y_2.i(dialogInterface, "dialogInterface");
        // Only position 0 sets the flag. Every other position clears it.
        boolean firstModeSelected = true;
        if (which != 0) {
            firstModeSelected = false;
        }
        // Scenario type 5. 62 is the mask of defaulted parameters. Unlike the adaptive dialog, no
        // limit is passed.
        ScenarioSettings settings = new ScenarioSettings(5, null, null, null, null, null, firstModeSelected, 62, null);
        CoroutineUtils.navigate(FragmentKt.findNavController(this), R.id.marathonModeDialog, R.id.action_marathonModeDialog_to_questionsFragment, BundleBuilder.create(new ArgPair("arg_settings", settings)), NavAction.DEFAULT, 8);
    }
}
