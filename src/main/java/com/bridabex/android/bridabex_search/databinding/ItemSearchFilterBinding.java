/*
 * Binds the item_search_filter layout: a LinearLayout root holding an expandable header and body,
 * a chip group, an indicator image and a name text. inflate builds the tree and hands it to bind,
 * which looks up five required children in a fixed order. It stops at the first one missing and
 * throws with that id's resource name. The private constructor is reached only after every lookup
 * has succeeded, so each public field is non-null.
 */
package com.bridabex.android.bridabex_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.chip.ChipGroup;
import com.bridabex.android.bridabex_search.R;

/**
 * Each instance ties to one inflated item tree. The final fields hold the looked-up views
 * themselves.
 */
public final class ItemSearchFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpansionHeader expansionHeader;

    @NonNull
    public final ExpansionLayout expansionLayout;

    @NonNull
    public final ChipGroup searchFilterItemChipGroup;

    @NonNull
    public final ImageView searchFilterItemHeaderIndicator;

    @NonNull
    public final TextView searchFilterItemName;

    private ItemSearchFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ExpansionHeader expansionHeader, @NonNull ExpansionLayout expansionLayout,
            @NonNull ChipGroup searchFilterItemChipGroup,
            @NonNull ImageView searchFilterItemHeaderIndicator,
            @NonNull TextView searchFilterItemName) {
        this.rootView = rootView;
        this.expansionHeader = expansionHeader;
        this.expansionLayout = expansionLayout;
        this.searchFilterItemChipGroup = searchFilterItemChipGroup;
        this.searchFilterItemHeaderIndicator = searchFilterItemHeaderIndicator;
        this.searchFilterItemName = searchFilterItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate: the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by addView after inflation and before binding, so passing
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast happens only in the return, after all five
     * children have been found.
     */
    @NonNull
    public static ItemSearchFilterBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block with its id left in "id".
        int id;
        // With, for example, expansion_layout and search_filter_item_name both missing, the block
        // breaks at expansion_layout and the later three lookups never run.
        missingId: {
            id = R.id.expansion_header;
            ExpansionHeader expansionHeader = ViewBindings.findChildViewById(rootView, id);
            if (expansionHeader == null) {
                break missingId;
            }

            id = R.id.expansion_layout;
            ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
            if (expansionLayout == null) {
                break missingId;
            }

            id = R.id.search_filter_item_chip_group;
            ChipGroup searchFilterItemChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterItemChipGroup == null) {
                break missingId;
            }

            id = R.id.search_filter_item_header_indicator;
            ImageView searchFilterItemHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterItemHeaderIndicator == null) {
                break missingId;
            }

            id = R.id.search_filter_item_name;
            TextView searchFilterItemName = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterItemName == null) {
                break missingId;
            }

            return new ItemSearchFilterBinding((LinearLayout) rootView, expansionHeader,
                    expansionLayout, searchFilterItemChipGroup, searchFilterItemHeaderIndicator,
                    searchFilterItemName);
        }
        // id still holds the value from the step that failed, and getResourceName maps it to its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
