package app.quiz.ui;

import android.view.View;

/**
 * Click listener of a numbered cell: kind 1 is a question-grid cell (QuestionClickListener gets the
 * position), kind 2 a ticket card (TicketClickListener gets the ticket number).
 */
public final class ClickBridge implements View.OnClickListener {
    /**
     * value is the question position for kind 1 and the ticket number for any other kind.
     */
    public final int value;
    public final int kind;
    public final Object listener;

    public ClickBridge(int value, int kind, Object listener) {
        this.value = value;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 is treated as a ticket card, not only kind 2.
        switch (this.kind) {
            case 1:
                // The cast throws ClassCastException if the listener does not fit the kind. A null
                // listener makes the click do nothing.
                QuestionClickListener questionClickListener = (QuestionClickListener) this.listener;
                if (questionClickListener != null) {
                    questionClickListener.onQuestionClick(this.value);
                }
                return;
            default:
                TicketClickListener ticketClickListener = (TicketClickListener) this.listener;
                if (ticketClickListener != null) {
                    ticketClickListener.onTicketClick(this.value);
                }
                return;
        }
    }
}
