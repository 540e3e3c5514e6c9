package ru.ixsalix.pdd.bileti.adapters

// The names under which the penalties and signs list screens import their adapters.
typealias PenaltiesAdapter = app.quiz.ui.QuestionTopicAdapter
typealias SignListAdapter = app.quiz.ui.SignsAdapter
