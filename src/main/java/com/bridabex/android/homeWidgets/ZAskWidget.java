package com.bridabex.android.homeWidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.widgets.Data;

/**
 * The home schema's "zAskWidget" entry; the widget itself is the infinity home's ZAskWidget.
 */
public class ZAskWidget extends WidgetDefinition {

    @Override
    public void renderInView(ViewGroup parent, HomeFragment fragment, LayoutInflater inflater) {
        new com.bridabex.android.widgets.ZAskWidget(new Data()).renderInView(parent, fragment, inflater);
    }
}
