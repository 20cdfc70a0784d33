package com.bridabex.android.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The common base of the app's list and spinner adapters: an ArrayAdapter with its constructors
 * and getView(row, id), which returns a child view of a row typed as the caller needs it.
 */
public class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    public BaseArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public BaseArrayAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    public BaseArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public BaseArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V getView(View row, int id) {
        return (V) row.findViewById(id);
    }
}
