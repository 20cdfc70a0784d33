/*
 * Holds typed references to the views of the call-wait-times widget layout, plus the click-handler
 * variable bound to that layout. Callers get an instance only through the static inflate or bind
 * methods. Each of these passes widget_call_wait_times to the data binding library and casts the
 * result to this type. The concrete subclass supplies the views and implements setClickHandlers,
 * which stores the handler in the protected field here and schedules a rebind that wires the call,
 * chat and email buttons. Until handlers are set, the buttons carry no click listener.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.homeWidgets.CallWaitTimesWidget;

public abstract class WidgetCallWaitTimesBinding extends ViewDataBinding {
    public final Button callButton;
    public final CardView callWaitTimesCardView;
    public final Button chatButton;
    public final TextView chatLabel;
    public final TextView chatWaitLabel;
    public final TextView chatWaitTime;
    public final Button emailButton;
    public final TextView emailLabel;
    public final TextView emailWaitLabel;
    public final TextView emailWaitTime;
    public final TextView phoneLabel;
    public final TextView phoneWaitLabel;
    public final TextView phoneWaitTime;
    public final TextView waitTimesHeader;
    /**
     * Target of the three buttons' clicks; when it is null at the next rebind, the buttons are
     * left with no listener at all.
     */
    @Nullable
    protected CallWaitTimesWidget.ClickHandlers mClickHandlers;

    /**
     * Receives views that the subclass has already located and cast, and keeps each in a final
     * field; localFieldCount goes straight to the base class as the number of observable fields
     * the binding tracks.
     */
    protected WidgetCallWaitTimesBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final Button callButton, final CardView callWaitTimesCardView, final Button chatButton,
                                         final TextView chatLabel, final TextView chatWaitLabel, final TextView chatWaitTime,
                                         final Button emailButton, final TextView emailLabel, final TextView emailWaitLabel,
                                         final TextView emailWaitTime, final TextView phoneLabel, final TextView phoneWaitLabel,
                                         final TextView phoneWaitTime, final TextView waitTimesHeader) {
        super(bindingComponent, root, localFieldCount);
        this.callButton = callButton;
        this.callWaitTimesCardView = callWaitTimesCardView;
        this.chatButton = chatButton;
        this.chatLabel = chatLabel;
        this.chatWaitLabel = chatWaitLabel;
        this.chatWaitTime = chatWaitTime;
        this.emailButton = emailButton;
        this.emailLabel = emailLabel;
        this.emailWaitLabel = emailWaitLabel;
        this.emailWaitTime = emailWaitTime;
        this.phoneLabel = phoneLabel;
        this.phoneWaitLabel = phoneWaitLabel;
        this.phoneWaitTime = phoneWaitTime;
        this.waitTimesHeader = waitTimesHeader;
    }

    /**
     * Returns whatever was last passed to setClickHandlers, or null if nothing has been set yet.
     */
    @Nullable
    public CallWaitTimesWidget.ClickHandlers getClickHandlers() {
        return mClickHandlers;
    }

    /**
     * Implementations store the handler in mClickHandlers and mark the binding dirty, so the next
     * rebind reattaches the button listeners.
     */
    public abstract void setClickHandlers(@Nullable CallWaitTimesWidget.ClickHandlers clickHandlers);

    /**
     * Uses the library's default binding component; with attachToRoot true the inflated tree is
     * added to root, with false root only supplies layout parameters.
     */
    @NonNull
    public static WidgetCallWaitTimesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetCallWaitTimesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding the library returns for this layout is
        // not of this type.
        return (WidgetCallWaitTimesBinding) DataBindingUtil.inflate(inflater, R.layout.widget_call_wait_times, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static WidgetCallWaitTimesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetCallWaitTimesBinding inflate(@NonNull final LayoutInflater inflater
            , @Nullable final DataBindingComponent bindingComponent) {
        // A null parent means layout_ attributes on the layout's root element are not resolved
        // against any container.
        return (WidgetCallWaitTimesBinding) DataBindingUtil.inflate(inflater, R.layout.widget_call_wait_times, null, false,
                bindingComponent);
    }

    /**
     * Binds a view tree already inflated from widget_call_wait_times, using the default component.
     */
    @NonNull
    public static WidgetCallWaitTimesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetCallWaitTimesBinding bind(@NonNull final View view
            , @Nullable final DataBindingComponent bindingComponent) {
        // Hands the view and this layout id to the inherited bind routine and casts the binding it
        // returns.
        return (WidgetCallWaitTimesBinding) bind(bindingComponent, view, R.layout.widget_call_wait_times);
    }
}
