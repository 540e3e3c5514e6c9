package entity

// The Room entities live in app.db.entity; this is the name a Kotlin caller imports one under.
typealias FavoriteEntity = app.db.entity.FavoriteEntity
