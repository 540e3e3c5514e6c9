// Hand-written in the form of the view binding generated for R.layout.fragment_main.
package ru.ixsalix.pdd.bileti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ru.ixsalix.pdd.bileti.R;
import ru.ixsalix.pdd.bileti.customviews.SegmentedProgressBar;

/**
 * Typed references to the 23 views of fragment_main under a ScrollView root: six buttons, ten
 * cards, the SegmentedProgressBar, the progressMaximum text view and five info and count text
 * views.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Six MaterialButton fields, btnExam through btnTickets, come first and are also the first six
     * lookups in bind.
     */
    @NonNull
    public final MaterialButton btnExam;

    @NonNull
    public final MaterialButton btnRate;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final MaterialButton btnSkipRate;

    @NonNull
    public final MaterialButton btnStats;

    @NonNull
    public final MaterialButton btnTickets;

    /**
     * Ten MaterialCardView fields follow. Each is looked up by its own id in bind and none is
     * optional, so removing any card from the layout makes bind throw.
     */
    @NonNull
    public final MaterialCardView cardViewAdaptive;

    @NonNull
    public final MaterialCardView cardViewFavorites;

    @NonNull
    public final MaterialCardView cardViewMarathon;

    @NonNull
    public final MaterialCardView cardViewMistakes;

    @NonNull
    public final MaterialCardView cardViewPdd;

    @NonNull
    public final MaterialCardView cardViewPenalties;

    @NonNull
    public final MaterialCardView cardViewRateApp;

    @NonNull
    public final MaterialCardView cardViewSignsList;

    @NonNull
    public final MaterialCardView cardViewSignsTest;

    @NonNull
    public final MaterialCardView cardViewTopics;

    /**
     * A SegmentedProgressBar, whose defaults are max 800 in 4 segments. Assigning its progress
     * calls invalidate, so the bar redraws on each change.
     */
    @NonNull
    public final SegmentedProgressBar progress;

    @NonNull
    public final MaterialTextView progressMaximum;

    /**
     * Five MaterialTextView fields close the list. Only textViewSolvedCount lacks the Info suffix,
     * and bind requires all five.
     */
    @NonNull
    public final MaterialTextView textViewAdaptiveInfo;

    @NonNull
    public final MaterialTextView textViewFavoritesInfo;

    @NonNull
    public final MaterialTextView textViewMarathonInfo;

    @NonNull
    public final MaterialTextView textViewMistakesInfo;

    @NonNull
    public final MaterialTextView textViewSolvedCount;

    /**
     * Takes 23 views plus the root in field order. Because this is a positional list of like-typed
     * views, swapping two arguments of the same class compiles and binds the wrong views without
     * any error.
     */
    public FragmentMainBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnExam, @NonNull MaterialButton btnRate, @NonNull MaterialButton btnShare, @NonNull MaterialButton btnSkipRate, @NonNull MaterialButton btnStats, @NonNull MaterialButton btnTickets, @NonNull MaterialCardView cardViewAdaptive, @NonNull MaterialCardView cardViewFavorites, @NonNull MaterialCardView cardViewMarathon, @NonNull MaterialCardView cardViewMistakes, @NonNull MaterialCardView cardViewPdd, @NonNull MaterialCardView cardViewPenalties, @NonNull MaterialCardView cardViewRateApp, @NonNull MaterialCardView cardViewSignsList, @NonNull MaterialCardView cardViewSignsTest, @NonNull MaterialCardView cardViewTopics, @NonNull SegmentedProgressBar progress, @NonNull MaterialTextView progressMaximum, @NonNull MaterialTextView textViewAdaptiveInfo, @NonNull MaterialTextView textViewFavoritesInfo, @NonNull MaterialTextView textViewMarathonInfo, @NonNull MaterialTextView textViewMistakesInfo, @NonNull MaterialTextView textViewSolvedCount) {
        this.rootView = rootView;
        this.btnExam = btnExam;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnSkipRate = btnSkipRate;
        this.btnStats = btnStats;
        this.btnTickets = btnTickets;
        this.cardViewAdaptive = cardViewAdaptive;
        this.cardViewFavorites = cardViewFavorites;
        this.cardViewMarathon = cardViewMarathon;
        this.cardViewMistakes = cardViewMistakes;
        this.cardViewPdd = cardViewPdd;
        this.cardViewPenalties = cardViewPenalties;
        this.cardViewRateApp = cardViewRateApp;
        this.cardViewSignsList = cardViewSignsList;
        this.cardViewSignsTest = cardViewSignsTest;
        this.cardViewTopics = cardViewTopics;
        this.progress = progress;
        this.progressMaximum = progressMaximum;
        this.textViewAdaptiveInfo = textViewAdaptiveInfo;
        this.textViewFavoritesInfo = textViewFavoritesInfo;
        this.textViewMarathonInfo = textViewMarathonInfo;
        this.textViewMistakesInfo = textViewMistakesInfo;
        this.textViewSolvedCount = textViewSolvedCount;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root as ScrollView, the class bind cast it to, so callers get ScrollView
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes get no LayoutParams and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attachToParent is true. The addView below is
        // therefore the one place the root joins parent, and that call needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a mismatch between this class and
        // fragment_main surfaces here as an exception at inflation time.
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the id of the first view that
        // was not found.
        int id;
        // Each lookup either assigns a local and continues, or breaks to the throw after the
        // block. Only the return at its end leaves with a binding.
        missingId: {
            // Lookups go in field order: buttons, cards, progress, progressMaximum, then the text
            // views. If a layout lacked both cardViewPdd and textViewSolvedCount, the error would
            // name cardViewPdd, because it is checked first.
            id = R.id.btnExam;
            MaterialButton btnExam = ViewBindings.findChildViewById(rootView, id);
            if (btnExam == null) {
                break missingId;
            }
            id = R.id.btnRate;
            MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.btnShare;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btnSkipRate;
            MaterialButton btnSkipRate = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipRate == null) {
                break missingId;
            }
            id = R.id.btnStats;
            MaterialButton btnStats = ViewBindings.findChildViewById(rootView, id);
            if (btnStats == null) {
                break missingId;
            }
            id = R.id.btnTickets;
            MaterialButton btnTickets = ViewBindings.findChildViewById(rootView, id);
            if (btnTickets == null) {
                break missingId;
            }
            // From here the ten cards are checked in order from cardViewAdaptive to
            // cardViewTopics, so a missing card is reported only after all six buttons were found.
            id = R.id.cardViewAdaptive;
            MaterialCardView cardViewAdaptive = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAdaptive == null) {
                break missingId;
            }
            id = R.id.cardViewFavorites;
            MaterialCardView cardViewFavorites = ViewBindings.findChildViewById(rootView, id);
            if (cardViewFavorites == null) {
                break missingId;
            }
            id = R.id.cardViewMarathon;
            MaterialCardView cardViewMarathon = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMarathon == null) {
                break missingId;
            }
            id = R.id.cardViewMistakes;
            MaterialCardView cardViewMistakes = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMistakes == null) {
                break missingId;
            }
            id = R.id.cardViewPdd;
            MaterialCardView cardViewPdd = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPdd == null) {
                break missingId;
            }
            id = R.id.cardViewPenalties;
            MaterialCardView cardViewPenalties = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPenalties == null) {
                break missingId;
            }
            id = R.id.cardViewRateApp;
            MaterialCardView cardViewRateApp = ViewBindings.findChildViewById(rootView, id);
            if (cardViewRateApp == null) {
                break missingId;
            }
            id = R.id.cardViewSignsList;
            MaterialCardView cardViewSignsList = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSignsList == null) {
                break missingId;
            }
            id = R.id.cardViewSignsTest;
            MaterialCardView cardViewSignsTest = ViewBindings.findChildViewById(rootView, id);
            if (cardViewSignsTest == null) {
                break missingId;
            }
            id = R.id.cardViewTopics;
            MaterialCardView cardViewTopics = ViewBindings.findChildViewById(rootView, id);
            if (cardViewTopics == null) {
                break missingId;
            }
            id = R.id.progress;
            // The assignment casts to SegmentedProgressBar, so the layout must declare
            // ru.ixsalix.pdd.bileti.customviews.SegmentedProgressBar under id progress. A stock
            // ProgressBar there throws ClassCastException rather than the missing-view error.
            SegmentedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.progressMaximum;
            // bind only looks views up, so the text of progressMaximum and the bar's max value are
            // not linked here.
            MaterialTextView progressMaximum = ViewBindings.findChildViewById(rootView, id);
            if (progressMaximum == null) {
                break missingId;
            }
            // The five text views come last. A missing textViewAdaptiveInfo is reported only when
            // every button, every card and both progress views were present.
            id = R.id.textViewAdaptiveInfo;
            MaterialTextView textViewAdaptiveInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdaptiveInfo == null) {
                break missingId;
            }
            id = R.id.textViewFavoritesInfo;
            MaterialTextView textViewFavoritesInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewFavoritesInfo == null) {
                break missingId;
            }
            id = R.id.textViewMarathonInfo;
            MaterialTextView textViewMarathonInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewMarathonInfo == null) {
                break missingId;
            }
            id = R.id.textViewMistakesInfo;
            MaterialTextView textViewMistakesInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewMistakesInfo == null) {
                break missingId;
            }
            // This is the last lookup; getting past it means all 23 views were found.
            id = R.id.textViewSolvedCount;
            MaterialTextView textViewSolvedCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSolvedCount == null) {
                break missingId;
            }
            // The ScrollView cast throws ClassCastException if the view given to bind is not a
            // ScrollView.
            return new FragmentMainBinding((ScrollView) rootView, btnExam, btnRate, btnShare, btnSkipRate, btnStats, btnTickets, cardViewAdaptive, cardViewFavorites, cardViewMarathon, cardViewMistakes, cardViewPdd, cardViewPenalties, cardViewRateApp, cardViewSignsList, cardViewSignsTest, cardViewTopics, progress, progressMaximum, textViewAdaptiveInfo, textViewFavoritesInfo, textViewMarathonInfo, textViewMistakesInfo, textViewSolvedCount);
        }
        // getResourceName turns the failing id into the package:id/name form, for example a name
        // ending in :id/cardViewPdd.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching only another exception type for a
        // bad layout will not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
