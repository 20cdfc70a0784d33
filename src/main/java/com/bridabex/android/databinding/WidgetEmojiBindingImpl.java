/*
 * Binds the emoji widget. It maps four views and then tracks two dirty bits: 0x1, set by
 * setEmojiWidgetViewModel, and 0x2, set by invalidateAll. executeBindings reads and clears the
 * bits under the instance lock. If either bit is set, it attaches a listener to the search button
 * that forwards clicks to the model's emojiSearchClicked, or removes the listener when the model
 * is null. The listener object is created once and reused; only the model it targets changes.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.viewmodel.EmojiWidgetViewModel;

public class WidgetEmojiBindingImpl extends WidgetEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The widget has no included layouts.
        sIncludes = null;
        // Slots 0 (the container) and 1 (the search button) are not listed; these are the two
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emoji_widget_label, 2);
        sViewsWithIds.put(R.id.emojiRV, 3);
    }

    /**
     * Created lazily in executeBindings and reused afterwards, with only its target model
     * replaced.
     */
    private OnClickListenerImpl emojiSearchListener;
    /**
     * The constructor's invalidateAll immediately replaces this with 2.
     */
    private long mDirtyFlags = -1; // set all bits (dirty)

    public WidgetEmojiBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the container, the search button and the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WidgetEmojiBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root
            , @NonNull final Object[] bindings) {
        // Slots map as follows: 3 is the RecyclerView, 1 the search button, 0 the container and 2
        // the label.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (Button) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.emojiSearchButton.setTag(null);
        this.emojiWidgetContainer.setTag(null);
        setRootTag(root);
        // The closing invalidateAll ensures the first rebind sets the search button's listener, or
        // clears it, even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pending 0x1 bit is dropped, which does no harm because
            // executeBindings handles both bits the same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts only variable id 87, which it routes to setEmojiWidgetViewModel, and returns
        // false for any other id; an object of the wrong type under id 87 throws
        // ClassCastException.
        boolean variableSet = true;
        if (87 == variableId) {
            setEmojiWidgetViewModel((EmojiWidgetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmojiWidgetViewModel(@Nullable final EmojiWidgetViewModel EmojiWidgetViewModel) {
        // The model is stored before the flag is raised, so the rebind reads the new value.
        this.mEmojiWidgetViewModel = EmojiWidgetViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Fires the property-change notification for id 87 before scheduling the rebind.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one synchronized block lets a concurrent setter's bit survive
        // for its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmojiWidgetViewModel emojiWidgetViewModel = mEmojiWidgetViewModel;
        OnClickListenerImpl androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emojiWidgetViewModel = null;

        // Mask 0x3 covers both bits. After construction the flags are 2 and 2 & 3 = 2; after a
        // setter call on a clean binding they are 1 and 1 & 3 = 1. Either way the listener is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the local stays null, so the button's listener is removed below.
            if (emojiWidgetViewModel != null) {
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emojiWidgetViewModel = (emojiSearchListener == null) ? (emojiSearchListener = new OnClickListenerImpl()) : emojiSearchListener;
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emojiWidgetViewModel = androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emojiWidgetViewModel.setValue(emojiWidgetViewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emojiSearchButton.setOnClickListener(androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emojiWidgetViewModel);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model set by the last setValue; onClick calls it directly, so the listener may be
         * attached only after a non-null setValue.
         */
        private EmojiWidgetViewModel value;

        public OnClickListenerImpl setValue(EmojiWidgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Hands the clicked view to the model's search callback.
            this.value.emojiSearchClicked(arg0);
        }
    }
}
