package app.stats

/** "Ready" percentage of the main and stats screens. */
abstract class ReadyState

/**
 * StatsSource posts this before its query returns any counts.
 */
object ReadyEmpty : ReadyState()
