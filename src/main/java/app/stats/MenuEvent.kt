package app.stats

/** Category subtitle of the main screen. */
abstract class MenuEvent

object NoCategorySelected : MenuEvent()

/**
 * Holds whatever AppPreferences.getCategory returned in CategoryLoadTask.
 */
class CategorySelected(@JvmField val categoryId: Int) : MenuEvent()
