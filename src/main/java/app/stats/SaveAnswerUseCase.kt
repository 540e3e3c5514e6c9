package app.stats

/** Saves answers (SaveAttemptJob): statistics and adaptive weights. */
class SaveAnswerUseCase(@JvmField val statsRepository: StatsRepository, @JvmField val weights: WeightsHolder)
