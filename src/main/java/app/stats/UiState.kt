/*
 * Questions-screen states: a Loading singleton, plus holders for the loaded list, the failure's
 * error and an empty mode.
 */
package app.stats

import exam.model.Question

/** States of the questions screen (QuestionsStateObserver). */
abstract class UiState

object Loading : UiState()

class Loaded(@JvmField val questions: List<Question>) : UiState()

class LoadFailed(@JvmField val error: Throwable) : UiState()

class EmptyState(@JvmField val mode: Int) : UiState()
