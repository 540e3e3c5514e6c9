package app.quiz.ui;

/** Receives the number of a tapped ticket. */
public interface TicketClickListener {
    /**
     * This is Ticket.number, passed by TitlesOrTicketsAdapter, not the row's list position.
     */
    void onTicketClick(int number);
}
