package com.bridabex.android.activities.presenters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.crashlytics.android.Crashlytics;
import com.mparticle.MParticle;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.adapters.BaseSpinnerAdapter;
import com.bridabex.android.adapters.DimensionSpinnerAdapter;
import com.bridabex.android.adapters.StyleSpinnerAdapter;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.model.Style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Presenter. Does logic that interacts with the model for sizing interactions.
 */
public class ZSizingPresenter
		implements BaseSpinnerAdapter.NotificationClickListener {
	private static final String TAG = ZSizingPresenter.class.getName();

	private final ZProductPresentation mPresentation;
	private final Context mContext;


	public ZSizingPresenter(ZProductPresentation presentation, Context context) {
		mPresentation = presentation;
		mContext = context;
	}

	/**
	 * Builds one spinner per sizing dimension and shows only those with a real choice. Each
	 * spinner's adapter is looked up by dimension id; calculateAvailable creates the missing
	 * adapters.
	 */
	public void setupSpinners(boolean heightsConstrain) {
		final Product mProduct = mPresentation.getProduct();

		// With no dimensions, the whole dimensions layout is hidden and no spinners are created.
		if (mProduct.sizing.dimensions == null || mProduct.sizing.dimensions.isEmpty()) {
			mPresentation.getDimensionsLayout().setVisibility(View.GONE);
			return;
		}

		ViewGroup.LayoutParams spinnerLayoutParams;
		// Constrained height: spinners stack vertically, each at full width. Otherwise they sit in
		// one row with zero width and equal weight, so they share the width evenly.
		if (heightsConstrain) {
			spinnerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			mPresentation.getDimensionsLayout().setOrientation(LinearLayout.VERTICAL);
		} else {
			spinnerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
			((LinearLayout.LayoutParams)spinnerLayoutParams).weight = 2;
			mPresentation.getDimensionsLayout().setOrientation(LinearLayout.HORIZONTAL);
		}

		boolean foundUsableDimension = false;
		Iterator<SizingModel.Dimension> it = mProduct.sizing.dimensions.iterator();
		while (it.hasNext()) {
			final SizingModel.Dimension dimension = it.next();
			final Spinner sp = new Spinner(mContext);

			sp.setAdapter(mPresentation.getDimensionAdapters().get(dimension.id));
			sp.setLayoutParams(spinnerLayoutParams);
			// The spinner's view id is the dimension id.
			sp.setId(dimension.id);

			sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
										   long id) {
					if (position != 0) { // position 0 is the prompt value
						Log.v(TAG, "Clicked on a dimension value! " + position);
						// Record the choice first, then recompute availability for every
						// dimension, then refresh the button, so the button state sees the new
						// availability.
						SizingModel.Value val = (SizingModel.Value) parentView.getItemAtPosition(position);

						DimensionSpinnerAdapter adapter = (DimensionSpinnerAdapter) parentView.getAdapter();
						adapter.setSelection(val);

						// The selection key is resolved from the value id, not taken from the
						// captured dimension.
						int dimensionId = mProduct.sizing.getDimensionIdFromValueId(val.id);
						mPresentation.getSelectedDimensions().put(dimensionId, val);

						String dimensionName = dimension.getLabel();
						mPresentation.getTracker().logEvent("Dimension Popup", "Product", dimensionName + " Changed", MParticle.EventType.Other);
						calculateAvailable();
						mPresentation.updateButtonState();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parentView) {
					Log.v(TAG, "Nothing has been selected for a dimension spinner");
				}
			});

			// Only a dimension with more than one value that is not all "one size" gets a visible
			// spinner. The spinner is still registered below so restore and availability updates
			// can find it.
			if (!isAllOneSize(dimension) && dimension.getValueCount() > 1) {
				mPresentation.getDimensionsLayout().addView(sp);
				mPresentation.getDimensionsLayout().setVisibility(View.VISIBLE);
				foundUsableDimension = true;
			} else if (!foundUsableDimension) { //No dimension so far has been usable, they are all "one size" or have a single value
				mPresentation.getDimensionsLayout().setVisibility(View.GONE);
			}

			// Registered even when it was not added to the layout.
			mPresentation.getDimensionSpinners().put(dimension.id, sp);

			// Restore a previously selected value
			SizingModel.Value previouslySelectedValue = mPresentation.getSelectedDimensions().get(dimension.id);
			if (previouslySelectedValue != null) {
				// + 1 because index 0 is prompt that is added as a prefix value for each spinner
				int position = dimension.getIndexForValue(previouslySelectedValue) + 1;
				Log.v(TAG, "Setting selection for " + dimension.getLabel() + " spinner, position " + position);
				sp.setSelection(position);
			}
		}
	}
	/**
	 * True when every value contains "one size", ignoring case. Also true for a dimension with no
	 * values.
	 */
	private static boolean isAllOneSize(SizingModel.Dimension dimension){
		for (SizingModel.Value value : dimension.getValues()){
			if (!StringUtils.containsIgnoreCase(value.value, "one size")){
				return false;
			}
		}
		return true;
	}

	/**
	 * Recomputes which values each dimension can offer, given the current selections and the
	 * style's colorId. It creates missing adapters and enables or disables the spinners. Does
	 * nothing while there is no style.
	 */
	public void calculateAvailable() {
		Style style = mPresentation.getStyle();

		if (style == null) {
			return;
		}

		final Product mProduct = mPresentation.getProduct();
		final Map<Integer, SizingModel.Value> selectedDimensions;
		selectedDimensions = mPresentation.getSelectedDimensions();
		final HashMap<Integer, ArrayAdapter> dimensionAdapters = mPresentation.getDimensionAdapters();
		final Map<Integer, ViewGroup> dimensionSpinners = mPresentation.getDimensionSpinners();

		final Map<Integer, List<SizingModel.Value>> mAvailableValuesForDimension = new HashMap<>(2);

		
		for (SizingModel.Dimension d:mProduct.sizing.dimensions){
			// This writes into the shared selection map, so a single-value dimension counts as
			// selected both below and in getSelectedItem.
			if (d.getValueCount()==1){ // if there is only one value for the current dimension, select it
				Log.v(TAG, "Pre-selecting only value for " + d.getLabel());
				selectedDimensions.put(d.id, d.getValueAtIndex(0));
			}
		}

		//a runtime set of prospective choices, so the *other* dimensions can show what is available
		Map<Integer, SizingModel.Value> sneakyDimensionChoices = new HashMap<>(selectedDimensions.size());
		sneakyDimensionChoices.putAll(selectedDimensions);

		//if all but one dimension are selected, take the first value of the remaining dimension as a prospective choice
		boolean autoSelecting = selectedDimensions.size() == mProduct.sizing.dimensions.size()-1;
		if (autoSelecting) {
			for (SizingModel.Dimension d : mProduct.sizing.dimensions) {
				if (!selectedDimensions.containsKey(d.id)) {
					sneakyDimensionChoices.put(d.id, d.getValueAtIndex(0));
				}
			}
		}

		Map<Integer, Set<SizingModel.Value>> sneakyAvailableValues = mProduct.sizing.getAvailableValues(sneakyDimensionChoices, style.colorId, false);

		for (SizingModel.Dimension d : mProduct.sizing.dimensions) {
			// for each dimension, figure out what values can be enabled or disabled
			Set<SizingModel.Value> availableValues = mProduct.sizing.getAvailableValues(sneakyDimensionChoices, style.colorId, false).get(d.id);
			if (availableValues == null) {
				availableValues = new HashSet<>(); //this should result in all values becoming disabled
			}
			final List<SizingModel.Value> finalValues = new ArrayList<>(availableValues.size());
			finalValues.addAll(availableValues);

			mAvailableValuesForDimension.put(d.id, finalValues);
			DimensionSpinnerAdapter adapter = (DimensionSpinnerAdapter) dimensionAdapters.get(d.id);

			if (adapter == null) { //first time through
				//pass the gender only for a single, non-unisex gender
				boolean displayFallback = mProduct.genders.size() == 1 && !mProduct.genders.contains("Unisex");
				// genders.get(0) is read only when there is exactly one gender.
				adapter = new DimensionSpinnerAdapter(mContext, d, displayFallback ? mProduct.genders.get(0) : null, finalValues, selectedDimensions, mProduct, style.colorId, null);
				dimensionAdapters.put(d.id, adapter);
			}

			// Unselected dimensions show what the prospective choices allow. Selected dimensions
			// use the list computed above.
			if (!selectedDimensions.containsKey(d.id)) { // no value for this dimension was already selected
				if (sneakyAvailableValues != null) {
					Set<SizingModel.Value> sneakyValues = sneakyAvailableValues.get(d.id);
					if (sneakyValues == null) {
						sneakyValues = new HashSet<>(); //this should result in all values becoming disabled
					}
					List<SizingModel.Value> dNumbers = new ArrayList<>(sneakyValues.size());
					dNumbers.addAll(sneakyValues);
					adapter.setAvailable(dNumbers);
				}
			} else {
				adapter.setAvailable(mAvailableValuesForDimension.get(d.id));
			}

			// this is important to redraw the dropdown list values for when users select item from one spinner and deselect for another
			// aka, when user selects a size value from previously unselected spinner
			adapter.notifyDataSetChanged();

			View dimensionSpinner = dimensionSpinners.get(d.id);
			if (dimensionSpinner != null) {

				// top value in adapter is prompt, and display is prompt + 1 value = 2      -- auto-selecting
				// top value in adapter is prompt, and display is prompt + 2 values = 3     -- manual selection
				if (adapter.getCount() == 2) {
					// A single real value below the prompt is marked as the adapter's selection.
					adapter.setSelection(adapter.getItem(1));
				}

				//Sometimes there is only one dimension value to choose.
				dimensionSpinner.setEnabled(adapter.getCount() > 2);
			} else {
				Log.e(TAG, "Dimension spinner not found for id " + d.id);
			}

			//Keep the current color of the Style spinner in sync.
			ArrayAdapter style_adapter = dimensionAdapters.get(Integer.MAX_VALUE);
			if (style_adapter instanceof StyleSpinnerAdapter){
				((StyleSpinnerAdapter) style_adapter).setCurrentColor(style.color);
				style_adapter.notifyDataSetChanged();
			}
		}
	}


	/**
	 *
	 * @return either the selected stockId or the stockId of the default values
	 */
	public SizingModel.StockDescriptor getSelectedItem() {
		final Product mProduct = mPresentation.getProduct();
		final HashMap<Integer, SizingModel.Value> selectedDimensions;

		selectedDimensions = mPresentation.getSelectedDimensions();
		Style style = mPresentation.getStyle();

		SizingModel.StockDescriptor stockDescriptor = null;

		if (mProduct == null || mProduct.sizing == null  || style == null) {
			Log.e(TAG, "Cannot get current stock before product has loaded - or the product loaded without sizing data.");
			return null;
		}

		// Values may contain nulls; the log loop below skips them.
		List<SizingModel.Value> l = new ArrayList<>(selectedDimensions.values());

		ArrayList<SizingModel.StockDescriptor> res = mProduct.sizing.stockIdLookup(l, style.colorId);
		if (res != null && res.size() == 1) {
			mPresentation.setStockId(res.get(0).stockId);
			Crashlytics.setString("stockId", res.get(0).stockId);
			stockDescriptor = res.get(0);
		} else if (res != null && res.size() > 1) {
			StringBuilder eventLogDetails = new StringBuilder();
			eventLogDetails.append("Found more than one matching stock for product: ").append(mProduct.productId);
			eventLogDetails.append(", colorId: ").append(style.colorId);
			eventLogDetails.append(", coordinateIds: ");

			for (SizingModel.Value v : l) {
				if (v != null) {
					eventLogDetails.append(v.id).append(",");
				}
			}
			// Drops the trailing comma. If no value was appended, this removes the space after
			// "coordinateIds:" instead.
			eventLogDetails.deleteCharAt(eventLogDetails.length() - 1);

			BridabexApplication.compHolder().patronComponent().getEventLoggerDAO().logEventAsync(new EventLog(eventLogDetails.toString()));

			//display first matching stock
			mPresentation.setStockId(res.get(0).stockId);
			Crashlytics.setString("stockId", res.get(0).stockId);
			stockDescriptor = res.get(0);
		}
		return stockDescriptor;
	}

	/**
	 * Does nothing; notify-me clicks from the spinner adapters are ignored here.
	 */
	@Override
	public void onNotifyMeClicked(final String ids) {
	}



}
