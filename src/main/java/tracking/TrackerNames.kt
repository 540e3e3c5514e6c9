package tracking

// The name under which the questions screen imports the analytics tracker.
typealias AnalyticsTracker = analytics.AnalyticsTracker
