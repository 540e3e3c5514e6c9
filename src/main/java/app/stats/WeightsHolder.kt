package app.stats

import app.db.dao.QuestionWeightDao

/** The adaptive weights DAO used when an answer is saved. */
class WeightsHolder(@JvmField val dao: QuestionWeightDao)
