// Hand-written in the form of the view binding generated for R.layout.fragment_stats.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;

public final class FragmentStatsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView cardEasiestTopic;

    @NonNull
    public final AppCompatImageView cardHardestTopic;

    @NonNull
    public final AppCompatImageView achievement1;

    @NonNull
    public final AppCompatImageView achievement10;

    @NonNull
    public final AppCompatImageView achievement11;

    @NonNull
    public final AppCompatImageView achievement12;

    @NonNull
    public final AppCompatImageView achievement2;

    @NonNull
    public final AppCompatImageView achievement3;

    @NonNull
    public final AppCompatImageView achievement4;

    @NonNull
    public final AppCompatImageView achievement5;

    @NonNull
    public final AppCompatImageView achievement6;

    @NonNull
    public final AppCompatImageView achievement7;

    @NonNull
    public final AppCompatImageView achievement8;

    @NonNull
    public final AppCompatImageView achievement9;

    @NonNull
    public final MaterialTextView textViewReadyPercent;

    @NonNull
    public final MaterialTextView textViewAnswersFirst;

    @NonNull
    public final MaterialTextView textViewAnswersTotal;

    @NonNull
    public final MaterialTextView textViewAnswersSecond;

    @NonNull
    public final MaterialTextView textViewEasiestTopic;

    @NonNull
    public final MaterialTextView textViewFavoritesCount;

    @NonNull
    public final MaterialTextView textViewMarathonCount;

    @NonNull
    public final MaterialTextView textViewPercent;

    @NonNull
    public final MaterialTextView textViewHardestTopic;

    @NonNull
    public final MaterialTextView textViewCounter;

    @NonNull
    public final MaterialTextView textViewProgress;

    @NonNull
    public final MaterialTextView textViewCompletedTickets;

    public FragmentStatsBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView cardEasiestTopic, @NonNull AppCompatImageView cardHardestTopic, @NonNull AppCompatImageView achievement1, @NonNull AppCompatImageView achievement10, @NonNull AppCompatImageView achievement11, @NonNull AppCompatImageView achievement12, @NonNull AppCompatImageView achievement2, @NonNull AppCompatImageView achievement3, @NonNull AppCompatImageView achievement4, @NonNull AppCompatImageView achievement5, @NonNull AppCompatImageView achievement6, @NonNull AppCompatImageView achievement7, @NonNull AppCompatImageView achievement8, @NonNull AppCompatImageView achievement9, @NonNull MaterialTextView textViewReadyPercent, @NonNull MaterialTextView textViewAnswersFirst, @NonNull MaterialTextView textViewAnswersTotal, @NonNull MaterialTextView textViewAnswersSecond, @NonNull MaterialTextView textViewEasiestTopic, @NonNull MaterialTextView textViewFavoritesCount, @NonNull MaterialTextView textViewMarathonCount, @NonNull MaterialTextView textViewPercent, @NonNull MaterialTextView textViewHardestTopic, @NonNull MaterialTextView textViewCounter, @NonNull MaterialTextView textViewProgress, @NonNull MaterialTextView textViewCompletedTickets) {
        this.rootView = rootView;
        this.cardEasiestTopic = cardEasiestTopic;
        this.cardHardestTopic = cardHardestTopic;
        this.achievement1 = achievement1;
        this.achievement10 = achievement10;
        this.achievement11 = achievement11;
        this.achievement12 = achievement12;
        this.achievement2 = achievement2;
        this.achievement3 = achievement3;
        this.achievement4 = achievement4;
        this.achievement5 = achievement5;
        this.achievement6 = achievement6;
        this.achievement7 = achievement7;
        this.achievement8 = achievement8;
        this.achievement9 = achievement9;
        this.textViewReadyPercent = textViewReadyPercent;
        this.textViewAnswersFirst = textViewAnswersFirst;
        this.textViewAnswersTotal = textViewAnswersTotal;
        this.textViewAnswersSecond = textViewAnswersSecond;
        this.textViewEasiestTopic = textViewEasiestTopic;
        this.textViewFavoritesCount = textViewFavoritesCount;
        this.textViewMarathonCount = textViewMarathonCount;
        this.textViewPercent = textViewPercent;
        this.textViewHardestTopic = textViewHardestTopic;
        this.textViewCounter = textViewCounter;
        this.textViewProgress = textViewProgress;
        this.textViewCompletedTickets = textViewCompletedTickets;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnForwardEasiestTopic;
            AppCompatImageView cardEasiestTopic = ViewBindings.findChildViewById(rootView, id);
            if (cardEasiestTopic == null) {
                break missingId;
            }
            id = R.id.btnForwardHardestTopic;
            AppCompatImageView cardHardestTopic = ViewBindings.findChildViewById(rootView, id);
            if (cardHardestTopic == null) {
                break missingId;
            }
            id = R.id.imageAchievement1;
            AppCompatImageView achievement1 = ViewBindings.findChildViewById(rootView, id);
            if (achievement1 == null) {
                break missingId;
            }
            id = R.id.imageAchievement10;
            AppCompatImageView achievement10 = ViewBindings.findChildViewById(rootView, id);
            if (achievement10 == null) {
                break missingId;
            }
            id = R.id.imageAchievement11;
            AppCompatImageView achievement11 = ViewBindings.findChildViewById(rootView, id);
            if (achievement11 == null) {
                break missingId;
            }
            id = R.id.imageAchievement12;
            AppCompatImageView achievement12 = ViewBindings.findChildViewById(rootView, id);
            if (achievement12 == null) {
                break missingId;
            }
            id = R.id.imageAchievement2;
            AppCompatImageView achievement2 = ViewBindings.findChildViewById(rootView, id);
            if (achievement2 == null) {
                break missingId;
            }
            id = R.id.imageAchievement3;
            AppCompatImageView achievement3 = ViewBindings.findChildViewById(rootView, id);
            if (achievement3 == null) {
                break missingId;
            }
            id = R.id.imageAchievement4;
            AppCompatImageView achievement4 = ViewBindings.findChildViewById(rootView, id);
            if (achievement4 == null) {
                break missingId;
            }
            id = R.id.imageAchievement5;
            AppCompatImageView achievement5 = ViewBindings.findChildViewById(rootView, id);
            if (achievement5 == null) {
                break missingId;
            }
            id = R.id.imageAchievement6;
            AppCompatImageView achievement6 = ViewBindings.findChildViewById(rootView, id);
            if (achievement6 == null) {
                break missingId;
            }
            id = R.id.imageAchievement7;
            AppCompatImageView achievement7 = ViewBindings.findChildViewById(rootView, id);
            if (achievement7 == null) {
                break missingId;
            }
            id = R.id.imageAchievement8;
            AppCompatImageView achievement8 = ViewBindings.findChildViewById(rootView, id);
            if (achievement8 == null) {
                break missingId;
            }
            id = R.id.imageAchievement9;
            AppCompatImageView achievement9 = ViewBindings.findChildViewById(rootView, id);
            if (achievement9 == null) {
                break missingId;
            }
            id = R.id.statsLabelTotalPercent;
            MaterialTextView textViewReadyPercent = ViewBindings.findChildViewById(rootView, id);
            if (textViewReadyPercent == null) {
                break missingId;
            }
            id = R.id.statsValueAnswersRight;
            MaterialTextView textViewAnswersFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnswersFirst == null) {
                break missingId;
            }
            id = R.id.statsValueAnswersTotal;
            MaterialTextView textViewAnswersTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnswersTotal == null) {
                break missingId;
            }
            id = R.id.statsValueAnswersWrong;
            MaterialTextView textViewAnswersSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnswersSecond == null) {
                break missingId;
            }
            id = R.id.statsValueEasiestTopic;
            MaterialTextView textViewEasiestTopic = ViewBindings.findChildViewById(rootView, id);
            if (textViewEasiestTopic == null) {
                break missingId;
            }
            id = R.id.statsValueExamsFailed;
            MaterialTextView textViewFavoritesCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewFavoritesCount == null) {
                break missingId;
            }
            id = R.id.statsValueExamsGood;
            MaterialTextView textViewMarathonCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewMarathonCount == null) {
                break missingId;
            }
            id = R.id.statsValueExamsSuccess;
            MaterialTextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
            if (textViewPercent == null) {
                break missingId;
            }
            id = R.id.statsValueHardestTopic;
            MaterialTextView textViewHardestTopic = ViewBindings.findChildViewById(rootView, id);
            if (textViewHardestTopic == null) {
                break missingId;
            }
            id = R.id.statsValueMarathonBest;
            MaterialTextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
            if (textViewCounter == null) {
                break missingId;
            }
            id = R.id.statsValueMarathonBestTimed;
            MaterialTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (textViewProgress == null) {
                break missingId;
            }
            id = R.id.statsValueTicketsSolved;
            MaterialTextView textViewCompletedTickets = ViewBindings.findChildViewById(rootView, id);
            if (textViewCompletedTickets == null) {
                break missingId;
            }
            return new FragmentStatsBinding((ScrollView) rootView, cardEasiestTopic, cardHardestTopic, achievement1, achievement10, achievement11, achievement12, achievement2, achievement3, achievement4, achievement5, achievement6, achievement7, achievement8, achievement9, textViewReadyPercent, textViewAnswersFirst, textViewAnswersTotal, textViewAnswersSecond, textViewEasiestTopic, textViewFavoritesCount, textViewMarathonCount, textViewPercent, textViewHardestTopic, textViewCounter, textViewProgress, textViewCompletedTickets);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
