/*
 * Runs one of many single-argument bodies, chosen by the integer kind, with subject as the
 * captured receiver. invoke handles kinds 0 to 18 itself: it releases a data store's file entry,
 * formats strings, fills serialization descriptors, and turns loading, loaded and closed state
 * objects into view visibility, adapters and back navigation. Every other kind goes to
 * buildLiveData, which returns a LiveData seeded with an initial state and fed later by a Room
 * query or an IO coroutine. Each branch casts subject and operand to the types its kind expects,
 * so a kind paired with the wrong subject fails with ClassCastException when called. Library
 * private fields are reached by reflection through privateField, and the suppressions let the file
 * use library members it could not otherwise reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.ui.dispatch

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleLambda
import androidx.lifecycle.FunctionObserver
import androidx.lifecycle.EmitLambda
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.ClassReference
import ru.ixsalix.pdd.bileti.R
import ru.ixsalix.pdd.bileti.fragments.PenaltiesFragment
import ru.ixsalix.pdd.bileti.fragments.SignQuestionsFragment
import ru.ixsalix.pdd.bileti.fragments.SignsListFragment
import ru.ixsalix.pdd.bileti.fragments.TicketsFragment
import ru.ixsalix.pdd.bileti.fragments.TopicsFragment
import ru.ixsalix.pdd.bileti.viewmodels.AppViewModel
import ru.ixsalix.pdd.bileti.viewmodels.MainViewModel
import kotlin.collections.AbstractCollection
import kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import androidx.room.RoomSQLiteQuery
import app.db.dao.DaoQueryTask
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import achievements.AppPreferences
import stats.LoadTask
import stats.StatsUpdateLambda
import ru.ixsalix.pdd.bileti.databinding.ListScreenBinding
import ru.ixsalix.pdd.bileti.databinding.FragmentMainBinding
import ru.ixsalix.pdd.bileti.databinding.FragmentDonationBinding
import ru.ixsalix.pdd.bileti.databinding.FragmentSignsQuestionsBinding
import app.stats.AchievementEvent
import app.stats.AchievementUnlocked
import app.stats.FavoritesEmpty
import app.stats.NoCategorySelected
import app.stats.LoadingState
import app.stats.MarathonRecordEmpty
import app.stats.MistakesCountObserver
import app.stats.MistakesLoading
import app.stats.PenaltiesClosed
import app.stats.PenaltiesLoaded
import app.stats.PenaltiesLoading
import app.stats.PenaltiesState
import app.stats.ProgressHidden
import app.stats.CategoryLoadTask
import app.stats.ProgressReady
import app.stats.CacheRepository
import app.stats.ProgressState
import app.stats.RateLoading
import app.stats.RateStateObserver
import app.stats.SignQuestionsClosed
import app.stats.SignQuestionsLoaded
import app.stats.SignQuestionsLoading
import app.stats.SignQuestionsState
import app.stats.SignsClosed
import app.stats.SignsLoaded
import app.stats.SignsLoading
import app.stats.SignsState
import app.stats.StatsSource
import app.stats.TicketsEmpty
import app.stats.TicketsLoaded
import app.stats.TicketsLoading
import app.stats.TicketsState
import app.stats.TopicsEmpty
import app.stats.TopicsLoaded
import app.stats.TopicsLoading
import app.stats.TopicsState
import app.ui.binding.ResultFabObserver
import androidx.core.os.bundleOf
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlin.text.substring
import kotlinx.coroutines.Dispatchers
import app.quiz.ui.PenaltiesAdapter
import app.quiz.ui.SignQuestionPagerAdapter
import app.quiz.ui.SignsAdapter
import app.quiz.ui.TitlesOrTicketsAdapter
import app.quiz.ui.TopicsAdapter
import kotlin.Pair
import kotlin.Unit
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Single-argument lambda shared by many call sites: [kind] selects the body
 * and [subject] holds the captured value.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val subject: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns at once, before any data has loaded: each branch sets or passes a starting state,
     * and real values arrive later from sources that run only while the result is observed, or
     * from a coroutine. invoke calls this for kind 19 and above, and the else branch takes every
     * kind not listed here, so such a kind needs a CacheRepository subject.
     */
    fun buildLiveData(): MutableLiveData<*> {
        return when (kind) {
            19 -> {
                val source = subject as CacheRepository
                // The LiveData starts with NoCategorySelected so observers have a value before the
                // background load posts its result.
                val liveData = MutableLiveData<Any>(NoCategorySelected)
                // The scope is created here and not kept anywhere, so nothing cancels this load
                // when the LiveData's observers go away.
                CoroutineScope(Dispatchers.IO).launch(
                    block =
                    CategoryLoadTask(liveData, source, null),
                )
                liveData
            }

            // Hands back the source's statistics LiveData as it is, with no starting value set
            // here.
            20 -> (subject as StatsSource).statistics

            21 -> {
                val source = subject as StatsSource
                val result = MediatorLiveData<Any>()
                // FavoritesEmpty is set before the source is added, so observers see it until the
                // count query first delivers.
                result.value = FavoritesEmpty
                val repository = source.repository
                val dao = repository.statsDao
                val category = repository.preferences.category
                // The single placeholder is bound at index 1, because SQLite argument indexes
                // start at 1. The category is read once here, so a later change to
                // preferences.category does not re-bind this query.
                val query = RoomSQLiteQuery.acquire(
                    argumentCount =
                    1,
                    query =
                    "SELECT COUNT(*) FROM favorites INNER JOIN questions ON favorites.id = questions.id WHERE questions.category = ?"
                )
                query.bindLong(1, category.toLong())
                // Room re-runs the query whenever either table is invalidated while the LiveData
                // is active. Both tables are listed because the join reads both.
                val countData = dao.database.invalidationTracker.createLiveData(
                    arrayOf("favorites", "questions"),
                    DaoQueryTask(dao, query, 7)
                )
                val countObserver = EmitLambda(result as MediatorLiveData<Any?>, 8)
                // MediatorLiveData observes its sources only while it has active observers, so the
                // count query runs only while result is observed.
                result.addSource(countData, FunctionObserver(countObserver, 10))
                result
            }

            22 -> {
                val source = subject as StatsSource
                val result = MediatorLiveData<Any>()
                // MarathonRecordEmpty stays visible until a value has passed through both stages:
                // recordData feeds record, and record feeds result.
                result.value = MarathonRecordEmpty
                val repository = source.repository
                val record = MediatorLiveData<Any>()
                val dao = repository.statsDao
                val category = repository.preferences.category
                // Ordering by answers_count descending with LIMIT 1 picks the single highest
                // record for the category.
                val query = RoomSQLiteQuery.acquire(
                    argumentCount =
                    1,
                    query =
                    "SELECT * FROM marathon_stats WHERE category = ? ORDER BY answers_count DESC LIMIT 1"
                )
                query.bindLong(1, category.toLong())
                val recordData = dao.database.invalidationTracker.createLiveData(
                    arrayOf("marathon_stats"),
                    DaoQueryTask(dao, query, 4)
                )
                val recordObserver = EmitLambda(record as MediatorLiveData<Any?>, 1)
                record.addSource(recordData, FunctionObserver(recordObserver, 3))
                val resultObserver = EmitLambda(result as MediatorLiveData<Any?>, 11)
                // record is added as a source of result, so observing result activates record, and
                // that in turn activates recordData.
                result.addSource(record, FunctionObserver(resultObserver, 13))
                result
            }

            23 -> {
                val source = subject as StatsSource
                val result = MediatorLiveData<Any>()
                result.value = MistakesLoading.INSTANCE
                val repository = source.repository
                val dao = repository.statsDao
                val category = repository.preferences.category
                // With the LEFT OUTER JOIN, a question that has no question_stats row gets a NULL
                // right_in_a_row. NULL does not equal 0 in SQL, so such questions are left out of
                // the count. Only rows with scenario 6 are counted.
                val query = RoomSQLiteQuery.acquire(
                    argumentCount =
                    1,
                    query =
                    "SELECT COUNT(*) FROM questions LEFT OUTER JOIN question_stats ON questions.id = question_stats.question_id WHERE right_in_a_row = 0 AND category = ? AND scenario = 6"
                )
                query.bindLong(1, category.toLong())
                // MistakesCountObserver is given result itself, so each count goes straight into
                // result with no intermediate stage.
                result.addSource(
                    dao.database.invalidationTracker.createLiveData(
                        arrayOf("questions", "question_stats"),
                        DaoQueryTask(dao, query, 5)
                    ),
                    MistakesCountObserver(result)
                )
                result
            }

            24 -> {
                val rateRepository = (subject as MainViewModel).rateRepository
                val result = MediatorLiveData<Any>()
                // The flag is read once, with false as the default when it was never stored.
                // Closing the dialog later does not change the value captured for this LiveData.
                val dialogClosed = (rateRepository.storage.dependency as AppPreferences).preferences
                    .getBoolean("pref_rate_dialog_closed", false)
                result.value = RateLoading.INSTANCE
                val statsData = rateRepository.statsRepository.answerCounts()
                // Each answerCounts emission is paired with the flag captured above before it
                // reaches result.
                val rateObserver = RateStateObserver(dialogClosed, result)
                result.addSource(statsData, FunctionObserver(rateObserver as (Any?) -> Unit, 19))
                result
            }

            25 -> {
                val source = subject as StatsSource
                val result = MediatorLiveData<Any>()
                // ProgressHidden is the state kind 11 treats as hiding textViewSolvedCount, so the
                // counter stays hidden until a computed value arrives.
                result.value = ProgressHidden
                val repository = source.repository
                val learned = MediatorLiveData<Any>()
                val dao = repository.statsDao
                val category = repository.preferences.category
                // Selects the ids of questions in the category whose right_in_a_row is above 0.
                // Changes to either joined table re-run the query.
                val query = RoomSQLiteQuery.acquire(
                    argumentCount =
                    1,
                    query =
                    "SELECT questions.id FROM questions LEFT OUTER JOIN question_weight ON questions.id = question_weight.id WHERE right_in_a_row > 0 AND category = ?"
                )
                query.bindLong(1, category.toLong())
                val learnedData = dao.database.invalidationTracker.createLiveData(
                    arrayOf("questions", "question_weight"),
                    DaoQueryTask(dao, query, 8)
                )
                // The id list passes through learned, which is filled by StatsUpdateLambda using
                // the repository, before result receives it. Both stages depend on result having
                // an active observer.
                val weightsObserver = StatsUpdateLambda(learned, repository, 4)
                learned.addSource(learnedData, FunctionObserver(weightsObserver, 3))
                val resultObserver = EmitLambda(result as MediatorLiveData<Any?>, 14)
                result.addSource(learned, FunctionObserver(resultObserver, 16))
                result
            }

            else -> {
                val source = subject as CacheRepository
                val result = MediatorLiveData<Any>()
                // LoadingState is shown until LoadTask fills loaded on the IO dispatcher and that
                // value is forwarded into result.
                result.value = LoadingState
                val appContext = source.source
                val loaded = MutableLiveData<Any>()
                CoroutineScope(Dispatchers.IO).launch(
                    block =
                    LoadTask(appContext, loaded, null),
                )
                val loadedObserver = EmitLambda(result as MediatorLiveData<Any?>, 3)
                result.addSource(loaded, FunctionObserver(loadedObserver, 5))
                result
            }
        }
    }

    /**
     * invoke calls this for kinds 4, 6 and 8. Kind 4 describes a polymorphic value, kind 6 copies
     * an object serializer's annotations, and every other kind, 8 included, describes a triple.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            4 -> {
                // The polymorphic shape has two elements in order: "type" as a string and "value"
                // as a contextual descriptor. That descriptor is named after the base class, so a
                // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>". A class with
                // no simple name puts "null" in the name.
                builder.element("type", StringSerializer.descriptor)
                val serializer = subject as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        CONTEXTUAL,
                        *arrayOf<SerialDescriptor>(),
                        builder = LifecycleLambda.NULL_ARG_UNIT as ClassSerialDescriptorBuilder.() -> Unit
                    )
                )
                // Annotations come from the serializer's private _annotations field, so the lookup
                // throws NoSuchFieldException if the runtime class has no field by that name.
                builder.annotations = serializer.privateField("_annotations") as List<Annotation>
            }

            6 -> {
                builder.annotations = (subject as ObjectSerializer<*>).privateField("_annotations") as List<Annotation>
            }

            else -> {
                // Elements are added in the order first, second, third, which gives them indexes
                // 0, 1 and 2. Each takes the descriptor of its own component serializer, read from
                // a private field.
                val serializer = subject as TripleSerializer<*, *, *>
                builder.element("first", (serializer.privateField("aSerializer") as KSerializer<*>).descriptor)
                builder.element("second", (serializer.privateField("bSerializer") as KSerializer<*>).descriptor)
                builder.element("third", (serializer.privateField("cSerializer") as KSerializer<*>).descriptor)
            }
        }
    }

    /**
     * Formats one element as name and serial name. For example, an element "id" whose descriptor
     * is named "kotlin.Int" gives "id: kotlin.Int". invoke uses kind 5 for SerialDescriptorImpl
     * and kind 7 for the plugin-generated descriptor.
     */
    fun describeElement(index: Int): String {
        return when (kind) {
            5 -> {
                val descriptor = subject as SerialDescriptorImpl
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            else -> {
                val descriptor = subject as PluginGeneratedSerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }

    /**
     * Kinds 0 through 18 are handled inline; every other kind, including 19 through 25 and any
     * unlisted value, builds a LiveData through buildLiveData, whose else branch casts the subject
     * to CacheRepository.
     */
    override fun invoke(operand: Any?): Any? {
        return when (kind) {
            0 -> {
                // operand is null when the store finishes normally. Only a non-null error puts a
                // Final into the downstream flow, so collectors see the failure; the file entry is
                // removed in both cases.
                val error = operand as Throwable?
                if (error != null) {
                    ((subject as SingleProcessDataStore<*>).privateField("downstreamFlow") as MutableStateFlow<Any?>).value = Final<Any?>(error)
                }
                val lock = SingleProcessDataStore.activeFilesLock
                val store = subject as SingleProcessDataStore<*>
                // The file's absolute path is removed from activeFiles while holding
                // activeFilesLock, so the removal cannot interleave with other stores updating the
                // same set. After it, another store may register that path again.
                synchronized(lock) {
                    SingleProcessDataStore.activeFiles.remove((store.javaClass.getDeclaredMethod("getFile").also { it.isAccessible = true }.invoke(store) as java.io.File).absolutePath)
                }
                Unit
            }

            // The identity check prints "(this Collection)" for a collection that holds itself,
            // rather than converting it again. A null operand gives "null".
            1 -> if (operand === subject as AbstractCollection<*>?) "(this Collection)" else operand.toString()

            2 -> {
                // Kind 2 never returns normally; every call ends in an exception.
                operand as Nothing
                throw NullPointerException()
            }

            // The range includes both ends, so 1..3 on "abcde" gives "bcd". A range outside the
            // text throws.
            3 -> (subject as CharSequence).substring(operand as IntRange)

            4 -> {
                // Kinds 4, 6 and 8 all return Unit after filling the builder. Which shape gets
                // built is decided inside buildDescriptor by the same kind.
                buildDescriptor(operand as ClassSerialDescriptorBuilder)
                Unit
            }

            // The index may arrive as any Number and is narrowed to Int.
            5 -> describeElement((operand as Number).toInt())

            6 -> {
                buildDescriptor(operand as ClassSerialDescriptorBuilder)
                Unit
            }

            7 -> describeElement((operand as Number).toInt())

            8 -> {
                buildDescriptor(operand as ClassSerialDescriptorBuilder)
                Unit
            }

            // Ignores operand and returns the captured serializer.
            9 -> subject as KSerializer<*>

            10 -> {
                val adDisabled = operand as Boolean?
                val binding = subject as FragmentDonationBinding
                // A null operand makes !! throw. true shows the text and hides the donate button;
                // false does the reverse.
                if (adDisabled!!) {
                    binding.btnDonate.visibility = View.GONE
                    binding.adDisabledTextView.visibility = View.VISIBLE
                } else {
                    binding.btnDonate.visibility = View.VISIBLE
                    binding.adDisabledTextView.visibility = View.GONE
                }
                Unit
            }

            11 -> {
                val state = operand as ProgressState?
                if (state is ProgressHidden) {
                    (subject as FragmentMainBinding).textViewSolvedCount.visibility = View.GONE
                } else if (state is ProgressReady) {
                    val views = subject as FragmentMainBinding
                    views.textViewSolvedCount.visibility = View.VISIBLE
                    // Each ProgressReady restarts the bar from 0. For example, progress 40 climbs
                    // from 0 to 40 between 0.5 s and 2.0 s after start, slowing near the end.
                    val animator = ObjectAnimator.ofInt(views.progress, "progress", 0, state.progress)
                    animator.duration = 1500L
                    animator.startDelay = 500L
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener(ProgressAnimationListener(views, 1, animator))
                    animator.start()
                }
                Unit
            }

            12 -> {
                val state = operand as PenaltiesState?
                if (state is PenaltiesLoading) {
                    val fragment = subject as PenaltiesFragment
                    // binding!! throws if the view has been destroyed, so this observer must stop
                    // with the fragment's view.
                    fragment.binding!!.progressBar.visibility = View.VISIBLE
                    fragment.binding!!.recyclerView.visibility = View.GONE
                } else if (state is PenaltiesClosed) {
                    (subject as PenaltiesFragment).findNavController().popBackStack()
                } else if (state is PenaltiesLoaded) {
                    val fragment = subject as PenaltiesFragment
                    fragment.binding!!.progressBar.visibility = View.GONE
                    fragment.binding!!.recyclerView.visibility = View.VISIBLE
                    val penalties = state.penalties
                    // Each Loaded emission creates a new layout manager and adapter, replacing the
                    // list's previous ones.
                    val manager = LinearLayoutManager(fragment.requireContext())
                    val adapter = PenaltiesAdapter(penalties)
                    val recyclerView = fragment.binding!!.recyclerView
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = adapter
                }
                Unit
            }

            13 -> {
                val state = operand as SignQuestionsState?
                if (state is SignQuestionsLoading) {
                    val binding = (subject as SignQuestionsFragment).binding!!
                    binding.progressBar.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.GONE
                } else if (state is SignQuestionsClosed) {
                    (subject as SignQuestionsFragment).findNavController().popBackStack()
                } else if (state is SignQuestionsLoaded) {
                    val fragment = subject as SignQuestionsFragment
                    val binding = fragment.binding!!
                    binding.progressBar.visibility = View.GONE
                    binding.viewPager.visibility = View.VISIBLE
                    val viewPager = binding.viewPager
                    // Unregistering first means repeated Loaded emissions leave only one
                    // registration of the same callback.
                    viewPager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                    viewPager.registerOnPageChangeCallback(fragment.pageChangeCallback)
                    val questions = fragment.viewModel.questions
                    val childFragmentManager = fragment.childFragmentManager
                    val lifecycle = fragment.lifecycle
                    viewPager.adapter = SignQuestionPagerAdapter(questions, childFragmentManager, lifecycle)
                    // Keeps one page on each side of the current page alive.
                    viewPager.offscreenPageLimit = 1
                    // The index is applied after the new adapter is set, so it refers to that
                    // adapter's pages.
                    viewPager.currentItem = fragment.viewModel.currentIndex
                    val pageIndex = fragment.viewModel.indexState
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Kind 14 with the binding moves the pager to each index the view model emits.
                    val pageObserver = DispatchLambda(14, binding)
                    pageIndex.observe(viewLifecycleOwner, FunctionObserver(pageObserver as (Any?) -> Unit, 26))
                    val answerState = fragment.viewModel.signState
                    val answerLifecycleOwner = fragment.viewLifecycleOwner
                    val answerObserver = ResultFabObserver(binding, fragment)
                    answerState.observe(answerLifecycleOwner, FunctionObserver(answerObserver as (Any?) -> Unit, 26))
                }
                Unit
            }

            14 -> {
                val page = operand as Int?
                val viewPager = (subject as FragmentSignsQuestionsBinding).viewPager
                // A null page makes !! throw.
                viewPager.currentItem = page!!
                Unit
            }

            15 -> {
                val state = operand as SignsState?
                if (state is SignsLoading) {
                    val views = (subject as SignsListFragment).binding!!
                    views.progressBar.visibility = View.VISIBLE
                    views.recyclerView.visibility = View.GONE
                } else if (state is SignsClosed) {
                    (subject as SignsListFragment).findNavController().popBackStack()
                } else if (state is SignsLoaded) {
                    val fragment = subject as SignsListFragment
                    val views = fragment.binding!!
                    views.progressBar.visibility = View.GONE
                    views.recyclerView.visibility = View.VISIBLE
                    val signs = state.signs
                    val manager = LinearLayoutManager(fragment.requireContext())
                    val adapter = SignsAdapter(signs)
                    val recyclerView = views.recyclerView
                    // The divider follows the manager's orientation, which is vertical for a
                    // LinearLayoutManager built this way.
                    val divider = DividerItemDecoration(recyclerView.context, manager.orientation)
                    adapter.listener = fragment
                    recyclerView.addItemDecoration(divider)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = adapter
                    // Runs after the adapter is attached, so the saved position is applied to the
                    // new list.
                    manager.scrollToPosition(fragment.savedScrollPosition)
                }
                Unit
            }

            16 -> {
                val state = operand as TicketsState?
                if (state is TicketsLoading) {
                    val views = (subject as TicketsFragment).binding!!
                    views.progressBar.visibility = View.VISIBLE
                    views.recyclerView.visibility = View.GONE
                } else if (state is TicketsLoaded) {
                    val fragment = subject as TicketsFragment
                    val views = fragment.binding!!
                    views.progressBar.visibility = View.GONE
                    views.recyclerView.visibility = View.VISIBLE
                    val tickets = state.tickets
                    val screenType = fragment.resources.getInteger(R.integer.screen_type)
                    // Wider screens show four columns, all others two.
                    val spanCount = when (screenType) {
                        1, 2 -> 2
                        3 -> 4
                        else -> 2
                    }
                    val manager = GridLayoutManager(fragment.requireContext(), spanCount)
                    val recyclerView = views.recyclerView
                    recyclerView.layoutManager = manager
                    // Tells RecyclerView that item changes do not change its own size, so it can
                    // skip a relayout of itself.
                    recyclerView.setHasFixedSize(true)
                    val adapter = TitlesOrTicketsAdapter(tickets, 1)
                    adapter.listener = fragment
                    recyclerView.adapter = adapter
                } else if (state is TicketsEmpty) {
                    // Nothing is shown for an empty state.
                }
                Unit
            }

            17 -> {
                val state = operand as TopicsState?
                if (state is TopicsLoading) {
                    val views = (subject as TopicsFragment).binding!!
                    views.progressBar.visibility = View.VISIBLE
                    views.recyclerView.visibility = View.GONE
                } else if (state is TopicsLoaded) {
                    val fragment = subject as TopicsFragment
                    val views = fragment.binding!!
                    views.progressBar.visibility = View.GONE
                    views.recyclerView.visibility = View.VISIBLE
                    val topics = state.topics
                    val manager = LinearLayoutManager(fragment.requireContext())
                    val recyclerView = views.recyclerView
                    recyclerView.layoutManager = manager
                    // Labels are resolved from resources here and passed in, so the adapter does
                    // not need its own context to read them.
                    val questionsLabel = fragment.getString(R.string.questions_label)
                    val partLabel = fragment.getString(R.string.part_label)
                    val adapter = TopicsAdapter(questionsLabel, partLabel, topics)
                    adapter.listener = fragment
                    recyclerView.adapter = adapter
                } else if (state is TopicsEmpty) {
                    // Nothing is shown for an empty state.
                }
                Unit
            }

            18 -> {
                val event = operand as AchievementEvent?
                val viewModel = subject as AppViewModel
                // Every event, not just unlocks, is passed on before logging, so the UI update
                // does not depend on analytics.
                viewModel.achievementUpdates.value = event
                if (event is AchievementUnlocked) {
                    val analytics = viewModel.analyticsProvider
                    val tag = event.achievement.toString()
                    FirebaseAnalytics.getInstance(analytics.context)
                        .logEvent("achievement_unlocked", bundleOf(Pair("tag", tag), Pair("payload", null)))
                }
                Unit
            }

            else -> buildLiveData()
        }
    }

    /** Reads a private field of the library object that this lambda was compiled into. */
    private fun Any.privateField(name: String): Any? =
        javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)

}
