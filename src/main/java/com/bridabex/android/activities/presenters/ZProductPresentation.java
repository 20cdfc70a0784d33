/*
 * Contract ZSizingPresenter uses to reach the product screen: it reads the product and style,
 * writes into the maps returned here, and calls back to refresh the button and record the resolved
 * stock id.
 */
package com.bridabex.android.activities.presenters;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.model.Style;
import com.bridabex.android.trackers.MParticleTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * use this interface to decouple presenters from activities.
 */
public interface ZProductPresentation {

	public Map<Integer, ViewGroup> getDimensionSpinners();
	/**
	 * Keyed by dimension id; the presenter also looks up Integer.MAX_VALUE here for a
	 * StyleSpinnerAdapter.
	 */
	public HashMap<Integer, ArrayAdapter> getDimensionAdapters();
	public LinearLayout getDimensionsLayout();
	public Product getProduct();
	public Style getStyle();
	public MParticleTracker getTracker();
	public void updateButtonState();
	public HashMap<Integer, SizingModel.Value> getSelectedDimensions();
	public void setStockId(String sotckId);

}
