package app.stats

import exam.model.Topic

/** States of the topics list: TopicsEmpty while loading, TopicsLoading(error) when nothing came. */
abstract class TopicsState

object TopicsEmpty : TopicsState()

class TopicsLoaded(@JvmField val topics: List<Topic>) : TopicsState()

/**
 * error may be null here, unlike TicketsEmpty and LoadFailed.
 */
class TopicsLoading(@JvmField val error: Throwable?) : TopicsState()
