package app.databinding

// The names under which the main and stats screen updaters import their view bindings.

typealias MainViews = ru.ixsalix.pdd.bileti.databinding.FragmentMainBinding
typealias FragmentStatsBinding = ru.ixsalix.pdd.bileti.databinding.FragmentStatsBinding
