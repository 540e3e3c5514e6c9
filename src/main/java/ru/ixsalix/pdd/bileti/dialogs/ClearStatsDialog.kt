/*
 * Asks the user to confirm clearing statistics in a dialog that back press or an outside touch
 * cannot dismiss. Yes calls clearStats on StatsViewModel and then pops the dialog from the
 * navigation back stack, while Cancel only pops it. The view model is built through a Hilt factory
 * wrapper.
 */
package ru.ixsalix.pdd.bileti.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.StatsViewModel

@AndroidEntryPoint
class ClearStatsDialog : DialogFragment(), DialogInterface.OnClickListener, GeneratedComponentManager<Any> {
    /**
     * Scoped to this dialog fragment rather than the activity, and created through the factory
     * defined below.
     */
    val viewModel : StatsViewModel by viewModels()

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's fragment factory so that StatsViewModel can receive
     * injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Any value of which other than the two buttons returns early, so the dialog stays in place.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE ->  {
                viewModel.clearStats()
            }
            DialogInterface.BUTTON_NEGATIVE -> {}
            else -> return
        }
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling disabled, the button handler is the only path here that closes the
        // dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog
            .Builder(requireActivity())
            .setMessage(getString(R.string.dialog_clear_stats))
            .setPositiveButton(R.string.dialog_yes, this)
            .setNegativeButton(R.string.dialog_cancel, this)
            .create()
    }
}
