package databinding

// The names under which the main, result, stats, penalties and list screens import their view bindings.
typealias MainViews = ru.ixsalix.pdd.bileti.databinding.FragmentMainBinding
typealias FragmentResultBinding = ru.ixsalix.pdd.bileti.databinding.FragmentResultBinding
typealias FragmentStatsBinding = ru.ixsalix.pdd.bileti.databinding.FragmentStatsBinding
typealias PenaltiesBinding = ru.ixsalix.pdd.bileti.databinding.ListScreenBinding
typealias ListScreenBinding = ru.ixsalix.pdd.bileti.databinding.ListScreenBinding
