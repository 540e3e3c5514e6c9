package app.ui.binding

// The name under which DispatchLambda knows the observer that shows the sign questions result button.

typealias AnswerStateObserver = ResultFabObserver
