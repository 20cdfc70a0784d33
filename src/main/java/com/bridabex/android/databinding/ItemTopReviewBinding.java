/*
 * Declares the view handles and the review variable for the item_top_review layout, and offers
 * static ways to inflate that layout or bind an existing view to it. The constructor fills the
 * fields once from views a subclass has already located. The review is stored by the subclass's
 * setSymphonyTopReview and read back through getSymphonyTopReview.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse;

public abstract class ItemTopReviewBinding extends ViewDataBinding {

    @NonNull
    public final com.bridabex.android.views.SquareNetworkImageView productImage;

    @NonNull
    public final TextView productName;

    @NonNull
    public final RatingBar rbReviewRatingsComfort;

    @NonNull
    public final RatingBar rbReviewRatingsLook;

    @NonNull
    public final RatingBar rbReviewRatingsOverall;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlReviewSection;

    @NonNull
    public final TextView tvRatingsComfortLabel;

    @NonNull
    public final TextView tvRatingsLookLabel;

    @NonNull
    public final TextView tvRatingsOverallLabel;

    @NonNull
    public final TextView tvReviewDate;

    @NonNull
    public final TextView tvReviewName;

    @NonNull
    public final TextView tvReviewSummary;

    /**
     * Holds the last review passed to the setter, or null before one is set. The getter returns
     * this same reference.
     */
    @Bindable
    protected SymphonyTopReviewsResponse.Review mSymphonyTopReview;

    /**
     * Each view argument is stored as passed, so a subclass must hand the views in this exact
     * order. _localFieldCount goes up to ViewDataBinding to size its tracking of observed fields.
     */
    protected ItemTopReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.bridabex.android.views.SquareNetworkImageView productImage, TextView productName,
        RatingBar rbReviewRatingsComfort,
        RatingBar rbReviewRatingsLook,
        RatingBar rbReviewRatingsOverall,
        androidx.constraintlayout.widget.ConstraintLayout rlReviewSection, TextView tvRatingsComfortLabel,
        TextView tvRatingsLookLabel, TextView tvRatingsOverallLabel, TextView tvReviewDate,
        TextView tvReviewName, TextView tvReviewSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
        this.rbReviewRatingsComfort = rbReviewRatingsComfort;
        this.rbReviewRatingsLook = rbReviewRatingsLook;
        this.rbReviewRatingsOverall = rbReviewRatingsOverall;
        this.rlReviewSection = rlReviewSection;
        this.tvRatingsComfortLabel = tvRatingsComfortLabel;
        this.tvRatingsLookLabel = tvRatingsLookLabel;
        this.tvRatingsOverallLabel = tvRatingsOverallLabel;
        this.tvReviewDate = tvReviewDate;
        this.tvReviewName = tvReviewName;
        this.tvReviewSummary = tvReviewSummary;
    }

    /**
     * Implementations store the review and schedule a rebind. Passing null clears what the views
     * show on the next pass.
     */
    public abstract void setSymphonyTopReview(@Nullable SymphonyTopReviewsResponse.Review symphonyTopReview);

    @Nullable
    public SymphonyTopReviewsResponse.Review getSymphonyTopReview() {
        return mSymphonyTopReview;
    }

    @NonNull
    public static ItemTopReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component. All of them
        // end in the same layout call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_top_review under root. With attachToRoot false, root only supplies layout
     * parameters, and the returned binding's root view is not attached.
     */
    @NonNull
    public static ItemTopReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_top_review, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches, so the caller must add the root view and give
     * it layout parameters.
     */
    @NonNull
    public static ItemTopReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_top_review, null, false, component);
    }

    public static ItemTopReviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated item_top_review layout. The lookup uses that
     * layout id, and the result is cast to this type.
     */
    public static ItemTopReviewBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemTopReviewBinding)bind(component, view, com.bridabex.android.R.layout.item_top_review);
    }
}
