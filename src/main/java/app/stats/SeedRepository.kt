package app.stats

import achievements.AssetSource
import app.db.dao.ContentStore

/** Seeds the database from the assets (SeedQuestionsJob). */
class SeedRepository(@JvmField val contentStore: ContentStore, @JvmField val assetSource: AssetSource)
