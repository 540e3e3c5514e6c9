/*
 * Shows the home screen. It builds the view binding by hand from the inflated layout, wires the
 * cards and buttons to one click handler, and sends taps to other destinations through
 * NavigationHelper. The lifecycle order matters: onCreate enables the options menu, onCreateView
 * looks up and checks each view and stores the binding, and onViewCreated then registers
 * listeners, observes the view model's sectionIndex and asks it to load data. The binding exists
 * only between onCreateView and onDestroyView, and its getter throws outside that span. The view
 * model holds the shared state used here: analytics, the rating preference storage and a reload
 * counter that is bumped when the view is torn down.
 */
package ru.ixsalix.pdd.bileti.fragments

import app.ui.binding.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import achievements.AppPreferences
import ru.ixsalix.pdd.bileti.databinding.FragmentMainBinding
import app.viewmodel.delegates.NavAction
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.customviews.SegmentedProgressBar
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import ru.ixsalix.pdd.bileti.viewmodels.MainViewModel
import navigation.NavigationHelper
import app.ui.binding.MainScreenLambda

/**
 * Implements View.OnClickListener itself, so every wired view shares the onClick dispatcher below,
 * which tells them apart only by view id.
 */
@AndroidEntryPoint
class MainFragment : BaseFragment(4), View.OnClickListener {

    /**
     * The viewModels() delegate scopes this to the fragment, so it survives a view being destroyed
     * and rebuilt but not the fragment itself.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws
     * NullPointerException on any access outside that span.
     */
    private var _binding: FragmentMainBinding? = null
    val binding get() = _binding!!

