/*
 * Applies one main-screen status value to its view in FragmentMainBinding, and type decides which
 * state class is expected and which view it drives. Types 0 to 3 follow one pattern: an empty or
 * loading state hides the text view, and so does a number of zero. A non-zero number shows the
 * view with a string formatted from the fragment's resources. Any type above 3 handles
 * RateAppState, toggles the rate card and attaches the fragment as click listener for the card's
 * two buttons. MainScreenLambda creates one instance per LiveData, with types 0 to 4.
 */
package app.ui.binding

import android.view.View
import ru.ixsalix.pdd.bileti.databinding.FragmentMainBinding
import app.stats.*
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.MainFragment

class MainStatusUpdater(
    private val binding: FragmentMainBinding,
    private val fragment: MainFragment,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts the value, and the cast throws on null or on a different state class. The
     * type must match the LiveData being observed.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                when (val readyState = value as ReadyState) {
                    is ReadyEmpty -> {
                        binding.textViewAdaptiveInfo.visibility = View.GONE
                    }
                    is PercentSuccess -> {
                        // Only exactly zero hides the view. With percent 42 the view is shown with
                        // ready_percent formatted with 42, and a negative percent would also be
                        // shown.
                        if (readyState.percent != 0) {
                            binding.textViewAdaptiveInfo.visibility = View.VISIBLE
                            binding.textViewAdaptiveInfo.text =
                                fragment.getString(R.string.ready_percent, readyState.percent)
                        } else
                        {
                            binding.textViewAdaptiveInfo.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                when (val favoritesState = value as FavoritesState) {
                    is FavoritesEmpty -> {
                        binding.textViewFavoritesInfo.visibility = View.GONE
                    }
                    is FavoritesValue -> {
                        // Favorites and mistakes both use the questions_count format, so equal
                        // counts read the same in the two rows.
                        if (favoritesState.count != 0) {
                            binding.textViewFavoritesInfo.visibility = View.VISIBLE
                            binding.textViewFavoritesInfo.text =
                                fragment.getString(
                                    R.string.questions_count,
                                    favoritesState.count
                                )
                        } else
                        {
                            binding.textViewFavoritesInfo.visibility = View.GONE
                        }
                    }
                }
            }
            2 -> {
                // The cast is only to ViewState, so this when does not have to cover every
                // subclass. A ViewState that is neither record class changes nothing.
                when (val marathonRecordState = value as ViewState) {
                    is MarathonRecordEmpty -> {
                        binding.textViewMarathonInfo.visibility = View.GONE
                    }
                    is MarathonRecordValue -> {
                        if (marathonRecordState.count != 0) {
                            binding.textViewMarathonInfo.visibility = View.VISIBLE
                            binding.textViewMarathonInfo.text =
                                fragment.getString(R.string.marathon_record, marathonRecordState.count)
                        } else
                        {
                            binding.textViewMarathonInfo.visibility = View.GONE
                        }
                    }
                }
            }
            3 -> {
                when (val mistakesState = value as MistakesState) {
                    is CountUpdate -> {
                        // A zero mistake count hides the view, just as MistakesLoading does.
                        if (mistakesState.count != 0) {
                            binding.textViewMistakesInfo.visibility = View.VISIBLE
                            binding.textViewMistakesInfo.text =
                                fragment.getString(
                                    R.string.questions_count,
                                    mistakesState.count
                                )
                        } else
                        {
                            binding.textViewMistakesInfo.visibility = View.GONE
                        }
                    }
                    is MistakesLoading -> {
                        binding.textViewMistakesInfo.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Every type other than 0 to 3 lands here, negative ones included. A wrong type
                // therefore fails as a RateAppState cast.
                when (val rateAppState = value as RateAppState) {
                    is RateAppShown -> {
                        if (rateAppState.shouldShow) {
                            binding.cardViewRateApp.visibility = View.VISIBLE
                            // The fragment must implement View.OnClickListener and tell the two
                            // buttons apart itself. setOnClickListener replaces the previous
                            // listener, so repeated shown updates do not stack listeners.
                            binding.btnRate.setOnClickListener(fragment)
                            binding.btnSkipRate.setOnClickListener(fragment)
                        } else
                        {
                            // Hiding the card does not remove the button listeners set by an
                            // earlier shown update.
                            binding.cardViewRateApp.visibility = View.GONE

                        }
                    }
                    else -> {
                        // RateLoading and every other RateAppState leave the card's visibility and
                        // listeners as they were.
                    }
                }
            }
        }
    }
}
