package app.stats

// The names under which the screens' observers (DispatchLambda, StatsCountersUpdater) know these
// states and helpers.

typealias SignsListState = QuestionsState
typealias SignsListLoading = Dismissed
typealias SignsListClosed = Loading2
typealias SignsListLoaded = QuestionsHolder
typealias PenaltiesClosed = Cleared
typealias SignQuestionsClosed = Offline
typealias TopicState = TicketsState
typealias TopicEmpty = TicketsEmpty
typealias TopicLoaded = TicketsLoaded
typealias TopicLoading = TicketsLoading
typealias AchievementEvent = RefreshEvent
typealias AchievementUnlocked = AnswerRecorded
typealias StatsSource = StatsLiveData
typealias ProgressSource = CacheRepository
typealias MistakesCountObserver = CountObserver
typealias FavoritesLoading = FavoritesEmpty
typealias MarathonLoading = MarathonRecordEmpty
typealias InitialProgress = ToggleNavEvent
typealias UiResult = ResultBase
typealias SignsState = QuestionsState
typealias QuestionSourceHolder = ActivityNavigator
typealias RulesHolder = ResultHolder
typealias TopicList = TicketsLoaded
typealias ExamTicketsLoaded = QuestionsLoaded
typealias ExamTicketsError = QuestionsError
