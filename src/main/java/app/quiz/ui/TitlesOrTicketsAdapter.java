/*
 * Lists either plain titles or tickets, depending on a mode fixed at construction. Mode 0 expects
 * String items and an ItemClickListener; any other mode expects Ticket items and a
 * TicketClickListener. The untyped listener field is cast to the type the mode needs on each bind,
 * so assigning the wrong kind throws ClassCastException when a row is bound. Creation and binding
 * both switch on mode rather than on view type, so every row in one adapter shares a layout.
 */
package app.quiz.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import exam.model.Ticket;
import ru.ixsalix.pdd.bileti.databinding.ListItemPddBinding;
import ru.ixsalix.pdd.bileti.databinding.ListItemTicketBinding;

import java.util.List;

import ru.ixsalix.pdd.bileti.R;

public final class TitlesOrTicketsAdapter extends RecyclerView.Adapter {
    public final List items;
    public final int mode;
    /**
     * Must match mode. It may be null, and then taps in mode 0 do nothing.
     */
    public Object listener;

    public TitlesOrTicketsAdapter(List list, int mode) {
        super();
        this.mode = mode;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the item count, so mode does not change it.
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                TitleViewHolder holder = (TitleViewHolder) viewHolder;
                String title = (String) items.get(position);
                ItemClickListener itemClickListener = (ItemClickListener) this.listener;
                MaterialTextView titleView = holder.title;
                titleView.setText(title);
                titleView.setOnClickListener(new TitleClickListener(position, title, itemClickListener));
                return;
            default:
                TicketViewHolder ticketHolder = (TicketViewHolder) viewHolder;
                Object item = items.get(position);
                Ticket ticket = (Ticket) item;
                int number = ticket.number;
                // A ticket with 20 questions and 17 right answers shows the bar at 17 of 20 with
                // the default tint; 20 of 20 switches the tint to colorPositive.
                int questionsCount = ticket.questionsCount;
                int rightAnswersCount = ticket.rightAnswersCount;
                TicketClickListener ticketClickListener = (TicketClickListener) this.listener;
                View view = ticketHolder.root;
                String ticketTitle = view.getContext().getString(R.string.ticket_title, Integer.valueOf(number));
                ticketHolder.number.setText(ticketTitle);
                String answeredText = view.getContext().getString(R.string.answered_questions_count, Integer.valueOf(rightAnswersCount), Integer.valueOf(questionsCount));
                ticketHolder.rightAnswers.setText(answeredText);
                ProgressBar progressBar = ticketHolder.progressBar;
                progressBar.setMax(questionsCount);
                progressBar.setProgress(rightAnswersCount);
                // Passing null clears the positive tint a reused holder may still carry from an
                // earlier fully answered ticket.
                progressBar.setProgressTintList(rightAnswersCount == questionsCount ? ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.colorPositive)) : null);
                // The click reports the ticket number, not the list position, through ClickBridge
                // with the constant 2.
                view.setOnClickListener(new ClickBridge(number, 2, ticketClickListener));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                View titleView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_pdd, viewGroup, false);
                // The root of the title layout is itself the text view, so it is passed to the
                // binding twice.
                if (titleView == null) {
                    throw new NullPointerException("rootView");
                } else {
                    return new TitleViewHolder(new ListItemPddBinding((MaterialTextView) titleView, (MaterialTextView) titleView));
                }
            default:
                View ticketView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_ticket, viewGroup, false);
                // missingId follows each lookup, so the exception names the first child absent
                // from the ticket card layout.
                int missingId = R.id.number;
                MaterialTextView number = (MaterialTextView) ViewBindings.findChildViewById(ticketView, R.id.number);
                if (number != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(ticketView, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.rightAnswers;
                        MaterialTextView rightAnswers = (MaterialTextView) ViewBindings.findChildViewById(ticketView, R.id.rightAnswers);
                        if (rightAnswers != null) {
                            return new TicketViewHolder(new ListItemTicketBinding((MaterialCardView) ticketView, number, progressBar, rightAnswers));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(ticketView.getResources().getResourceName(missingId)));
        }
    }
}
