package host

// The name under which the question-screen observers (QuestionsStateObserver, QuestionsActionObserver) import the host.

typealias MainScreenHost = app.host.MainScreenHost
