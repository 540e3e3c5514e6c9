package app.stats

import exam.model.Question

/** States of the exam's extra questions (QuestionsObserver). */
abstract class ExamExtrasState

object QuestionsLoading : ExamExtrasState()

class QuestionsLoaded(@JvmField val data: List<Question>) : ExamExtrasState()

class QuestionsError(@JvmField val error: Throwable) : ExamExtrasState()
