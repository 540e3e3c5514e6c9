package ru.ixsalix.pdd.bileti.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel

class ExamExtraQuestionsDialog : DialogFragment(), DialogInterface.OnClickListener {
    private var wrongCount = 0
    /**
     * This view model is scoped to the activity, so changing `extraQuestionsAccepted` is seen by other
     * fragments of the same activity.
     */
    val viewModel: AppViewModel by activityViewModels()
    private val argumentKey = "arg_wrong_count"

    /**
     * Only the positive button is handled. It sets `extraQuestionsAccepted` before popping the dialog. Any
     * other `which` does nothing.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE ->  {
                viewModel.extraQuestionsAccepted.value = true
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // With no arguments, or without the key, `wrongCount` stays 0.
        arguments?.let {
            wrongCount = it.getInt(argumentKey)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Exactly 1 picks `wrong_answers_5`. Any other count, including 0, picks
        // `wrong_answers_10`.
        val message = if(wrongCount == 1) {
            "${getString(R.string.you_give)} $wrongCount ${getString(R.string.wrong_answers_5)}"
        } else {
            "${getString(R.string.you_give)} $wrongCount ${getString(R.string.wrong_answers_10)}"
        }
        return AlertDialog
            .Builder(requireActivity())
            .setMessage(message)
            .setPositiveButton(R.string.ok, this)
            .create()
    }
}
