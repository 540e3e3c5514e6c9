package app.stats

// The names under which DispatchLambda knows these states and the rate-dialog observer.

val MistakesLoading: Pending get() = Pending.INSTANCE
val RateLoading: Paused get() = Paused.INSTANCE
typealias RateStateObserver = ErrorStateMapper
