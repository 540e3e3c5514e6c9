package interfaces

// The name under which the rules article screen imports the host.
typealias MainScreenHost = app.host.MainScreenHost
