/*
 * Shows questions as a grid of numbered cells whose background reflects answer state, and passes
 * taps on to a listener. Callers set selectedPosition, showResults and listener directly on the
 * adapter. Each bind reads their current values, so a change takes effect only as rows are bound
 * again.
 */
package app.quiz.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import exam.model.Question;
import ru.ixsalix.pdd.bileti.databinding.ListItemQuestionBinding;

import java.util.ArrayList;
import java.util.List;

import ru.ixsalix.pdd.bileti.R;

public final class QuestionGridAdapter extends RecyclerView.Adapter {
    /**
     * One Question per cell; the label is the 1-based position, not the question id.
     */
    public final List questions;
    public int selectedPosition;
    public boolean showResults;
    public QuestionClickListener listener;

    public QuestionGridAdapter(ArrayList questions) {
        super();
        this.questions = questions;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NumberViewHolder holder = (NumberViewHolder) viewHolder;
        Question question = (Question) this.questions.get(position);
        int selectedPosition = this.selectedPosition;
        boolean showResults = this.showResults;
        QuestionClickListener questionClickListener = this.listener;
        String numberText = String.valueOf(position + 1);
        MaterialTextView numberView = holder.number;
        numberView.setText(numberText);
        Context context;
        int background;
        // With no picked option the cell gets the idle background and normal text colour.
        // Otherwise the text uses the on-dark colour and showResults picks the background.
        if (question.picketOption == null) {
            numberView.setTextColor(ContextCompat.getColor(numberView.getContext(), R.color.colorOnBackground));
            context = numberView.getContext();
            background = R.drawable.question_idle;
        } else {
            numberView.setTextColor(ContextCompat.getColor(numberView.getContext(), R.color.colorOnDark));
            // Before results are shown, every answered cell gets the same background whether or
            // not its answer is right.
            if (!showResults) {
                context = numberView.getContext();
                background = R.drawable.question_answered;
            } else if (question.picketOption == null || question.picketOption != question.rightOption) {
                context = numberView.getContext();
                background = R.drawable.question_wrong;
            } else {
                context = numberView.getContext();
                background = R.drawable.question_right;
            }
        }
        numberView.setBackground(ContextCompat.getDrawable(context, background));
        // Only the cell at selectedPosition is marked selected; a value outside 0 to size-1
        // selects none.
        numberView.setSelected(selectedPosition == position);
        // ClickBridge is given the position, the constant 1 and the listener captured at this
        // bind, so reassigning listener affects only rows bound later.
        numberView.setOnClickListener(new ClickBridge(position, 1, questionClickListener));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_question, viewGroup, false);
        // The inflated root must be a FrameLayout holding a number text view; otherwise the
        // exception names the number id.
        MaterialTextView numberView = (MaterialTextView) ViewBindings.findChildViewById(itemView, R.id.number);
        if (numberView != null) {
            return new NumberViewHolder(new ListItemQuestionBinding((FrameLayout) itemView, numberView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.number)));
    }
}
