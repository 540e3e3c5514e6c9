package ru.ixsalix.pdd.bileti.databinding

// The name under which ResultFabObserver knows the sign questions screen binding.

typealias ItemStatsBinding = FragmentSignsQuestionsBinding
