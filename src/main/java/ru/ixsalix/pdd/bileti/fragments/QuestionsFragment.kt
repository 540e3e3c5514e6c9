/*
 * Runs the question-answering screen for one scenario. It reads ScenarioSettings from the
 * arguments and sets up the fragment-scoped QuestionsViewModel once: the result record, a
 * background question load, the timer mode and a screen-view analytics event. It then observes the
 * view model's pendingEvents. Question loading runs on Dispatchers.IO and reports into a LiveData
 * that is added as a source of pendingEvents, so load results and screen state both flow through
 * that one observed stream. The view is bound by hand into FragmentQuestionsBinding, which exists
 * from onCreateView until onDestroyView. Hilt plumbing wraps the context, the layout inflater and
 * the default ViewModel factory, and both onAttach overloads share one flag so injection runs
 * once.
 */
package ru.ixsalix.pdd.bileti.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import ru.ixsalix.pdd.bileti.databinding.FragmentQuestionsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.viewmodel.delegates.ActivityOwnerSupplier
import app.viewmodel.delegates.CreationExtrasSupplier
import app.viewmodel.delegates.ViewModelFactorySupplier
import app.viewmodel.delegates.ViewModelOwnerSupplier
import app.viewmodel.delegates.ViewModelStoreSupplier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.FunctionObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import androidx.viewbinding.ViewBindings
import dispatch.LoadResultHandler
import kotlinx.coroutines.launch
import app.quiz.ui.QuestionClickListener
import ru.ixsalix.pdd.bileti.App
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.domain.ResultData
import ru.ixsalix.pdd.bileti.domain.models.scenario.ScenarioSettings
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel
import ru.ixsalix.pdd.bileti.viewmodels.QuestionsViewModel
import app.stats.Loading
import app.stats.UiState
import app.ui.binding.QuestionsPageChangeCallback
import ui.QuestionsFragmentInjector
import app.ui.binding.QuestionsStateObserver
import app.ui.binding.ObserverAdapter
import navigation.NavigationHelper

/**
 * Implements QuestionClickListener so a click in the question list can move the pager. It
 * implements GeneratedComponentManager so Hilt obtains this fragment's component through
 * generatedComponent().
 */
class QuestionsFragment : Fragment(), QuestionClickListener, GeneratedComponentManager<Any> {

    // Использует внутренний класс из Hilt для создания контекста
    var contextWrapper: ContextWrapper? = null

    // Флаг отключения исправления getContext() во фрагментах Hilt
    var disableGetContextFix = false

    // Объект синхронизации для потокобезопасной инициализации
    val lock = Any()

    /**
     * Volatile so that the unlocked null check in generatedComponent() sees a manager fully
     * published by another thread. It is written only inside the synchronized block.
     */
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    // Флаг для контроля однократного внедрения в onAttach
    var injected = false

    // --- Делегаты для ViewModel ---

    // ViewModel, разделяемая со всем Activity
    val appViewModelLazy: Lazy<AppViewModel> = createViewModelLazy(
        AppViewModel::class,
        { requireActivity().viewModelStore },
        ActivityOwnerSupplier(this, 2),
        { requireActivity().defaultViewModelProviderFactory }
    )

    // ViewModel, привязанная к этому фрагменту
    val questionsViewModelDelegate: Lazy<QuestionsViewModel>

    init {
        // Ленивое получение владельца (`ViewModelStoreOwner`)
        val viewModelStoreOwnerProducer = { this }
        // The owner is resolved on first use. LazyThreadSafetyMode.NONE takes no lock, so the
        // first access should come from one thread, as it does from the main-thread lifecycle
        // callbacks here.
        val viewModelStoreOwnerValue = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerSupplier(4, viewModelStoreOwnerProducer))

