package app.quiz.ui

// The names under which DispatchLambda knows the penalties and tickets list adapters.

typealias PenaltyAdapter = QuestionTopicAdapter
typealias TicketsAdapter = TopicListAdapter
