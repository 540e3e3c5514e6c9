/*
 * Shows a statistics screen: it inflates the stats layout, checks that every expected child view
 * is present, keeps a binding to the ones it updates, and connects LiveData from a fragment-scoped
 * StatsViewModel and an activity-scoped AppViewModel to updater observers. The Hilt hooks run in
 * order: onAttach sets up a context wrapper and requests the generated component,
 * onGetLayoutInflater hands that wrapper to inflation, and getContext returns it afterwards. The
 * binding exists only from onCreateView to onDestroyView, and onViewCreated depends on it. The
 * options menu shows either a loading item or a clear item, chosen from the current clearEvents
 * value, and the clear item opens a dialog through the navigation controller.
 */
package ru.ixsalix.pdd.bileti.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import ru.ixsalix.pdd.bileti.databinding.FragmentStatsBinding
import app.stats.LoadingState
import app.ui.binding.EmptyStringConsumer
import app.ui.binding.StatsCountersUpdater
import stats.StatsFragment_GeneratedInjector
import app.ui.binding.StatsMenuRefresher
import app.ui.binding.StatsTopicsUpdater

import com.google.android.material.textview.MaterialTextView

import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories


import kotlin.LazyThreadSafetyMode

import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel
import ru.ixsalix.pdd.bileti.viewmodels.StatsViewModel

import navigation.NavigationHelper

import dagger.hilt.internal.GeneratedComponentManager

class StatsFragment : Fragment(), GeneratedComponentManager<Any> {


