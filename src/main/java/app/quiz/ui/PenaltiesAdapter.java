/*
 * Flattens penalty data into a single RecyclerView list in which each category is followed by its
 * own articles, and draws the two kinds of row with different layouts. The constructor builds
 * items once. getItemViewType maps each entry to 1 for a category and 2 for an article.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the holder from
 * the entry at the same position.
 */
package app.quiz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.ixsalix.pdd.bileti.databinding.ListItemPenaltyArticleBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import ru.ixsalix.pdd.bileti.databinding.ListItemPenaltyCategoryBinding;
import sorting.ComparatorFactory;
import exam.model.PenaltyArticle;
import exam.model.PenaltyCategory;
import exam.model.Penalties;

import java.util.ArrayList;
import java.util.List;

import ru.ixsalix.pdd.bileti.R;

public final class PenaltiesAdapter extends RecyclerView.Adapter {
    /**
     * Mixed list of PenaltyCategory and PenaltyArticle objects in display order; adapter positions
     * index it directly.
     */
    public final ArrayList items;

    public PenaltiesAdapter(Penalties data) {
        super();

        // Each category is followed by its own articles
        ArrayList items = new ArrayList();
        // Categories are visited in the order set by the comparator that ComparatorFactory builds
        // for 6. An article whose category matches no category id is never added to items.
        for (PenaltyCategory penaltyCategory : (List<PenaltyCategory>) CollectionsKt.sortedWith(data.categories, new ComparatorFactory(6))) {
            items.add(penaltyCategory);
            Iterable penaltyArticles = data.articles;
            ArrayList categoryArticles = new ArrayList();
            // Every category scans every article, so 3 categories and 20 articles cost 60 checks;
            // an article matches when its category field equals the category id.
            for (Object penaltyArticle : penaltyArticles) {
                if (((PenaltyArticle) penaltyArticle).category == penaltyCategory.id) {
                    categoryArticles.add(penaltyArticle);
                }
            }
            // The matching articles are sorted with the comparator built for 7 and appended
            // straight after their category.
            for (PenaltyArticle penaltyArticle : (List<PenaltyArticle>) CollectionsKt.sortedWith(categoryArticles, new ComparatorFactory(7))) {
                items.add(penaltyArticle);
            }
        }
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 1 for a category and 2 for an article; 0 is the fallback for any other object,
        // and the constructor never adds one.
        Object item = items.get(position);
        if (item instanceof PenaltyCategory) {
            return 1;
        }
        if (item instanceof PenaltyArticle) {
            return 2;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PenaltyArticleViewHolder penaltyArticleViewHolder = null;
        // The type comes from the item, not from the holder, and both item and holder pass
        // instanceof checks first, so a mismatched pair leaves the row unchanged instead of
        // throwing.
        int itemViewType = getItemViewType(position);
        ArrayList items = this.items;
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                Object item = items.get(position);
                PenaltyArticle penaltyArticle = item instanceof PenaltyArticle ? (PenaltyArticle) item : null;
                if (penaltyArticle != null) {
                    if (viewHolder instanceof PenaltyArticleViewHolder) {
                        penaltyArticleViewHolder = (PenaltyArticleViewHolder) viewHolder;
                    }
                    if (penaltyArticleViewHolder != null) {
                        MaterialTextView materialTextView = penaltyArticleViewHolder.article;
                        // The article number is formatted into the article_label string; the title
                        // goes to the description view and the penalty text to the penalty view.
                        materialTextView.setText(materialTextView.getContext().getString(R.string.article_label, penaltyArticle.article));
                        penaltyArticleViewHolder.description.setText(penaltyArticle.title);
                        penaltyArticleViewHolder.penalty.setText(penaltyArticle.penalty);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached only for type 1; the category title is set on the holder's single text view.
        Object categoryItem = items.get(position);
        CategoryViewHolder categoryViewHolder = null;
        PenaltyCategory penaltyCategory = categoryItem instanceof PenaltyCategory ? (PenaltyCategory) categoryItem : null;
        if (penaltyCategory != null) {
            if (viewHolder instanceof CategoryViewHolder) {
                categoryViewHolder = (CategoryViewHolder) viewHolder;
            }
            if (categoryViewHolder != null) {
                categoryViewHolder.title.setText(penaltyCategory.title);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than 2, including the fallback 0, gets a category row.
        if (viewType != 2) {
            View categoryView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_penalty_category, viewGroup, false);
            // The root of the category layout is itself the text view, so the same view is passed
            // to the binding as both root and textView.
            if (categoryView == null) {
                throw new NullPointerException("rootView");
            } else {
                return new CategoryViewHolder(new ListItemPenaltyCategoryBinding((MaterialTextView) categoryView, (MaterialTextView) categoryView));
            }
        }
        View articleView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_penalty_article, viewGroup, false);
        // missingId tracks the child being looked up at each step, so the exception below names
        // the first required view absent from the inflated article layout.
        int missingId = R.id.article;
        MaterialTextView article = (MaterialTextView) ViewBindings.findChildViewById(articleView, R.id.article);
        if (article != null) {
            missingId = R.id.descriptionLabel;
            MaterialTextView descriptionLabel = (MaterialTextView) ViewBindings.findChildViewById(articleView, R.id.descriptionLabel);
            if (descriptionLabel != null) {
                missingId = R.id.descriptionText;
                MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(articleView, R.id.descriptionText);
                if (descriptionText != null) {
                    missingId = R.id.penaltyLabel;
                    MaterialTextView penaltyLabel = (MaterialTextView) ViewBindings.findChildViewById(articleView, R.id.penaltyLabel);
                    if (penaltyLabel != null) {
                        missingId = R.id.penaltyText;
                        MaterialTextView penaltyText = (MaterialTextView) ViewBindings.findChildViewById(articleView, R.id.penaltyText);
                        if (penaltyText != null) {
                            // All five children must exist, although the holder keeps only
                            // article, descriptionText and penaltyText.
                            return new PenaltyArticleViewHolder(new ListItemPenaltyArticleBinding((ConstraintLayout) articleView, article, descriptionLabel, descriptionText, penaltyLabel, penaltyText));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(articleView.getResources().getResourceName(missingId)));
    }
}
