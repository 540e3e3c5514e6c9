package achievements

// The name under which DispatchLambda knows the preferences source.

typealias AppPreferences = ActivityDataSource
