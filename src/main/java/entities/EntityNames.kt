package entities

// The Room entities live in app.db.entity; these are the names some Kotlin callers import them under.
typealias AnswerEntity = app.db.entity.AnswerEntity
typealias MarathonStatsEntity = app.db.entity.MarathonStatsEntity
typealias TopicEntity = app.db.entity.TopicEntity
