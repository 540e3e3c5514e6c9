package app.quiz.ui;

/** Receives the sign row that was tapped in the signs list. */
public interface SignSelectionHandler {
    /**
     * Called by SignClickListener of kind 0 with the row it was built for.
     */
    void onSignSelected(ListItem item);
}
