package app.stats

/** Achievement events of the whole app. */
abstract class RefreshEvent

object EmptyStats : RefreshEvent()

class AnswerRecorded(@JvmField val achievement: Int) : RefreshEvent()
