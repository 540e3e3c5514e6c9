/*
 * Handles taps on the result screen's buttons by navigating from the result destination back into
 * a question run. Mode 0 moves to the next ticket and acts only for scenario 1. Any other mode
 * either opens the sign questions screen for scenario 100 or restarts the same run from the
 * result's saved settings. Every path uses the same fade animations, trims the back stack to an
 * earlier screen that stays in place, and passes resultFragment to navigateIfCurrent as the
 * expected current destination.
 */
package app.ui.binding

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.viewmodel.delegates.NavAction
import androidx.core.os.bundleOf
import navigation.NavigationHelper
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import ru.ixsalix.pdd.bileti.fragments.ResultFragment

/**
 * Each instance serves one button, and its mode fixes what that button does; resultData supplies
 * the scenario, ticket and settings to navigate with.
 */
class ResultClickListener(
    private val fragment: ResultFragment,
    private val resultData: ResultData,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Mode 0 ignores any other scenario, and a null ticket also ends the click with no
                // navigation.
                if (resultData.scenario != 1) return

                resultData.ticket?.let { ticketNumber ->
                    when {
                        // After the last ticket start again from the first one
                        ticketNumber == 40 -> {
                            // popUpTo with inclusive false removes the screens above the tickets
                            // list but keeps the list itself.
                            val options = NavOptions.Builder()
                                .setEnterAnim(R.anim.fade_enter)
                                .setExitAnim(R.anim.fade_exit)
                                .setPopEnterAnim(R.anim.fade_pop_enter)
                                .setPopExitAnim(R.anim.fade_pop_exit)
                                .setPopUpTo(R.id.ticketsFragment, false)
                                .build()
                            // The new run is scenario 1 on ticket 1, logged as FIRST_TICKET.
                            val settings = ScenarioSettings(1, 1)
                            NavigationHelper.navigateIfCurrent(
                                fragment.findNavController(),
                                R.id.resultFragment,
                                R.id.action_resultFragment_to_questionsFragment,
                                bundleOf(
                                    Pair("arg_settings", settings)
                                ),
                                options,
                                NavAction.FIRST_TICKET
                            )
                        }

                        else -> {
                            val options = NavOptions.Builder()
                                .setEnterAnim(R.anim.fade_enter)
                                .setExitAnim(R.anim.fade_exit)
                                .setPopEnterAnim(R.anim.fade_pop_enter)
                                .setPopExitAnim(R.anim.fade_pop_exit)
                                .setPopUpTo(R.id.ticketsFragment, false)
                                .build()
                            // For example, a result for ticket 12 opens ticket 13.
                            val settings = ScenarioSettings(1, ticketNumber + 1)
                            NavigationHelper.navigateIfCurrent(
                                fragment.findNavController(),
                                R.id.resultFragment,
                                R.id.action_resultFragment_to_questionsFragment,
                                bundleOf(Pair("arg_settings", settings)),
                                options,
                                NavAction.NEXT_TICKET
                            )
                        }
                    }
                }
            }

            else -> {
                // Scenario 100 goes to a separate sign questions destination with no arguments,
                // with the back stack trimmed to the main screen.
                if (resultData.scenario == 100) {
                    val options = NavOptions.Builder()
                        .setEnterAnim(R.anim.fade_enter)
                        .setExitAnim(R.anim.fade_exit)
                        .setPopEnterAnim(R.anim.fade_pop_enter)
                        .setPopExitAnim(R.anim.fade_pop_exit)
                        .setPopUpTo(R.id.mainFragment, false)
                        .build()
                    NavigationHelper.navigateIfCurrent(
                        fragment.findNavController(),
                        R.id.resultFragment,
                        R.id.action_resultFragment_to_signQuestionsFragment,
                        null,
                        options,
                        NavAction.SIGN_QUESTIONS
                    )
                } else {
                    // Every other scenario runs again with the same ticket, topic, adaptive and
                    // marathon values taken from the result.
                    val settings = ScenarioSettings(
                        resultData.scenario,
                        resultData.ticket,
                        resultData.topicId,
                        resultData.topicCount,
                        resultData.topicOffset,
                        resultData.adaptiveSize,
                        resultData.marathonTimed
                    )
                    val options = NavOptions.Builder()
                        .setEnterAnim(R.anim.fade_enter)
                        .setExitAnim(R.anim.fade_exit)
                        .setPopEnterAnim(R.anim.fade_pop_enter)
                        .setPopExitAnim(R.anim.fade_pop_exit)
                        .setPopUpTo(
                            when (settings.scenario) {
                                // Ticket runs go back to the tickets list, topic runs to the
                                // topics list, and all others to the main screen.
                                1 -> R.id.ticketsFragment
                                2 -> R.id.topicsFragment
                                else -> R.id.mainFragment
                            },
                            false
                        )
                        .build()
                    // The rebuilt settings go under the same arg_settings key that the next-ticket
                    // paths use.
                    NavigationHelper.navigateIfCurrent(
                        fragment.findNavController(),
                        R.id.resultFragment,
                        R.id.action_resultFragment_to_questionsFragment,
                        bundleOf(
                            Pair("arg_settings", settings)
                        ),
                        options,
                        NavAction.RESTART
                    )
                }
            }
        }
    }
}
