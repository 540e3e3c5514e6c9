package ru.ixsalix.pdd.bileti.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.k0_2;
import androidx.navigation.fragment.FragmentKt;

import bundle.BundleBuilder;

import c5.y_2;

import common.ArgPair;

import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings;

import utils.CoroutineUtils;

/**
 * Asks for an adaptive session size, then opens the questions screen with it.
 */
public final class AdaptiveModeDialog extends DialogFragment implements DialogInterface.OnClickListener {
    @Override
    public final Dialog k() {
        n_2 alertDialogBuilder = new n_2(requireActivity());
        ((j_2) alertDialogBuilder.c).d = getString(R.string.choose_mode);
        j_2 alertParams = (j_2) alertDialogBuilder.c;
        // List positions from this array map to question limits in onClick, so reordering the
        // array changes which limit each entry gives.
        alertParams.l = alertParams.a.getResources().getTextArray(R.array.adaptive_modes);
        j_2 alertParams2 = (j_2) alertDialogBuilder.c;
        alertParams2.n = this;
        return alertDialogBuilder.a();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        y_2.i(dialogInterface, "dialogInterface");
        // Position 0 gives 20 questions, position 1 gives 100, and any other position gives 800.
        int questionsLimit = 20;
        if (which != 0) {
            questionsLimit = which != 1 ? 800 : 100;
        }
        // Scenario type 4 carries only the question limit. 94 is the mask of the defaulted
        // constructor parameters.
        ScenarioSettings settings = new ScenarioSettings(4, null, null, null, null, Integer.valueOf(questionsLimit), false, 94, null);
        CoroutineUtils.navigate(FragmentKt.findNavController(this), R.id.adaptiveModeDialog, R.id.action_adaptiveModeDialog_to_questionsFragment, BundleBuilder.create(new ArgPair("arg_settings", settings)), k0_2.A, 8);
    }
}