        // The owner producer returns this fragment, so QuestionsViewModel lives in the fragment's
        // own ViewModelStore. appViewModelLazy uses the activity's store instead. The instance is
        // kept across configuration changes of this fragment.
        questionsViewModelDelegate = createViewModelLazy(
            QuestionsViewModel::class,
            ViewModelStoreSupplier(viewModelStoreOwnerValue, 4),
            CreationExtrasSupplier(viewModelStoreOwnerValue, 4),
            ViewModelFactorySupplier(this, viewModelStoreOwnerValue, 4)
        )
    }

    /**
     * Nothing is created until first access. That first access is in onCreate, after attach,
     * because view models can't be fetched from a detached fragment.
     */
    val viewModel: QuestionsViewModel by questionsViewModelDelegate

    // Объект, отвязываемый от ViewPager в onDestroyView
    val pageChangeCallback = QuestionsPageChangeCallback(2, this)

    // View binding для доступа к элементам разметки
    var binding: FragmentQuestionsBinding? = null

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        // The manager is never set back to null once created, so the non-null assertion holds
        // after the block above.
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Before attach, this returns null unless the flag from ensureContextWrapper is set.
     * Otherwise it returns the wrapping context, never the host's raw one.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // disableGetContextFix is set only inside ensureContextWrapper. When it is true, the
        // wrapper already exists and this call does nothing.
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Builds the wrapper only once, from the host context, and reads the fix flag from that same
     * context. Later calls are no-ops even after detach, which is what lets onAttach compare a
     * re-attach with the earlier activity.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The check runs before ensureContextWrapper so it sees the wrapper from any earlier attach.
     * Attaching to a different activity fails the check.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        // Both onAttach overloads can run for one attach. The injected flag makes the
        // injection step run only once.
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the component does not implement
            // QuestionsFragmentInjector.
            generatedComponent() as QuestionsFragmentInjector
        }
    }

    /**
     * The examMode == null block runs once per QuestionsViewModel instance. After a configuration
     * change the retained view model still has examMode set, so only the pendingEvents observer is
     * attached again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postValue hands the value to the main thread asynchronously, so observers of
        // extraQuestionsAccepted see false shortly after this call, not during it.
        appViewModelLazy.value.extraQuestionsAccepted.postValue(false)

        // Получаем и обрабатываем параметры сценария
        val scenarioSettings =
            arguments?.getParcelable<ScenarioSettings>("arg_settings") ?: run {
                // With no settings nothing can be set up, so the screen leaves the back stack. The
                // return also skips the pendingEvents observer below.
                findNavController().popBackStack()
                return
            }

        // Показываем рекламу
        val showAd = when (scenarioSettings.scenario) {
            1, 2, 5 -> true
            3, 4 -> false
            else -> null
        }
        // Null only for scenarios outside 1 to 5, for example 100; the interstitial controller is
        // then not called. The as? cast also skips the call when the Application is not an App.
        if (null != showAd) {
            (requireActivity().application as? App)?.let { app ->
                app.interstitialController.showAd(requireActivity(), showAd)
            }
        }

        // Если состояние экрана неинициализировано –- инициализируем его
        if (viewModel.examMode == null) {
            // Параметры результата
            viewModel.resultData = ResultData(
                scenarioSettings.scenario,
                scenarioSettings.ticket,
                scenarioSettings.topicId,
                scenarioSettings.topicCount ?: 0,
                scenarioSettings.topicOffset ?: 0,
                scenarioSettings.adaptiveCount ?: 0,
                scenarioSettings.marathonTimed,
                0,
                0,
                (System.currentTimeMillis() / 1000L).toInt(),
                0,
                0
            )

            // Загружаем вопросы сценария
            val questionRepository = viewModel.questionRepository
            // The ResultData above stores its start as System.currentTimeMillis() / 1000 narrowed
            // to Int, which is whole seconds. Missing topic and adaptive counts are stored as 0.
            // The load state starts as Loading until loadQuestions reports.
            val loadingState = MutableLiveData<UiState>(Loading)
            // This scope is created on the spot and is not tied to the fragment or view model
            // lifecycle, so destroying either does not cancel the load.
            CoroutineScope(Dispatchers.IO).launch {
                questionRepository.loadQuestions(scenarioSettings, loadingState)
            }
            val loadResultHandler = LoadResultHandler(viewModel, loadingState, scenarioSettings, 2)
            // pendingEvents is a MediatorLiveData. It forwards loadingState changes to the handler
            // only while it has an active observer, and the observe call at the end of onCreate
            // supplies one once the fragment is started.
            viewModel.pendingEvents.addSource(loadingState, ObserverAdapter(loadResultHandler, 2))

            val examMode: Int? = scenarioSettings.scenario
            // A non-null examMode marks initialization as done for this view model. It is a copy
            // of the scenario number.
            viewModel.examMode = examMode

            // Настраиваем таймер
            val timerStateLiveData = viewModel.isTimerActive
            // Scenario 3 counts down from 20 minutes. Scenario 5 starts at 20 seconds, and the
            // timer flag follows marathonTimed. Every other scenario shows results at once and is
            // paused.
            when (examMode) {
                // pagingLocked is not set in this branch, so it keeps whatever value
                // QuestionsViewModel already holds.
                3 -> {
                    viewModel.run {
                        isPaused = false
                        showResults = false
                        remainingMillis = 1200000L   // 20 минут в миллисекундах
                    }
                    timerStateLiveData.value = true
                }
                // isPaused is not set here. When marathonTimed is false the timer flag is false,
                // while remainingMillis is still 20000.
                5 -> {
                    viewModel.run {
                        pagingLocked = true
                        showResults = true
                        remainingMillis = 20000L // 20 секунд в миллисекундах
                    }
                    timerStateLiveData.value = scenarioSettings.marathonTimed
                }
                else -> viewModel.run {
                    // The timer LiveData is not written in this branch.
                    showResults = true
                    pagingLocked = false
                    isPaused = true
                }
            }

            // Подготовка параметра для логгирования
            val loggingParam: String? = when (scenarioSettings.scenario) {
                // A null adaptiveCount becomes -1, so scenario 4 logs, for example, "count_10" or
                // "count_-1". Scenarios other than 4 and 5 log no parameter.
                4 -> "count_" + (scenarioSettings.adaptiveCount ?: -1)
                5 -> if (scenarioSettings.marathonTimed) "timed" else "not_timed"
                else -> null
            }

            // Логгировние события открытия сценария
            viewModel.analyticsProvider.observeScreenView(scenarioSettings.scenario, loggingParam)
        }

        // Attached on every onCreate with the fragment as lifecycle owner. Values arrive only
        // while the fragment is at least started, and the observer is removed on destroy. A new
        // QuestionsStateObserver is built for each emitted value.
        viewModel.pendingEvents.observe(this, FunctionObserver({ QuestionsStateObserver(this, 0).invoke(it) }, 23))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_questions, container, false)
        // missingId is updated before each lookup so the exception names the first missing view.
        var missingId = R.id.divider
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
        if (null != divider) {
            missingId = R.id.floatingActionButton
            val floatingActionButton = ViewBindings.findChildViewById(view, R.id.floatingActionButton) as FloatingActionButton?
            if (null != floatingActionButton) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
                if (null != progressBar) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                    if (null != recyclerView) {
                        missingId = R.id.stateMessage
                        val stateMessage = ViewBindings.findChildViewById(view, R.id.stateMessage) as MaterialTextView?
                        if (null != stateMessage) {
                            missingId = R.id.viewPager
                            val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager2?
                            if (null != viewPager) {
                                val questionsBinding = FragmentQuestionsBinding(
                                    view as ConstraintLayout,
                                    divider,
                                    floatingActionButton,
                                    progressBar,
                                    recyclerView,
                                    stateMessage,
                                    viewPager,
                                    6
                                )
                                // Kept until onDestroyView; the binding!! uses in onQuestionClick
                                // and onDestroyView rely on this being set.
                                binding = questionsBinding
                                return questionsBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns missingId into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Очистка ссылки на binding при уничтожении View
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Для избежания утечек памяти очищаем ссылку на binding
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // From here until the next onCreateView, onQuestionClick throws, because it dereferences
        // binding with !!.
        binding = null
    }

    /**
     * Оборачивает контекст инфлейтера в контекст Hilt
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // cloneInContext keeps the inflater's factories but gives every view it inflates the
        // Hilt-wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        // Shares the injected flag with the Activity overload, so whichever runs first injects.
        // This overload does not check for a change of activity.
        if (!injected) {
            injected = true
            generatedComponent() as QuestionsFragmentInjector
        }
    }

    /**
     * Остановка таймера при сворачивании приложения
     */
    override fun onPause() {
        super.onPause()
        // Called on every pause, whatever the scenario.
        viewModel.pauseTimer()
    }

    /**
     * Возобновление таймера после возврата в приложение
     */
    override fun onResume() {
        super.onResume()
        // Also runs on the first resume after creation, not only after a pause.
        viewModel.resumeTimer()
    }

    override fun onQuestionClick(position: Int) {
        // Requires a live view because of binding!!. The ViewPager2 setter scrolls smoothly by
        // default.
        binding!!.viewPager.currentItem = position
    }

    companion object {
        const val ZERO = 0
    }
}
