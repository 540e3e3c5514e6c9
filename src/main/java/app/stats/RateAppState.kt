package app.stats

/** Rate-app card of the main screen: RateLoading, then RateAppShown. */
abstract class RateAppState

/**
 * With shouldShow false the card stays hidden. RateStateObserver posts both values.
 */
class RateAppShown(@JvmField val shouldShow: Boolean) : RateAppState()
