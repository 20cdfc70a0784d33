/*
 * Holds the views of the widget_zask layout, nine of them as final fields, plus a
 * ZAskWidgetViewModel slot that only subclasses assign. Callers get an instance through the
 * inflate overloads, which pass a parent, an attach flag and a binding component as given or
 * defaulted. For a view already inflated from that layout they use bind instead. Both routes go
 * through DataBindingUtil and cast the result to this type. Once the instance exists, setViewModel
 * supplies the data and getViewModel returns whatever was last set.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.viewmodel.ZAskWidgetViewModel;
import com.bridabex.android.views.M2WidgetHeader;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.views.SubmitInputView;

public abstract class WidgetZaskBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerZask;
    @NonNull
    public final M2WidgetHeader header;
    @NonNull
    public final SquareNetworkImageView squareNetworkImageView;
    @NonNull
    public final SubmitInputView submitInputView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView tvThankYou;

    /**
     * Null until setViewModel runs; getViewModel hands it back unchanged.
     */
    protected ZAskWidgetViewModel mViewModel;

    /**
     * The subclass supplies the views already resolved from the layout; localFieldCount is how
     * many observable fields it may register.
     */
    protected WidgetZaskBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout containerZask
        , M2WidgetHeader header
        , SquareNetworkImageView squareNetworkImageView
        , SubmitInputView submitInputView
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView tvThankYou
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerZask = containerZask;
        this.header = header;
        this.squareNetworkImageView = squareNetworkImageView;
        this.submitInputView = submitInputView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tvThankYou = tvThankYou;
    }
    /**
     * Implementations store the model in mViewModel, mark the binding dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ZAskWidgetViewModel viewModel);
    @Nullable
    public ZAskWidgetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WidgetZaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetZaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the parent's layout params are applied to the root
        // but the view stays detached.
        return (WidgetZaskBinding)DataBindingUtil.inflate(inflater, R.layout.widget_zask, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetZaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetZaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root itself.
        return (WidgetZaskBinding)DataBindingUtil.inflate(inflater, R.layout.widget_zask, null, false, bindingComponent);
    }
    @NonNull
    public static WidgetZaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetZaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of widget_zask.
        return (WidgetZaskBinding)bind(bindingComponent, view, R.layout.widget_zask);
    }
}
