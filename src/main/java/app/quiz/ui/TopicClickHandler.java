package app.quiz.ui;

/** Marks the screen that TopicsAdapter's TopicClickListener navigates from (the topics list). */
public interface TopicClickHandler {
}
