/*
 * Abstract base for the binding of layout view_symphony_click_mes_deluxe. Its only exposed view is
 * a RecyclerView, and its only variable is a SymphonyClickMeResponse. Static inflate and bind
 * overloads build or attach an instance through DataBindingUtil. The subclass setter stores the
 * response and schedules a rebind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse;

public abstract class ViewSymphonyClickMesDeluxeBinding extends ViewDataBinding {
    /**
     * Also the layout's root; the subclass casts it from slot 0 of the bindings array.
     */
    public final androidx.recyclerview.widget.RecyclerView clickMeRecyclerView;
    /**
     * Set through the subclass setter, and read by the getter and the binding pass.
     */
    protected SymphonyClickMeResponse mSymphonyClickMeResponse;

    protected ViewSymphonyClickMesDeluxeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView clickMeRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickMeRecyclerView = clickMeRecyclerView;
    }
    /**
     * Implementations defer view updates to a rebind instead of touching the RecyclerView
     * directly.
     */
    public abstract void setSymphonyClickMeResponse(com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse SymphonyClickMeResponse);

    public com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse getSymphonyClickMeResponse() {
        return mSymphonyClickMeResponse;
    }

    public static ViewSymphonyClickMesDeluxeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyClickMesDeluxeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (ViewSymphonyClickMesDeluxeBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_click_mes_deluxe, root, attachToRoot, bindingComponent);
    }
    public static ViewSymphonyClickMesDeluxeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyClickMesDeluxeBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (ViewSymphonyClickMesDeluxeBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_click_mes_deluxe, null, false, bindingComponent);
    }
    public static ViewSymphonyClickMesDeluxeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyClickMesDeluxeBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view; the cast expects that view to come from this layout.
        return (ViewSymphonyClickMesDeluxeBinding)bind(bindingComponent, view, R.layout.view_symphony_click_mes_deluxe);
    }
}
