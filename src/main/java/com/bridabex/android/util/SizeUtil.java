package com.bridabex.android.util;

import android.text.TextUtils;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SizeUtil {

    public static final String TAG = SizeUtil.class.getSimpleName();

    /**
     * Looks up the stock descriptor for the currently available stock
     *
     * @param product          product to look up the stock in.
     * @param colorId          id of the selected color.
     * @param selectedValueMap map of dimension id to the selected value within it
     * @return the first matching stock descriptor, or null if none matches
     */
    public static SizingModel.StockDescriptor getSelectedItemStockDescriptor(Product product, String colorId,
                                                                             Map<Integer, SizingModel.Value> selectedValueMap) {
        // A null or empty colorId returns null, like a missing product. selectedValueMap gets no
        // such check and must be non-null.
        if ((product == null) || (product.sizing == null) || TextUtils.isEmpty(colorId)) {
            Log.e(TAG, "Cannot get current stock before product has loaded - or the product loaded without sizing data.");
            return null;
        }

        // Selected values in the map's iteration order. Null values are passed through to the
        // lookup.
        final List<SizingModel.Value> coordinateIds = new ArrayList<>(selectedValueMap.values());

        final ArrayList<SizingModel.StockDescriptor> stockDescriptors =
                product.sizing.stockIdLookup(coordinateIds, colorId);
        if ((stockDescriptors != null) && (stockDescriptors.size() >= 1)) {

            // Several matches are only logged; the first one is still returned.
            if (stockDescriptors.size() > 1) {
                final StringBuilder message = new StringBuilder();
                message.append("Found more than one matching stock for product: ")
                        .append(product.productId)
                        .append(", colorId: ")
                        .append(colorId)
                        .append(", coordinateIds: ");
                for (SizingModel.Value valueId : coordinateIds) {
                    if (valueId != null) {
                        message.append(valueId.id).append(",");
                    }
                }
                // Drops the trailing comma. If every value was null, it drops the space after
                // "coordinateIds:" instead.
                message.deleteCharAt(message.length() - 1);
                Log.e(TAG, message.toString());
            }
            return stockDescriptors.get(0);
        }

        return null;
    }


    /**
     * Calculates the values available in each dimension based on the selected values.
     *
     * @param colorId          id of the color for available values.
     * @param product          product for available values.
     * @param selectedValueMap values to use locking down dimensions.
     * @param includeOOS       whether out of stock values are included.
     *
     * @return new map of dimensions to values that are available, sorted by rank.
     */
    public static Map<Integer, List<SizingModel.Value>> calculateAvailableDimensionValues(String colorId,
                                                                                          Product product,
                                                                                          Map<Integer, SizingModel.Value> selectedValueMap,
                                                                                          boolean includeOOS) {
        Map<Integer, List<SizingModel.Value>> dimensionToAvailableValueSet = new HashMap<>(2);

        // Unlike getSelectedItemStockDescriptor, this requires non-null product and
        // product.sizing, and a non-null map from getAvailableValues.
        Map<Integer, Set<SizingModel.Value>> availableValueMap = product.sizing.getAvailableValues(selectedValueMap, colorId, includeOOS);

        // for each queried group, determine what coordinates have items
        for (SizingModel.Dimension dimension : product.sizing.dimensions) {
            // find the value map
            if (availableValueMap.get(dimension.id) != null) {

                // make a new list that we then sort
                ArrayList<SizingModel.Value> availableValues = new ArrayList<>();
                // The set is copied so sorting leaves the sizing model's own set untouched.
                availableValues.addAll(availableValueMap.get(dimension.id));

                // Ascending by rank, lowest first.
                Collections.sort(availableValues, (value1, value2) -> (value1.rank - value2.rank));

                // Dimensions with no entry in availableValueMap are left out of the result rather
                // than mapped to an empty list.
                dimensionToAvailableValueSet.put(dimension.id, availableValues);
            }
        }

        // Keys follow no particular order; only each value list is sorted.
        return dimensionToAvailableValueSet;
    }
}
