/*
 * Binds the include_search_results_empty_view layout. inflate builds the tree from the layout and
 * passes it to bind, which checks three required children in order and wraps them together with
 * the root. A missing child ends binding with an exception naming its id, so a returned binding
 * has no null fields.
 */
package com.bridabex.android.bridabex_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_search.R;

public final class IncludeSearchResultsEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView doh;

    @NonNull
    public final ImageView groundHog;

    @NonNull
    public final TextView noResultsText;

    /**
     * This is the root view itself, not a child. bind passes the same cast root for both this
     * field and rootView.
     */
    @NonNull
    public final ConstraintLayout searchResultsEmptyView;

    private IncludeSearchResultsEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView doh, @NonNull ImageView groundHog,
            @NonNull TextView noResultsText, @NonNull ConstraintLayout searchResultsEmptyView) {
        this.rootView = rootView;
        this.doh = doh;
        this.groundHog = groundHog;
        this.noResultsText = noResultsText;
        this.searchResultsEmptyView = searchResultsEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSearchResultsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSearchResultsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and is added only when attachToParent is true. That path
        // calls addView on parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.include_search_results_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSearchResultsEmptyViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block with its id left in "id".
        int id;
        // Checks doh, then groundHog, then noResultsText. The first null breaks out, so the thrown
        // message names only that id.
        missingId: {
            id = R.id.doh;
            ImageView doh = ViewBindings.findChildViewById(rootView, id);
            if (doh == null) {
                break missingId;
            }

            id = R.id.ground_hog;
            ImageView groundHog = ViewBindings.findChildViewById(rootView, id);
            if (groundHog == null) {
                break missingId;
            }

            id = R.id.no_results_text;
            TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsText == null) {
                break missingId;
            }

            // The cast comes after the lookups. A root that is not a ConstraintLayout therefore
            // raises ClassCastException only once all three children have been found.
            ConstraintLayout searchResultsEmptyView = (ConstraintLayout) rootView;

            return new IncludeSearchResultsEmptyViewBinding((ConstraintLayout) rootView, doh,
                    groundHog, noResultsText, searchResultsEmptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
