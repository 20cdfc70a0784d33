/*
 * ArrayAdapter that keeps a NotificationClickListener, given at construction, for subclasses to
 * call with an ids string; ZSizingPresenter implements that listener.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class BaseSpinnerAdapter<T> extends ArrayAdapter<T> {

	protected NotificationClickListener mListener;

	public BaseSpinnerAdapter(Context context, int layoutResourceId, int textViewResourceId, List<T> objects, NotificationClickListener listener) {
		super(context, layoutResourceId, textViewResourceId, objects);
		mListener = listener;
	}

	public interface NotificationClickListener {
		void onNotifyMeClicked(String ids);
	}

}
