/*
 * Builds a flat, sorted list of group headers and signs from a Signs model and shows it in a
 * RecyclerView with two row kinds. The constructor turns each group into a header item of type 0
 * followed by type 1 items for the signs whose group matches, then sorts the whole list once with
 * a ComparatorFactory comparator. getItemViewType passes each item's type to onCreateViewHolder,
 * which inflates a header or sign row, and onBindViewHolder fills that row, loading sign images by
 * drawable name at bind time. The listener field is read whenever a sign row is bound.
 */
package app.quiz.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import ru.ixsalix.pdd.bileti.databinding.ListItemSignBinding;
import ru.ixsalix.pdd.bileti.databinding.ListItemSignGroupBinding;

import app.data.SignSuffixes;

import exam.model.Sign;
import exam.model.SignGroup;
import exam.model.Signs;


import sorting.ComparatorFactory;

import java.util.ArrayList;
import java.util.List;

import ru.ixsalix.pdd.bileti.R;

public final class SignsAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and handed to that row's SignClickListener, so a value set after rows are
     * bound reaches them only when they are bound again; null is passed through as is.
     */
    public SignSelectionHandler listener;

    /**
     * Sorted ListItem rows fixed in the constructor; the positions RecyclerView asks for index
     * straight into this list.
     */
    public final List signs;

    public SignsAdapter(Signs data) {
        super();
        // Every header is added before its signs, and signs whose group is null or names no listed
        // group are left out entirely. Each group scans the full sign list, so the cost grows with
        // groups times signs.
        ArrayList resultList = new ArrayList();

        for (Object element : data.groups) {
            SignGroup group = (SignGroup) element;
            int groupId = group.id;
            String groupTitle = group.title;
            // Sort key of the group; its signs add their own weight to it.
            int groupWeight = group.weight * 10000;
            resultList.add(new ListItem(groupId, 0, groupTitle, "", 0, groupWeight));
            Iterable allSigns = data.signs;
            ArrayList filteredSigns = new ArrayList();
            for (Object signObj : allSigns) {
                Integer signGroup = ((Sign) signObj).group;
                boolean matchesGroup = signGroup != null && signGroup.intValue() == group.id;
                if (matchesGroup) {
                    filteredSigns.add(signObj);
                }
            }

            for (Object signObj : filteredSigns) {
                Sign sign = (Sign) signObj;
                int id = sign.id;
                String title = sign.title;
                String signTitle = sign.sign;
                // Group weight 3 and sign weight 12 give 30012, next to a header value of 30000; a
                // sign weight of 10000 or more would reach the next group's header value, and
                // group weights above 214748 overflow int.
                int weight = groupWeight + sign.weight;
                int imagesCount = sign.imagesCount;
                resultList.add(new ListItem(id, 1, title, signTitle, imagesCount, weight));
            }
        }

        // The sorted copy replaces resultList as the adapter's data, so row positions come from
        // the comparator rather than from the insertion order above.
        List sortedItems = CollectionsKt.sortedWith(resultList, new ComparatorFactory(8));
        this.signs = sortedItems;
    }

    @Override
    public int getItemCount() {
        return this.signs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Item types are 0 for group headers and 1 for signs, as set in the constructor;
        // onCreateViewHolder and onBindViewHolder both branch on this value.
        int type = ((ListItem) this.signs.get(position)).type;
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than 0 or 1 binds nothing, and a holder of the wrong class is skipped
        // rather than cast.
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            boolean isSignItem = viewType == 1;
            if (!isSignItem) {
                return;
            }

            int listenerType = 0;
            SignViewHolder signHolder = holder instanceof SignViewHolder ? (SignViewHolder) holder : null;
            if (signHolder == null) {
                return;
            }

            ListItem item = (ListItem) this.signs.get(position);
            SignSelectionHandler listener = this.listener;

            // Holders are recycled, so every image is hidden first; otherwise a row that earlier
            // showed three images would keep the extra ones when bound to a one-image sign.
            for (Object image : signHolder.images) {
                AppCompatImageView imageView = (AppCompatImageView) image;
                imageView.setVisibility(View.GONE);
            }

            signHolder.root.setOnClickListener(new SignClickListener(listener, listenerType, item));
            View rootView = signHolder.root;
            String signCode = item.subTitle;
            // The sign code becomes a drawable name by swapping dots for underscores: "1.2" gives
            // "1_2" and so "sign_small_1_2".
            List parts = StringsKt.split(signCode, new String[]{"."}, false, 0);
            String drawableKey = CollectionsKt.joinToString(parts, "_", "", "", -1, "...", null);
            String imageName = "sign_small_" + drawableKey;
            // The visible code is formatted through the sign_label string, while the title view
            // shows the item's title unchanged.
            String titleText = rootView.getContext().getString(R.string.sign_label, signCode);
            MaterialTextView materialTextView = signHolder.sign;
            materialTextView.setText(titleText);
            signHolder.title.setText(item.title);
            int count = item.imagesCount;
            // With more than one image, image views 0 to count-1 are shown and each takes the base
            // name plus the suffix at the same index, so count must not exceed the size of either
            // the holder's images list or SignSuffixes.suffixes.
            if (count > 1) {
                int index = 0;
                while (index < count) {
                    View imageView = (View) signHolder.images.get(index);
                    imageView.setVisibility(View.VISIBLE);
                    View indexedImageView = (View) signHolder.images.get(index);
                    String imageNameIndexed = imageName + SignSuffixes.suffixes.get(index);
                    Resources resources = rootView.getContext().getResources();
                    String defType = "drawable";
                    // getIdentifier looks the drawable up by name at bind time and returns 0 when
                    // no drawable has that name.
                    int resId = resources.getIdentifier(imageNameIndexed, defType, rootView.getContext().getPackageName());
                    ((AppCompatImageView) indexedImageView).setImageResource(resId);
                    ++index;
                }
            } else {
                // A count of 0 or 1 takes this branch, so every sign row shows at least the first
                // image, under the unsuffixed name.
                Object firstImage = signHolder.images.get(0);
                View imageView = (View) firstImage;
                imageView.setVisibility(View.VISIBLE);
                View firstImageView = (View) signHolder.images.get(0);
                Resources resources = rootView.getContext().getResources();
                String defType = "drawable";
                int resId = resources.getIdentifier(imageName, defType, rootView.getContext().getPackageName());
                ((AppCompatImageView) firstImageView).setImageResource(resId);
            }
            return;
        }
        TextViewHolder textHolder = holder instanceof TextViewHolder ? (TextViewHolder) holder : null;
        if (textHolder == null) {
            return;
        }
        ListItem item = (ListItem) this.signs.get(position);
        MaterialTextView textView = textHolder.textView;
        String title = item.title;
        textView.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each child view is looked up in turn and missingId always holds the id being looked up,
        // so the exception below names the first one the layout lacks.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.list_item_sign, parent, false);
            int missingId = R.id.imageViewA;
            AppCompatImageView imageViewA = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewA);
            if (imageViewA != null) {
                missingId = R.id.imageViewB;
                AppCompatImageView imageViewB = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewB);
                if (imageViewB != null) {
                    missingId = R.id.imageViewC;
                    AppCompatImageView imageViewC = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewC);
                    if (imageViewC != null) {
                        missingId = R.id.imageViewD;
                        AppCompatImageView imageViewD = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewD);
                        if (imageViewD != null) {
                            missingId = R.id.imageViewE;
                            AppCompatImageView imageViewE = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewE);
                            if (imageViewE != null) {
                                missingId = R.id.linearLayout2;
                                LinearLayout imagesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
                                if (imagesLayout != null) {
                                    missingId = R.id.sign;
                                    MaterialTextView signView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.sign);
                                    if (signView != null) {
                                        missingId = R.id.title;
                                        MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (titleView != null) {
                                            return new SignViewHolder(
                                                    new ListItemSignBinding(
                                                            (ConstraintLayout) view,
                                                            imageViewA,
                                                            imageViewB,
                                                            imageViewC,
                                                            imageViewD,
                                                            imageViewE,
                                                            imagesLayout,
                                                            signView,
                                                            titleView
                                                    )
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Every view type other than 1 gets a header row whose inflated root is itself the text
        // view, so that one view fills both binding slots.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View headerView = inflater.inflate(R.layout.list_item_sign_group, parent, false);
        if (headerView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView headerText = (MaterialTextView) headerView;
        return new TextViewHolder(new ListItemSignGroupBinding(headerText, headerText));
    }
}
