package common

// The name under which the stats screen imports the navigation helpers.
typealias NavigationHelper = navigation.CoroutineUtils
