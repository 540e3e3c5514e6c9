package app.stats

/** Category subtitle of the main screen. */
abstract class MenuEvent

object ToggleNavEvent : MenuEvent()

class CategorySelected(@JvmField val categoryId: Int) : MenuEvent()
