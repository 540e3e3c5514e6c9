package ru.ixsalix.pdd.bileti.fragments

// The name under which the sign questions screen reads its pager adapter.
typealias QuestionPagerAdapter = app.quiz.ui.TicketPagerAdapter
