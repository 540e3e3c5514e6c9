package app.tracking

/** The name IndexErrorFunction gives the one-argument function type it implements. */
typealias ValueConverter = (Any?) -> Any?
