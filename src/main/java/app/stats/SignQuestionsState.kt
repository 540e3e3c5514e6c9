package app.stats

import exam.model.SignQuestion

/** States of the sign test; SignQuestionsClosed is the closed state. */
abstract class SignQuestionsState

object SignQuestionsLoading : SignQuestionsState()

/**
 * SignTestLoader posts this only with a non-empty list of 20 questions.
 */
class SignQuestionsLoaded(@JvmField val data: List<SignQuestion>) : SignQuestionsState()
