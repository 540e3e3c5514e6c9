package marathon

/** The marathon stats entity under the package EmitLambda imports it from. */
typealias MarathonStatsEntity = app.db.entity.MarathonStatsEntity
