package app.quiz.ui

// The list adapter in its tickets mode (TopicListAdapter also lists the rules chapters).

typealias TicketsAdapter = TopicListAdapter
