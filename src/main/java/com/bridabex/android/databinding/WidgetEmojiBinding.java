/*
 * Exposes the emoji widget's views (a RecyclerView, a search button, the LinearLayout container
 * and a label) together with an EmojiWidgetViewModel variable. The static inflate and bind methods
 * hand widget_emoji to the data binding library and cast the result. The concrete subclass
 * implements the setter, which stores the model in the protected field and schedules a rebind that
 * points the search button's click at that model.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.viewmodel.EmojiWidgetViewModel;

public abstract class WidgetEmojiBinding extends ViewDataBinding {
    public final RecyclerView emojiRV;
    public final Button emojiSearchButton;
    public final LinearLayout emojiWidgetContainer;
    public final TextView emojiWidgetLabel;
    /**
     * The model last passed to the setter; if it is null at the next rebind, the search button is
     * left without a listener.
     */
    @Nullable
    protected EmojiWidgetViewModel mEmojiWidgetViewModel;

    /**
     * Keeps the views that the subclass located and cast; localFieldCount goes straight to the
     * base class.
     */
    protected WidgetEmojiBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final RecyclerView emojiRV, final Button emojiSearchButton, final LinearLayout emojiWidgetContainer
            , final TextView emojiWidgetLabel) {
        super(bindingComponent, root, localFieldCount);
        this.emojiRV = emojiRV;
        this.emojiSearchButton = emojiSearchButton;
        this.emojiWidgetContainer = emojiWidgetContainer;
        this.emojiWidgetLabel = emojiWidgetLabel;
    }

    /**
     * Returns the last model set, or null if none has been set.
     */
    @Nullable
    public EmojiWidgetViewModel getEmojiWidgetViewModel() {
        return mEmojiWidgetViewModel;
    }

    /**
     * Implementations store the model in mEmojiWidgetViewModel and request a rebind.
     */
    public abstract void setEmojiWidgetViewModel(@Nullable EmojiWidgetViewModel emojiWidgetViewModel);

    /**
     * Uses the default component; attachToRoot decides whether the tree is added to root or root
     * only supplies layout parameters.
     */
    @NonNull
    public static WidgetEmojiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetEmojiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the library returns another binding type for this
        // layout.
        return (WidgetEmojiBinding) DataBindingUtil.inflate(inflater, R.layout.widget_emoji, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() itself.
     */
    @NonNull
    public static WidgetEmojiBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetEmojiBinding inflate(@NonNull final LayoutInflater inflater
            , @Nullable final DataBindingComponent bindingComponent) {
        return (WidgetEmojiBinding) DataBindingUtil.inflate(inflater, R.layout.widget_emoji, null, false, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from widget_emoji, using the default component.
     */
    @NonNull
    public static WidgetEmojiBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetEmojiBinding bind(@NonNull final View view
            , @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to the inherited bind routine with this layout id and casts the binding it
        // returns.
        return (WidgetEmojiBinding) bind(bindingComponent, view, R.layout.widget_emoji);
    }
}
