/*
 * Callback that receives the position and title of a tapped list row.
 */
package app.quiz.ui;

public interface ItemClickListener {
    void onTitleClick(int position, String title);
}
