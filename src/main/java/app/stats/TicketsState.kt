package app.stats

import exam.model.Ticket

/** States of the tickets list and of the solved-tickets counter. */
abstract class TicketsState

object TicketsLoading : TicketsState()

class TicketsLoaded(@JvmField val tickets: List<Ticket>) : TicketsState()

/**
 * Always carries a non-null Throwable, unlike TopicsLoading.
 */
class TicketsEmpty(@JvmField val error: Throwable) : TicketsState()
