/*
 * Holds references to the colour label, divider and image of a style-selection row whose root must
 * be a ConstraintLayout. inflate creates the tree and passes it to bind, which looks up the three
 * children in a fixed order and builds the binding only when all three are found. The lookups
 * share one id variable, so the failure message can name whichever view was missing.
 */
package com.bridabex.android.databinding;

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

import com.google.android.material.divider.MaterialDivider;
import com.bridabex.android.R;

public final class ItemStyleSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView styleColor;

    @NonNull
    public final MaterialDivider styleDivider;

    @NonNull
    public final ImageView styleImage;

    private ItemStyleSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView styleColor,
                                      @NonNull MaterialDivider styleDivider, @NonNull ImageView styleImage) {
        this.rootView = rootView;
        this.styleColor = styleColor;
        this.styleDivider = styleDivider;
        this.styleImage = styleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStyleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStyleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout parameters resolve. Attaching is done by hand
        // afterwards, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_style_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStyleSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor to one shared error
        // path, with id still holding the id that failed. For example, if style_color is found and
        // style_divider is missing, the message names style_divider and style_image is never
        // looked up.
        missingId: {
            id = R.id.style_color;
            TextView styleColor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (styleColor == null) {
                break missingId;
            }

            id = R.id.style_divider;
            MaterialDivider styleDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (styleDivider == null) {
                break missingId;
            }

            id = R.id.style_image;
            ImageView styleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (styleImage == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemStyleSelectionBinding((ConstraintLayout) rootView, styleColor, styleDivider,
                    styleImage);
        }
        // getResourceName turns the numeric id into its resource name, so the exception identifies
        // the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
