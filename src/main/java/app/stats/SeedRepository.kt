package app.stats

import achievements.AssetSource
import app.db.dao.PenaltyStore

/** Seeds the database from the assets (SeedQuestionsJob). */
class SeedRepository(@JvmField val penaltyStore: PenaltyStore, @JvmField val assetSource: AssetSource)
