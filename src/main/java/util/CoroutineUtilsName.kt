package util

// The name under which the main, questions and result screens import the navigation helpers.
typealias CoroutineUtils = navigation.CoroutineUtils
