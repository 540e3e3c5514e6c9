package common

import dagger.hilt.internal.GeneratedComponentManager

// Hilt's component holder under the name StatsFragment gives it
typealias ComponentManagerHolder = GeneratedComponentManager<Any>
