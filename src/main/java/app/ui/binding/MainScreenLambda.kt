/*
 * Routes main-screen LiveData values to the fragment and its host activity, and the constructor's
 * type picks the role. With type 0 it takes a MenuEvent and either hides the activity subtitle or
 * shows it with a category-specific text. With any other type it treats the value as a section id
 * and subscribes that section's LiveData on the fragment's view lifecycle. Category events are
 * wired back to a type-0 instance, and the status LiveData go to MainStatusUpdater or
 * DispatchLambda. Registration reads fragment.viewLifecycleOwner, so it works only while the
 * fragment has a view.
 */
package app.ui.binding

import app.host.MainScreenHost
import app.stats.*
import app.ui.dispatch.DispatchLambda
import androidx.lifecycle.FunctionObserver
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.activities.MainActivity
import ru.ixsalix.pdd.bileti.fragments.MainFragment

/**
 * type is fixed when the object is built. A MenuEvent observer and a section registrar are
 * therefore separate instances, even though both are this class.
 */
class MainScreenLambda(private val fragment: MainFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws on null or on any value that is not a MenuEvent. This branch
                // must only observe a LiveData that emits MenuEvent.
                when (val event = value as MenuEvent) {
                    is NoCategorySelected -> {
                        ((fragment.activity as? MainScreenHost)?.showSubtitle(false))
                    }
                    is CategorySelected -> {
                        val categoryId = event.categoryId
                        // The ABM id is parsed from a string resource. If that text is not an Int,
                        // abmId is null and the ABM branch is never taken.
                        val abmId = fragment.getString(R.string.id_category_abm).toIntOrNull()
                        if (abmId != null && categoryId == abmId) {
                            // A detached fragment or a host that is not a MainScreenHost drops the
                            // event. The host must also be a MainActivity, or the cast two lines
                            // down throws.
                            val activity = (fragment.activity as? MainScreenHost) ?: return
                            activity.showSubtitle(true)
                            val subtitle = fragment.getString(R.string.subtitle_cat_abm)
                            (activity as MainActivity).setSubtitle(subtitle)
                        } else {
                            val cdId =
                                fragment.getString(R.string.id_category_cd).toIntOrNull()
                            // This is reached only for non-ABM categories. Every category other
                            // than cd gets the ABM subtitle, and so does any category when the cd
                            // id does not parse. For example, if the ids parse to 1 and 2,
                            // category 5 shows subtitle_cat_abm and category 2 shows
                            // subtitle_cat_cd.
                            if (cdId == null || categoryId != cdId) {
                                val activity = (fragment.activity as? MainScreenHost) ?: return
                                activity.showSubtitle(true)
                                val subtitle = fragment.getString(R.string.subtitle_cat_abm)
                                (activity as MainActivity).setSubtitle(subtitle)
                            } else {
                                val activity = (fragment.activity as? MainScreenHost) ?: return
                                activity.showSubtitle(true)
                                val subtitle = fragment.getString(R.string.subtitle_cat_cd)
                                (activity as MainActivity).setSubtitle(subtitle)
                            }
                        }
                    }
                }
            }
            else -> {
                // Each id subscribes one section of the main screen to its state
                when (value as Int?) {
                    // Ids outside 1 to 7, and null, match no branch and register nothing. Sending
                    // the same id again adds a second observer, because each call builds a new
                    // instance.
                    1 -> {
                        // The category observer reuses this class with type 0, so categoryEvents must
                        // emit MenuEvent values.
                        fragment.viewModel.categoryEvents.observe(fragment.viewLifecycleOwner, MainScreenLambda(fragment, 0))
                    }
                    2 -> {
                        // The cast to (Any?) -> Unit checks only that DispatchLambda is a
                        // one-argument function, not its parameter type. DispatchLambda therefore
                        // has to accept whatever value solvedProgress emits.
                        fragment.viewModel.solvedProgress.observe(fragment.viewLifecycleOwner,
                            FunctionObserver(
                            DispatchLambda(11,
                                fragment.binding)
                                as (Any?) -> Unit, 11)
                        )
                    }
                    3 -> {
                        // Each status LiveData gets its own MainStatusUpdater, and the type number
                        // picks its branch: 1 favorites, 3 mistakes, 0 ready, 2 marathon, 4 rate
                        // card. These numbers must match the branches in MainStatusUpdater.
                        fragment.viewModel.favoritesState.observe(fragment.viewLifecycleOwner,
                            MainStatusUpdater(fragment.binding,
                                fragment,
                                1)
                        )
                    }
                    4 -> {
                        fragment.viewModel
                            .mistakesState
                            .observe(fragment.viewLifecycleOwner,
                                MainStatusUpdater(fragment.binding,
                                    fragment,
                                    3)
                            )
                    }
                    5 -> {
                        fragment.viewModel.readyState.observe(fragment.viewLifecycleOwner,
                            MainStatusUpdater(fragment.binding,
                                fragment,
                                0)
                        )
                    }
                    6 -> {
                        fragment.viewModel.marathonRecord.observe(fragment.viewLifecycleOwner,
                            MainStatusUpdater(fragment.binding,
                                fragment,
                                2)
                        )
                    }
                    7 -> {
                        fragment.viewModel.rateAppState.observe(fragment.viewLifecycleOwner,
                            MainStatusUpdater(fragment.binding,
                                fragment,
                                4)
                        )
                    }
                }
            }
        }
    }
}
