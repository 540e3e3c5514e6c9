package app.stats;

/** States of the signs list and the sign cards: Dismissed (loading), Loading2 (empty), QuestionsHolder (loaded). */
public abstract class QuestionsState {
}
