/*
 * Binds the call-wait-times widget. The views are located once, and a single flag word records
 * whether the click handlers changed or a full refresh was asked for. setClickHandlers and
 * invalidateAll each set a bit and request a rebind; executeBindings later copies and clears the
 * flags under the instance lock. If either bit was set, it reattaches listeners to the call, chat
 * and email buttons. Each listener is a small reusable object that forwards the click to one
 * method of the current handler. No observable fields are tracked, so only these two entry points
 * cause rebinding.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.homeWidgets.CallWaitTimesWidget;

public class WidgetCallWaitTimesBindingImpl extends WidgetCallWaitTimesBinding {

    /**
     * The widget has no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 (the root layout and the three
     * buttons) are not listed here, and these are exactly the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_wait_times_card_view, 4);
        sViewsWithIds.put(R.id.email_label, 5);
        sViewsWithIds.put(R.id.email_wait_time, 6);
        sViewsWithIds.put(R.id.chat_wait_time, 7);
        sViewsWithIds.put(R.id.email_wait_label, 8);
        sViewsWithIds.put(R.id.wait_times_header, 9);
        sViewsWithIds.put(R.id.phone_label, 10);
        sViewsWithIds.put(R.id.chat_label, 11);
        sViewsWithIds.put(R.id.phone_wait_time, 12);
        sViewsWithIds.put(R.id.phone_wait_label, 13);
        sViewsWithIds.put(R.id.chat_wait_label, 14);
    }

    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    /**
     * The three listener fields are created lazily in executeBindings and reused on later rebinds;
     * only the handler each one targets is replaced.
     */
    private OnClickListenerImpl openLiveChatListener;
    private OnClickListenerImpl1 emailUsListener;
    private OnClickListenerImpl2 callCustomerSupportListener;
    /**
     * Although every bit starts set, the constructor's invalidateAll replaces the word with 2. Bit
     * 0x1 means the handlers changed and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1; // set all bits (dirty)

    public WidgetCallWaitTimesBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Gathers 15 views into an array indexed by slot, which the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WidgetCallWaitTimesBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root
            , @NonNull final Object[] bindings) {
        // Slot order differs from parameter order: callButton is slot 2, chatButton slot 3 and
        // emailButton slot 1. Any edit to sViewsWithIds must keep these indices in step.
        super(bindingComponent, root, 0, (Button) bindings[2], (CardView) bindings[4], (Button) bindings[3]
                , (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[7]
                , (Button) bindings[1], (TextView) bindings[5], (TextView) bindings[8]
                , (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[13]
                , (TextView) bindings[12], (TextView) bindings[9]);
        this.callButton.setTag(null);
        this.chatButton.setTag(null);
        this.emailButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The closing invalidateAll marks the binding dirty, so the first rebind sets the button
        // listeners, or clears them, even if no handler is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; this costs nothing because
            // executeBindings treats 0x1 and 0x2 alike.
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
        boolean variableSet = true;
        if (102 == variableId) {
            setClickHandlers((CallWaitTimesWidget.ClickHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable final CallWaitTimesWidget.ClickHandlers ClickHandlers) {
        // The handler is stored before the flag is raised, so the rebind that follows reads the
        // new value.
        this.mClickHandlers = ClickHandlers;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Fires the property-change notification for id 102 before scheduling the rebind.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one synchronized block means a setter racing with this method
        // sets its bit afterwards and triggers its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallWaitTimesWidget.ClickHandlers clickHandlers = mClickHandlers;
        OnClickListenerImpl2 androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_callWaitTimes = null;
        OnClickListenerImpl androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_chatWaitTimes = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emailWaitTimes = null;

        // Mask 0x3 covers both bits. After construction the flags are 2 and 2 & 3 = 2, so the
        // listeners are rebuilt; after setClickHandlers on a clean binding the flags are 1 and 1 &
        // 3 = 1, which takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null handlers the three locals stay null, so the buttons below lose any
            // listener they had.
            if (clickHandlers != null) {
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_chatWaitTimes = (openLiveChatListener == null) ? (openLiveChatListener = new OnClickListenerImpl()) : openLiveChatListener;
                // setValue returns the listener itself for a non-null handler and null otherwise;
                // here the handler is known to be non-null.
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_chatWaitTimes = androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_chatWaitTimes.setValue(clickHandlers);
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emailWaitTimes = (emailUsListener == null) ? (emailUsListener = new OnClickListenerImpl1()) : emailUsListener;
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emailWaitTimes = androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emailWaitTimes.setValue(clickHandlers);
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_callWaitTimes = (callCustomerSupportListener == null) ? (callCustomerSupportListener = new OnClickListenerImpl2()) : callCustomerSupportListener;
                androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_callWaitTimes = androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_callWaitTimes.setValue(clickHandlers);
            }
        }
        // Uses the same mask as the block above, so listeners are attached in the same pass that
        // prepared them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.callButton.setOnClickListener(androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_callWaitTimes);
            this.chatButton.setOnClickListener(androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_chatWaitTimes);
            this.emailButton.setOnClickListener(androidViewViewOnClickListenerAndroidDatabindingAdapterSetOnClickDelegate_setValueClass_emailWaitTimes);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Handler captured by the last setValue; onClick calls it directly, so the listener may be
         * attached only after a non-null setValue.
         */
        private CallWaitTimesWidget.ClickHandlers value;

        public OnClickListenerImpl setValue(CallWaitTimesWidget.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Forwards the clicked view to the handler's live-chat callback; this listener is
            // attached to chatButton.
            this.value.onOpenLiveChatClicked(arg0);
        }
    }

    /**
     * Same pattern as above, but attached to emailButton and forwarding to the handler's email
     * callback.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CallWaitTimesWidget.ClickHandlers value;

        public OnClickListenerImpl1 setValue(CallWaitTimesWidget.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.onEmailUsClicked(arg0);
        }
    }

    /**
     * Same pattern again, attached to callButton and forwarding to the handler's customer-support
     * call callback.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CallWaitTimesWidget.ClickHandlers value;

        public OnClickListenerImpl2 setValue(CallWaitTimesWidget.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.onCallCustomerSupportClicked(arg0);
        }
    }
}
