package app.stats

import exam.model.Penalties

/** States of the penalties screen; PenaltiesClosed is the closed state. */
abstract class PenaltiesState

/**
 * Carries no data, so every load shares this one object.
 */
object PenaltiesLoading : PenaltiesState()

class PenaltiesLoaded(@JvmField val penalties: Penalties) : PenaltiesState()
