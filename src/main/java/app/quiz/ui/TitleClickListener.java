/*
 * Click handler that reports a row's stored position and title to an ItemClickListener; both
 * values are fixed when the handler is created during binding.
 */
package app.quiz.ui;

import android.view.View;

public final class TitleClickListener implements View.OnClickListener {
    public final ItemClickListener listener;
    public final int position;
    public final String title;

    public TitleClickListener(int position, String title, ItemClickListener listener) {
        this.listener = listener;
        this.position = position;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        String title = this.title;
        ItemClickListener listener = this.listener;
        // With a null listener the tap does nothing.
        if (listener != null) {
            listener.onTitleClick(this.position, title);
        }
    }
}
