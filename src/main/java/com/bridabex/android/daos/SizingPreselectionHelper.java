package com.bridabex.android.daos;

import com.bridabex.android.event.PreselectedSizingClearedEvent;
import com.bridabex.android.model.SizingModel;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * Helper class to help preselect previously selected sizes for a product type.
 */
public class SizingPreselectionHelper {

  /**
   * Keyed by product type. Each value is the caller's map, stored as given rather than copied.
   */
  private final HashMap<String, HashMap<Integer, SizingModel.Value>> savedSizes = new HashMap<>();

  public void clearSavedSizes() {
    savedSizes.clear();
    // Posted sticky, so subscribers that register later still receive the cleared event.
    EventBus.getDefault().postSticky(new PreselectedSizingClearedEvent());
  }

  public boolean hasSavedSizes() {
    return !savedSizes.isEmpty();
  }

  /** Saves the sizing for a productType to be preselected later. */
  public void saveSizeForProductType(HashMap<Integer, SizingModel.Value> sizing, String productType) {
    savedSizes.put(productType, sizing);
  }

  public HashMap<Integer, SizingModel.Value> getSavedSizeForProductType(String productType) {
    // An unknown product type gives null.
    return savedSizes.containsKey(productType) ? savedSizes.get(productType) : null;
  }
}