    companion object {
        /**
         * Passed as the integer argument to one topics updater, one counters updater and one menu
         * refresher in onViewCreated, beside the literal values used for the other observers.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    var componentManagerInstance: FragmentComponentManager? = null
    /**
     * Private monitor used only by generatedComponent, so no outside code can contend for it.
     */
    val lock = Any()
    /**
     * Shared by both onAttach overloads, so the injector request runs once per fragment instance
     * even when both overloads execute on one attach.
     */
    var injected = false
    /**
     * Created once and then reused. getContext and onAttach both depend on it staying the same
     * object across later attaches.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Read from the host context when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after super.getContext() goes back to null.
     */
    var disableGetContextFix = false
    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs outside that window
     * must not dereference it.
     */
    var binding: FragmentStatsBinding? = null

    /**
     * Resolves to this fragment, so StatsViewModel lives in the fragment's own ViewModelStore and
     * is shared only by later reads from this same fragment instance.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Nothing is created until the first read of value. The factory producer reads the overridden
     * defaultViewModelProviderFactory below, so the Hilt-aware factory builds the instance.
     */
    val statsViewModelLazy: Lazy<StatsViewModel> = createViewModelLazy(
        StatsViewModel::class,
        { ownerLazy.value.viewModelStore },
        { this.defaultViewModelCreationExtras },
        { this.defaultViewModelProviderFactory }
    )
    /**
     * AppViewModel comes from the activity's store, so achievementUpdates is the same instance that
     * other screens in that activity see.
     */
    val appViewModelLazy: Lazy<AppViewModel> = createViewModelLazy(
        AppViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second null check under the lock makes sure only one FragmentComponentManager is ever created for this fragment.
     */
    override fun generatedComponent(): Any {
        if (componentManagerInstance == null)
            synchronized(lock) {
                if (componentManagerInstance == null)
                    componentManagerInstance = FragmentComponentManager(this)
            }
        return componentManagerInstance!!.generatedComponent()
    }

    /**
     * Before the first attach this returns null, as the framework would, unless
     * ensureContextWrapper has already set disableGetContextFix. After that, callers always get the
     * same wrapper, never the raw host context.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix)
            null
        else {
            ensureContextWrapper()
            contextWrapper
        }

    /**
     * Wraps the framework's factory with Hilt's, so view models obtained through this fragment's
     * default factory can receive injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Read in onViewCreated and onPrepareOptionsMenu. The first of those reads creates the view
     * model or fetches the existing one from the store.
     */
    val statsViewModel: StatsViewModel
        get() = statsViewModelLazy.value

    /**
     * Idempotent: once contextWrapper is set, later calls change neither the wrapper nor
     * disableGetContextFix.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() and not getContext(), because the override calls back into
            // this method while contextWrapper is still null and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Fragment's onAttach(Context) forwards to this overload when the host is an activity, so this
     * usually runs inside the super call of the Context overload.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A first attach passes because wrapper is null. A reattach passes only if the wrapper's
        // activity is this same activity. Attaching to a different activity throws
        // IllegalStateException through check.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureContextWrapper()
        // The cast fails with ClassCastException if the component does not implement this
        // fragment's injector, which stops the attach before any view is created.
        if (!injected) {
            injected = true
            // The generated component has to implement the injector of this fragment
            generatedComponent() as StatsFragment_GeneratedInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_stats, container, false)

        // Looks up a required child view and fails with its resource name when the layout lacks it
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Views kept in local values are later passed into the binding. The rest are looked up
        // only to prove that the layout contains them.
        val btnForwardEasiestTopic = requireChild<AppCompatImageView>(R.id.btnForwardEasiestTopic)
        val btnForwardHardestTopic = requireChild<AppCompatImageView>(R.id.btnForwardHardestTopic)
        // Achievement descriptions, the Flow helper, the stat labels and the titles are checked
        // but not stored, so renaming any of these IDs in the layout fails here at runtime.
        requireChild<AppCompatTextView>(R.id.descriptionAchievement1)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement10)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement11)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement12)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement2)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement3)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement4)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement5)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement6)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement7)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement8)
        requireChild<AppCompatTextView>(R.id.descriptionAchievement9)
        requireChild<Flow>(R.id.flow)
        val imageAchievement1 = requireChild<AppCompatImageView>(R.id.imageAchievement1)
        val imageAchievement10 = requireChild<AppCompatImageView>(R.id.imageAchievement10)
        val imageAchievement11 = requireChild<AppCompatImageView>(R.id.imageAchievement11)
        val imageAchievement12 = requireChild<AppCompatImageView>(R.id.imageAchievement12)
        val imageAchievement2 = requireChild<AppCompatImageView>(R.id.imageAchievement2)
        val imageAchievement3 = requireChild<AppCompatImageView>(R.id.imageAchievement3)
        val imageAchievement4 = requireChild<AppCompatImageView>(R.id.imageAchievement4)
        val imageAchievement5 = requireChild<AppCompatImageView>(R.id.imageAchievement5)
        val imageAchievement6 = requireChild<AppCompatImageView>(R.id.imageAchievement6)
        val imageAchievement7 = requireChild<AppCompatImageView>(R.id.imageAchievement7)
        val imageAchievement8 = requireChild<AppCompatImageView>(R.id.imageAchievement8)
        val imageAchievement9 = requireChild<AppCompatImageView>(R.id.imageAchievement9)
        requireChild<MaterialTextView>(R.id.statsLabelAnswersRight)
        requireChild<MaterialTextView>(R.id.statsLabelAnswersTotal)
        requireChild<MaterialTextView>(R.id.statsLabelAnswersWrong)
        requireChild<MaterialTextView>(R.id.statsLabelEasiestTopic)
        requireChild<MaterialTextView>(R.id.statsLabelExamsFailed)
        requireChild<MaterialTextView>(R.id.statsLabelExamsGood)
        requireChild<MaterialTextView>(R.id.statsLabelExamsPerfect)
        requireChild<MaterialTextView>(R.id.statsLabelHardestTopic)
        requireChild<MaterialTextView>(R.id.statsLabelMarathonBest)
        requireChild<MaterialTextView>(R.id.statsLabelMarathonBestTimed)
        requireChild<MaterialTextView>(R.id.statsLabelTicketsSolved)
        val statsLabelTotalPercent = requireChild<MaterialTextView>(R.id.statsLabelTotalPercent)
        val statsValueAnswersRight = requireChild<MaterialTextView>(R.id.statsValueAnswersRight)
        val statsValueAnswersTotal = requireChild<MaterialTextView>(R.id.statsValueAnswersTotal)
        val statsValueAnswersWrong = requireChild<MaterialTextView>(R.id.statsValueAnswersWrong)
        val statsValueEasiestTopic = requireChild<MaterialTextView>(R.id.statsValueEasiestTopic)
        val statsValueExamsFailed = requireChild<MaterialTextView>(R.id.statsValueExamsFailed)
        val statsValueExamsGood = requireChild<MaterialTextView>(R.id.statsValueExamsGood)
        val statsValueExamsSuccess = requireChild<MaterialTextView>(R.id.statsValueExamsSuccess)
        val statsValueHardestTopic = requireChild<MaterialTextView>(R.id.statsValueHardestTopic)
        val statsValueMarathonBest = requireChild<MaterialTextView>(R.id.statsValueMarathonBest)
        val statsValueMarathonBestTimed = requireChild<MaterialTextView>(R.id.statsValueMarathonBestTimed)
        val statsValueTicketsSolved = requireChild<MaterialTextView>(R.id.statsValueTicketsSolved)
        requireChild<AppCompatTextView>(R.id.titleAchievement1)
        requireChild<AppCompatTextView>(R.id.titleAchievement10)
        requireChild<AppCompatTextView>(R.id.titleAchievement11)
        requireChild<AppCompatTextView>(R.id.titleAchievement12)
        requireChild<AppCompatTextView>(R.id.titleAchievement2)
        requireChild<AppCompatTextView>(R.id.titleAchievement3)
        requireChild<AppCompatTextView>(R.id.titleAchievement4)
        requireChild<AppCompatTextView>(R.id.titleAchievement5)
        requireChild<AppCompatTextView>(R.id.titleAchievement6)
        requireChild<AppCompatTextView>(R.id.titleAchievement7)
        requireChild<AppCompatTextView>(R.id.titleAchievement8)
        requireChild<AppCompatTextView>(R.id.titleAchievement9)
        requireChild<MaterialTextView>(R.id.titleAchievements)

        // The cast requires the layout's root to be a ScrollView; any other root type throws
        // ClassCastException. The argument order must match FragmentStatsBinding's constructor.
        binding = FragmentStatsBinding(
            rootView as ScrollView,
            btnForwardEasiestTopic,
            btnForwardHardestTopic,
            imageAchievement1,
            imageAchievement10,
            imageAchievement11,
            imageAchievement12,
            imageAchievement2,
            imageAchievement3,
            imageAchievement4,
            imageAchievement5,
            imageAchievement6,
            imageAchievement7,
            imageAchievement8,
            imageAchievement9,
            statsLabelTotalPercent,
            statsValueAnswersRight,
            statsValueAnswersTotal,
            statsValueAnswersWrong,
            statsValueEasiestTopic,
            statsValueExamsFailed,
            statsValueExamsGood,
            statsValueExamsSuccess,
            statsValueHardestTopic,
            statsValueMarathonBest,
            statsValueMarathonBestTimed,
            statsValueTicketsSolved,
        )
        return rootView
    }

    /**
     * Cloning the inflater around a FragmentContextWrapper means every view inflated for this fragment gets
     * the wrapped context instead of the plain host one.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // A new wrapper is built from the inflater on every call, separate from contextWrapper,
        // and the clone keeps the original inflater's settings.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreateView having just set binding. The local copy lets every observer below
        // capture the same non-null binding.
        val binding = binding!!

        // Observes activity-scoped data but with the view's lifecycle, so the observer is removed
        // when this view is destroyed even though the data outlives it.
        appViewModelLazy.value.achievementUpdates.observe(
            viewLifecycleOwner, StatsMenuRefresher(
                this,
                1
            )
        )
        // readyState and topicsData share StatsTopicsUpdater and differ only in the integer
        // argument passed to it.
        statsViewModel.readyState.observe(
            viewLifecycleOwner,
            StatsTopicsUpdater(binding, this, DEFAULT_STATE)
        )
        statsViewModel.topicsData.observe(
            viewLifecycleOwner,
            StatsTopicsUpdater(binding, this, 1)
        )
        // The counters observers all share one binding and receive distinct integers from 0 to 7,
        // plus a second 1 for achievementStates.
        statsViewModel.ticketsData.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 2)
        )
        statsViewModel.answerCounts.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 3)
        )
        statsViewModel.perfectExams.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 4)
        )
        statsViewModel.passedExams.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 5)
        )
        statsViewModel.failedExams.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 6)
        )
        statsViewModel.timedMarathonBest.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 7)
        )
        statsViewModel.untimedMarathonBest.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, DEFAULT_STATE)
        )
        statsViewModel.achievementStates.observe(
            viewLifecycleOwner,
            StatsCountersUpdater(binding, 1)
        )
        // StatsMenuRefresher receives the fragment itself, not the binding. It is also registered
        // with 1 for achievementUpdates above.
        statsViewModel.clearEvents.observe(
            viewLifecycleOwner, StatsMenuRefresher(
                this,
                DEFAULT_STATE
            )
        )
    }

    /**
     * If the Activity overload has already run inside super.onAttach, the wrapper exists and
     * injected is true, so the steps below do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            // The generated component has to implement the injector of this fragment
            generatedComponent() as StatsFragment_GeneratedInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu or
        // onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Supplies both the actionLoading and actionClear items that onPrepareOptionsMenu looks up
        // by ID.
        inflater.inflate(R.menu.stats, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed, so the retained fragment does not
        // keep the old hierarchy alive.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only actionClear leads to navigation. The call passes this screen's destination ID
        // together with the action to the clear-stats dialog, and null for its arguments.
        if (item.itemId == R.id.actionClear)
            NavigationHelper.navigate(
                findNavController(),
                R.id.statsFragment,
                R.id.action_statsFragment_to_clearStatsDialog,
                null,
                EmptyStringConsumer.instanceTwo,
                12
            )
        // True is returned for every item, including ones this method does not handle.
        return true
    }

    /**
     * The loading item and the clear item are mutually exclusive. A null clearEvents value is not
     * LoadingState, so in that case clear is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.actionLoading).isVisible = statsViewModel.clearEvents.value is LoadingState
        menu.findItem(R.id.actionClear).isVisible = statsViewModel.clearEvents.value !is LoadingState
    }
}
