package ru.ixsalix.pdd.bileti.databinding

// The name under which ResultFabObserver knows the sign questions screen binding.

typealias ItemStatsBinding = FragmentSignsQuestionsBinding

// The signs list is a list screen like the tickets: a progress bar over a list.
typealias FragmentSignsListBinding = ListScreenBinding
