package stats

// The names under which EmitLambda knows these states.

typealias NoAnswer = app.stats.EmptyStats
typealias ScoreValue = app.stats.ProgressReady
typealias TopicListError = app.stats.TicketsEmpty
typealias WeightsObserver = StatsUpdateLambda