    /**
     * Runs after onCreateView has stored the binding, so every binding access here is non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The maximum label gets a fixed value here rather than a value from the view model.
        binding.progressMaximum.text = 800.toString()

        // Every registration passes the fragment itself, so any of these views lands in onClick.
        binding.btnExam.setOnClickListener(this)
        binding.cardViewPdd.setOnClickListener(this)
        binding.btnStats.setOnClickListener(this)
        binding.btnTickets.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.cardViewTopics.setOnClickListener(this)
        binding.cardViewMistakes.setOnClickListener(this)
        binding.cardViewPenalties.setOnClickListener(this)
        binding.cardViewMarathon.setOnClickListener(this)
        binding.cardViewAdaptive.setOnClickListener(this)
        binding.cardViewFavorites.setOnClickListener(this)
        binding.cardViewSignsList.setOnClickListener(this)
        binding.cardViewSignsTest.setOnClickListener(this)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // added again for each new view, which keeps updates away from a cleared binding.
        viewModel.sectionIndex.observe(
            viewLifecycleOwner, Observer(MainScreenLambda(this, 1))
        )

        // Called on each view creation, after the observer is in place.
        viewModel.loadMainData()
    }

    /**
     * Builds FragmentMainBinding by hand: it inflates the layout, fetches each view by id through
     * findRequired, and passes the ones the binding keeps to its constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout parameters here.
        val root = inflater.inflate(R.layout.fragment_main, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        val btnExam = findRequired<MaterialButton>(R.id.btnExam)
        val btnRate = findRequired<MaterialButton>(R.id.btnRate)
        val btnShare = findRequired<MaterialButton>(R.id.btnShare)
        val btnSkipRate = findRequired<MaterialButton>(R.id.btnSkipRate)
        val btnStats = findRequired<MaterialButton>(R.id.btnStats)
        val btnTickets = findRequired<MaterialButton>(R.id.btnTickets)
        val cardViewAdaptive = findRequired<MaterialCardView>(R.id.cardViewAdaptive)
        val cardViewFavorites = findRequired<MaterialCardView>(R.id.cardViewFavorites)
        val cardViewMarathon = findRequired<MaterialCardView>(R.id.cardViewMarathon)
        val cardViewMistakes = findRequired<MaterialCardView>(R.id.cardViewMistakes)
        val cardViewPdd = findRequired<MaterialCardView>(R.id.cardViewPdd)
        val cardViewPenalties = findRequired<MaterialCardView>(R.id.cardViewPenalties)
        val cardViewRateApp = findRequired<MaterialCardView>(R.id.cardViewRateApp)
        val cardViewSignsList = findRequired<MaterialCardView>(R.id.cardViewSignsList)
        val cardViewSignsTest = findRequired<MaterialCardView>(R.id.cardViewSignsTest)
        val cardViewTopics = findRequired<MaterialCardView>(R.id.cardViewTopics)
        // Views fetched without being stored are only checked for presence, and their results are
        // discarded; a missing one still aborts inflation.
        findRequired<View>(R.id.dividerAdaptive)
        findRequired<View>(R.id.dividerFavorites)
        findRequired<View>(R.id.dividerMarathon)
        findRequired<View>(R.id.dividerMistakes)
        findRequired<View>(R.id.dividerPdd)
        findRequired<View>(R.id.dividerPenalties)
        findRequired<View>(R.id.dividerSignsList)
        findRequired<View>(R.id.dividerSignsTest)
        findRequired<View>(R.id.dividerTopics)
        findRequired<Guideline>(R.id.guidelineLeft)
        findRequired<Guideline>(R.id.guidelineRight)
        findRequired<MaterialTextView>(R.id.materialTextView)
        val progress = findRequired<SegmentedProgressBar>(R.id.progress)
        val progressMaximum = findRequired<MaterialTextView>(R.id.progressMaximum)
        findRequired<MaterialTextView>(R.id.progressMinimum)
        // A plain cast, so a layout whose root is not a ScrollView fails here with
        // ClassCastException.
        val rootView = root as ScrollView
        findRequired<MaterialTextView>(R.id.textViewAdaptiveDescription)
        val textViewAdaptiveInfo = findRequired<MaterialTextView>(R.id.textViewAdaptiveInfo)
        findRequired<MaterialTextView>(R.id.textViewAdaptiveTitle)
        findRequired<MaterialTextView>(R.id.textViewFavoritesDescription)
        val textViewFavoritesInfo = findRequired<MaterialTextView>(R.id.textViewFavoritesInfo)
        findRequired<MaterialTextView>(R.id.textViewFavoritesTitle)
        findRequired<MaterialTextView>(R.id.textViewMarathonDescription)
        val textViewMarathonInfo = findRequired<MaterialTextView>(R.id.textViewMarathonInfo)
        findRequired<MaterialTextView>(R.id.textViewMarathonTitle)
        findRequired<MaterialTextView>(R.id.textViewMistakesDescription)
        val textViewMistakesInfo = findRequired<MaterialTextView>(R.id.textViewMistakesInfo)
        findRequired<MaterialTextView>(R.id.textViewMistakesTitle)
        findRequired<MaterialTextView>(R.id.textViewPddDescription)
        findRequired<MaterialTextView>(R.id.textViewPddTitle)
        findRequired<MaterialTextView>(R.id.textViewPenaltiesDescription)
        findRequired<MaterialTextView>(R.id.textViewPenaltiesTitle)
        findRequired<MaterialTextView>(R.id.textViewRateMessage)
        findRequired<MaterialTextView>(R.id.textViewSignsListDescription)
        findRequired<MaterialTextView>(R.id.textViewSignsListTitle)
        findRequired<MaterialTextView>(R.id.textViewSignsTestDescription)
        findRequired<MaterialTextView>(R.id.textViewSignsTestTitle)
        val textViewSolvedCount = findRequired<MaterialTextView>(R.id.textViewSolvedCount)
        findRequired<MaterialTextView>(R.id.textViewTitleInfo)
        findRequired<MaterialTextView>(R.id.textViewTitleMaterials)
        findRequired<MaterialTextView>(R.id.textViewTitleStudy)
        findRequired<MaterialTextView>(R.id.textViewTopicsDescription)
        findRequired<MaterialTextView>(R.id.textViewTopicsTitle)

        // The argument order must match the FragmentMainBinding constructor exactly, since consecutive views
        // share a type and a swap would still compile.
        _binding = FragmentMainBinding(
            rootView,
            btnExam,
            btnRate,
            btnShare,
            btnSkipRate,
            btnStats,
            btnTickets,
            cardViewAdaptive,
            cardViewFavorites,
            cardViewMarathon,
            cardViewMistakes,
            cardViewPdd,
            cardViewPenalties,
            cardViewRateApp,
            cardViewSignsList,
            cardViewSignsTest,
            cardViewTopics,
            progress,
            progressMaximum,
            textViewAdaptiveInfo,
            textViewFavoritesInfo,
            textViewMarathonInfo,
            textViewMistakesInfo,
            textViewSolvedCount
        )
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), so the bump lands while the fragment is still attached
        // to its view model; a null reloadTrigger stays null because the safe call skips the
        // increment.
        viewModel.reloadTrigger.value = (viewModel.reloadTrigger.value as Int?)?.plus(1)
        // Cleared last so the destroyed view hierarchy is not held by the fragment; binding throws
        // from here until the next onCreateView.
        _binding = null
    }

    /**
     * Reached only because onCreate enabled the options menu; it adds the items of R.menu.main,
     * including actionSettings, which is handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setHasOptionsMenu is deprecated but is still needed for onCreateOptionsMenu and
        // onOptionsItemSelected to be called; the suppression silences only that warning.
        @Suppress("DEPRECATION")
        this.setHasOptionsMenu(true)
    }

    /**
     * Only actionSettings navigates, yet the method returns true for every item, so any selection
     * counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.actionSettings == item.itemId) {
            // The locals only label the navigate arguments; the call has the same shape as the
            // stats and tickets branches: no args and flags 12.
            val navController = findNavController()
            val currentId = R.id.mainFragment
            val actionId = R.id.action_mainFragment_to_settingsFragment
            val args: Bundle? = null
            val navAction = NavAction.SETTINGS
            val flags = 12
            NavigationHelper
                .navigate(
                    navController,
                    currentId,
                    actionId,
                    args,
                    navAction,
                    flags
                )
        }
        return true
    }

    /**
     * Dispatches on the clicked view's id; an id that is not listed reaches the empty else and
     * does nothing.
     */
    override fun onClick(v: View) {
        when(v.id) {
            // Exam, favorites and mistakes share the questionsFragment action. They differ only in
            // the ScenarioSettings value stored under "arg_settings" and in the NavAction, and
            // they pass 8 where the argument-free destinations pass 12.
            R.id.btnExam -> {
                // exam scenario
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_questionsFragment,
                    bundleOf("arg_settings" to ScenarioSettings(3)),
                    NavAction.EXAM,
                    8
                )
            }
            // The card is hidden, the closed flag is written and the event is tracked before
            // openLink runs, so all three happen whatever openLink then does.
            R.id.btnRate -> {
                // GONE removes the card from the layout and leaves no empty space behind.
                binding.cardViewRateApp.visibility = View.GONE
                (viewModel.rateRepository.storage.dependency as AppPreferences)
                    .preferences.edit().putBoolean("pref_rate_dialog_closed", true).apply()
                viewModel.analyticsProvider.trackEvent("rate_app")
                // requireContext and getString both need the fragment to be attached;
                // requireContext throws IllegalStateException otherwise.
                NavigationHelper
                    .openLink(
                        requireContext(),
                        "https://play.google.com/store/apps/details?id=com.example.quizapp&referrer=utm_source%3Dappshare",
                        getString(R.string.install_browser_message),
                        getString(R.string.cant_open_link)
                    )
            }
            // Same steps as btnRate without the link: the card is hidden and the shared
            // "pref_rate_dialog_closed" flag is set, so either button closes the card the same
            // way. apply() updates the in-memory preferences at once and writes to disk in the
            // background. The cast to AppPreferences throws ClassCastException if the storage
            // dependency has another type.
            R.id.btnSkipRate -> {
                binding.cardViewRateApp.visibility = View.GONE
                (viewModel.rateRepository.storage.dependency as AppPreferences)
                    .preferences.edit().putBoolean("pref_rate_dialog_closed", true).apply()
                // Only the event name tells a skip apart from a rating in analytics.
                viewModel.analyticsProvider.trackEvent("skip_rate_dialog")
            }
            // Needs no binding, so this branch works without touching any views.
            R.id.btnShare -> {
                // Shares the resource message along with two fixed tag strings; the share event
                // and the "main" screen are tracked only after shareText returns.
                NavigationHelper.shareText(
                    requireContext(),
                    getString(R.string.share_message_about),
                    "pdd_main_share",
                    "main"
                )
                viewModel.analyticsProvider.trackEvent("share_from_main")
                viewModel.analyticsProvider.trackScreen("main")
            }
            // Stats, tickets, topics, rules, signs list, signs test and penalties all navigate
            // with no arguments and flags 12, and differ only in their action id and NavAction.
            R.id.btnStats -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_statsFragment,
                    null,
                    NavAction.STATS,
                    12
                )
            }
            R.id.btnTickets -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_ticketsFragment,
                    null,
                    NavAction.TICKETS,
                    12
                )
            }
            R.id.cardViewTopics -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_topicsFragment,
                    null,
                    NavAction.TOPICS,
                    12
                )
            }
            // Adaptive and marathon use their own actions instead of questionsFragment and pass no
            // scenario settings from here.
            R.id.cardViewAdaptive -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_adaptiveModeDialog,
                    null,
                    NavAction.ADAPTIVE,
                    12
                )
            }
            R.id.cardViewFavorites -> {
                // favorites scenario
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_questionsFragment,
                    bundleOf("arg_settings" to ScenarioSettings(7)),
                    NavAction.FAVORITES,
                    8
                )
            }
            // Same argument-free shape as adaptive, with its own action id and NavAction.MARATHON.
            R.id.cardViewMarathon -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_marathonModeDialog,
                    null,
                    NavAction.MARATHON,
                    12
                )
            }
            R.id.cardViewMistakes -> {
                // mistakes scenario
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_questionsFragment,
                    bundleOf("arg_settings" to ScenarioSettings(6)),
                    NavAction.MISTAKES,
                    8
                )
            }
            // The rules destination is reached from the cardViewPdd id; the card name and the
            // NavAction differ here, so look for RULES when tracing this path.
            R.id.cardViewPdd -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_rulesFragment,
                    null,
                    NavAction.RULES,
                    12
                )
            }
            R.id.cardViewSignsList -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_signsListFragment,
                    null,
                    NavAction.SIGNS_LIST,
                    12
                )
            }
            R.id.cardViewSignsTest -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_signQuestionsFragment,
                    null,
                    NavAction.SIGNS_TEST,
                    12
                )
            }
            // Branch order does not matter, because each generated view id is distinct and so
            // matches only one branch.
            R.id.cardViewPenalties -> {
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_penaltiesFragment,
                    null,
                    NavAction.PENALTIES,
                    12
                )
            }
            else -> {}

        }
    }
}
