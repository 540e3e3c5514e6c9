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

/**
 * Holds the ScrollView root of R.layout.fragment_stats and 26 child views: 14 AppCompatImageView
 * and 12 MaterialTextView. Each is required, so bind either fills every field or throws. All
 * fields are final and set once, so callers read the views directly and never re-run lookups.
 */
public final class FragmentStatsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object bind received, cast to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The first id bind checks, so if it is absent the error names it, whatever else is also
     * missing.
     */
    @NonNull
    public final AppCompatImageView btnForwardEasiestTopic;

    @NonNull
    public final AppCompatImageView btnForwardHardestTopic;

    /**
     * The twelve achievement fields run in text order, 1, 10, 11, 12, then 2 to 9. bind and the
     * constructor follow the same order.
     */
    @NonNull
    public final AppCompatImageView imageAchievement1;

    /**
     * Checked second among the achievement views, straight after imageAchievement1 and before
     * imageAchievement2.
     */
    @NonNull
    public final AppCompatImageView imageAchievement10;

    @NonNull
    public final AppCompatImageView imageAchievement11;

    @NonNull
    public final AppCompatImageView imageAchievement12;

    /**
     * Checked fifth among the achievement views, after imageAchievement12, because the order sorts
     * ids as text rather than as numbers.
     */
    @NonNull
    public final AppCompatImageView imageAchievement2;

    @NonNull
    public final AppCompatImageView imageAchievement3;

    @NonNull
    public final AppCompatImageView imageAchievement4;

    @NonNull
    public final AppCompatImageView imageAchievement5;

    @NonNull
    public final AppCompatImageView imageAchievement6;

    @NonNull
    public final AppCompatImageView imageAchievement7;

    @NonNull
    public final AppCompatImageView imageAchievement8;

    /**
     * The last image view checked. After it, bind moves on to the twelve text views.
     */
    @NonNull
    public final AppCompatImageView imageAchievement9;

    /**
     * The first MaterialTextView bind checks, reached only once all 14 image views are found.
     */
    @NonNull
    public final MaterialTextView statsLabelTotalPercent;

    @NonNull
    public final MaterialTextView statsValueAnswersRight;

    @NonNull
    public final MaterialTextView statsValueAnswersTotal;

    @NonNull
    public final MaterialTextView statsValueAnswersWrong;

    /**
     * Like every field here, this class only stores the reference; whatever the view shows is set
     * by code that holds the binding.
     */
    @NonNull
    public final MaterialTextView statsValueEasiestTopic;

    @NonNull
    public final MaterialTextView statsValueExamsFailed;

    @NonNull
    public final MaterialTextView statsValueExamsGood;

    @NonNull
    public final MaterialTextView statsValueExamsSuccess;

    @NonNull
    public final MaterialTextView statsValueHardestTopic;

    @NonNull
    public final MaterialTextView statsValueMarathonBest;

    @NonNull
    public final MaterialTextView statsValueMarathonBestTimed;

    /**
     * The last id checked. Reaching the constructor call in bind means all 26 lookups succeeded.
     */
    @NonNull
    public final MaterialTextView statsValueTicketsSolved;

    /**
     * Takes 27 positional parameters, and many share a type, so swapping two of them still
     * compiles and binds the wrong view. For example, imageAchievement10 is the fifth argument,
     * after imageAchievement1, not the fourteenth.
     */
    public FragmentStatsBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView btnForwardEasiestTopic, @NonNull AppCompatImageView btnForwardHardestTopic, @NonNull AppCompatImageView imageAchievement1, @NonNull AppCompatImageView imageAchievement10, @NonNull AppCompatImageView imageAchievement11, @NonNull AppCompatImageView imageAchievement12, @NonNull AppCompatImageView imageAchievement2, @NonNull AppCompatImageView imageAchievement3, @NonNull AppCompatImageView imageAchievement4, @NonNull AppCompatImageView imageAchievement5, @NonNull AppCompatImageView imageAchievement6, @NonNull AppCompatImageView imageAchievement7, @NonNull AppCompatImageView imageAchievement8, @NonNull AppCompatImageView imageAchievement9, @NonNull MaterialTextView statsLabelTotalPercent, @NonNull MaterialTextView statsValueAnswersRight, @NonNull MaterialTextView statsValueAnswersTotal, @NonNull MaterialTextView statsValueAnswersWrong, @NonNull MaterialTextView statsValueEasiestTopic, @NonNull MaterialTextView statsValueExamsFailed, @NonNull MaterialTextView statsValueExamsGood, @NonNull MaterialTextView statsValueExamsSuccess, @NonNull MaterialTextView statsValueHardestTopic, @NonNull MaterialTextView statsValueMarathonBest, @NonNull MaterialTextView statsValueMarathonBestTimed, @NonNull MaterialTextView statsValueTicketsSolved) {
        // Nothing is checked here: @NonNull is not enforced at run time, so a direct caller
        // passing null stores null.
        this.rootView = rootView;
        this.btnForwardEasiestTopic = btnForwardEasiestTopic;
        this.btnForwardHardestTopic = btnForwardHardestTopic;
        this.imageAchievement1 = imageAchievement1;
        this.imageAchievement10 = imageAchievement10;
        this.imageAchievement11 = imageAchievement11;
        this.imageAchievement12 = imageAchievement12;
        this.imageAchievement2 = imageAchievement2;
        this.imageAchievement3 = imageAchievement3;
        this.imageAchievement4 = imageAchievement4;
        this.imageAchievement5 = imageAchievement5;
        this.imageAchievement6 = imageAchievement6;
        this.imageAchievement7 = imageAchievement7;
        this.imageAchievement8 = imageAchievement8;
        this.imageAchievement9 = imageAchievement9;
        this.statsLabelTotalPercent = statsLabelTotalPercent;
        this.statsValueAnswersRight = statsValueAnswersRight;
        this.statsValueAnswersTotal = statsValueAnswersTotal;
        this.statsValueAnswersWrong = statsValueAnswersWrong;
        this.statsValueEasiestTopic = statsValueEasiestTopic;
        this.statsValueExamsFailed = statsValueExamsFailed;
        this.statsValueExamsGood = statsValueExamsGood;
        this.statsValueExamsSuccess = statsValueExamsSuccess;
        this.statsValueHardestTopic = statsValueHardestTopic;
        this.statsValueMarathonBest = statsValueMarathonBest;
        this.statsValueMarathonBestTimed = statsValueMarathonBestTimed;
        this.statsValueTicketsSolved = statsValueTicketsSolved;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers reach scroll methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Has no parent, so the inflater has no ViewGroup to build layout parameters for the root
     * from. The caller sets them when adding the returned root.
     */
    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never lets the inflater attach, so the returned view is the
     * layout root and not parent. When attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stats, parent, false);
        if (attachToParent) {
            // Runs before bind, so a layout with a missing child is already in parent when the
            // exception leaves this method.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the 26 ids up one at a time in fixed order and stops at the first miss. If both
     * imageAchievement2 and imageAchievement10 are missing, the error names imageAchievement10,
     * because it is checked first.
     */
    @NonNull
    public static FragmentStatsBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the code after the block can still read the id that
        // failed.
        int id;
        // A break out of this label skips the constructor call. Control then falls to the
        // message-building code with id still set.
        missingId: {
            id = R.id.btnForwardEasiestTopic;
            // ViewBindings.findChildViewById searches below rootView and returns null when no
            // match is found, and that null is what triggers the break.
            AppCompatImageView btnForwardEasiestTopic = ViewBindings.findChildViewById(rootView, id);
            if (btnForwardEasiestTopic == null) {
                break missingId;
            }
            id = R.id.btnForwardHardestTopic;
            AppCompatImageView btnForwardHardestTopic = ViewBindings.findChildViewById(rootView, id);
            if (btnForwardHardestTopic == null) {
                break missingId;
            }
            // The achievement lookups start here, in the same text order as the fields.
            id = R.id.imageAchievement1;
            AppCompatImageView imageAchievement1 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement1 == null) {
                break missingId;
            }
            id = R.id.imageAchievement10;
            AppCompatImageView imageAchievement10 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement10 == null) {
                break missingId;
            }
            id = R.id.imageAchievement11;
            AppCompatImageView imageAchievement11 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement11 == null) {
                break missingId;
            }
            id = R.id.imageAchievement12;
            AppCompatImageView imageAchievement12 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement12 == null) {
                break missingId;
            }
            // imageAchievement2 is checked only after imageAchievement10, 11 and 12.
            id = R.id.imageAchievement2;
            AppCompatImageView imageAchievement2 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement2 == null) {
                break missingId;
            }
            id = R.id.imageAchievement3;
            AppCompatImageView imageAchievement3 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement3 == null) {
                break missingId;
            }
            id = R.id.imageAchievement4;
            AppCompatImageView imageAchievement4 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement4 == null) {
                break missingId;
            }
            id = R.id.imageAchievement5;
            AppCompatImageView imageAchievement5 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement5 == null) {
                break missingId;
            }
            id = R.id.imageAchievement6;
            AppCompatImageView imageAchievement6 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement6 == null) {
                break missingId;
            }
            id = R.id.imageAchievement7;
            AppCompatImageView imageAchievement7 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement7 == null) {
                break missingId;
            }
            id = R.id.imageAchievement8;
            AppCompatImageView imageAchievement8 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement8 == null) {
                break missingId;
            }
            id = R.id.imageAchievement9;
            AppCompatImageView imageAchievement9 = ViewBindings.findChildViewById(rootView, id);
            if (imageAchievement9 == null) {
                break missingId;
            }
            // The first text-view lookup. A null from any of the twelve that follow also breaks
            // out with its own id.
            id = R.id.statsLabelTotalPercent;
            MaterialTextView statsLabelTotalPercent = ViewBindings.findChildViewById(rootView, id);
            if (statsLabelTotalPercent == null) {
                break missingId;
            }
            id = R.id.statsValueAnswersRight;
            MaterialTextView statsValueAnswersRight = ViewBindings.findChildViewById(rootView, id);
            if (statsValueAnswersRight == null) {
                break missingId;
            }
            id = R.id.statsValueAnswersTotal;
            MaterialTextView statsValueAnswersTotal = ViewBindings.findChildViewById(rootView, id);
            if (statsValueAnswersTotal == null) {
                break missingId;
            }
            id = R.id.statsValueAnswersWrong;
            MaterialTextView statsValueAnswersWrong = ViewBindings.findChildViewById(rootView, id);
            if (statsValueAnswersWrong == null) {
                break missingId;
            }
            id = R.id.statsValueEasiestTopic;
            MaterialTextView statsValueEasiestTopic = ViewBindings.findChildViewById(rootView, id);
            if (statsValueEasiestTopic == null) {
                break missingId;
            }
            id = R.id.statsValueExamsFailed;
            MaterialTextView statsValueExamsFailed = ViewBindings.findChildViewById(rootView, id);
            if (statsValueExamsFailed == null) {
                break missingId;
            }
            id = R.id.statsValueExamsGood;
            MaterialTextView statsValueExamsGood = ViewBindings.findChildViewById(rootView, id);
            if (statsValueExamsGood == null) {
                break missingId;
            }
            id = R.id.statsValueExamsSuccess;
            MaterialTextView statsValueExamsSuccess = ViewBindings.findChildViewById(rootView, id);
            if (statsValueExamsSuccess == null) {
                break missingId;
            }
            id = R.id.statsValueHardestTopic;
            MaterialTextView statsValueHardestTopic = ViewBindings.findChildViewById(rootView, id);
            if (statsValueHardestTopic == null) {
                break missingId;
            }
            id = R.id.statsValueMarathonBest;
            MaterialTextView statsValueMarathonBest = ViewBindings.findChildViewById(rootView, id);
            if (statsValueMarathonBest == null) {
                break missingId;
            }
            id = R.id.statsValueMarathonBestTimed;
            MaterialTextView statsValueMarathonBestTimed = ViewBindings.findChildViewById(rootView, id);
            if (statsValueMarathonBestTimed == null) {
                break missingId;
            }
            // The final lookup. Past this check every local is non-null.
            id = R.id.statsValueTicketsSolved;
            MaterialTextView statsValueTicketsSolved = ViewBindings.findChildViewById(rootView, id);
            if (statsValueTicketsSolved == null) {
                break missingId;
            }
            // The ScrollView cast is applied only after every child is found, so a wrong root type
            // surfaces as ClassCastException only when no child is missing.
            return new FragmentStatsBinding((ScrollView) rootView, btnForwardEasiestTopic, btnForwardHardestTopic, imageAchievement1, imageAchievement10, imageAchievement11, imageAchievement12, imageAchievement2, imageAchievement3, imageAchievement4, imageAchievement5, imageAchievement6, imageAchievement7, imageAchievement8, imageAchievement9, statsLabelTotalPercent, statsValueAnswersRight, statsValueAnswersTotal, statsValueAnswersWrong, statsValueEasiestTopic, statsValueExamsFailed, statsValueExamsGood, statsValueExamsSuccess, statsValueHardestTopic, statsValueMarathonBest, statsValueMarathonBestTimed, statsValueTicketsSolved);
        }
        // Resources.getResourceName gives the full resource name for id. An id the resources do
        // not know makes it throw NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing view as a NullPointerException whose message ends in that
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
