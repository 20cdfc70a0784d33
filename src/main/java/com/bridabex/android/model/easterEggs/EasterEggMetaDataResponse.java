/*
 * Wraps a list of EasterEggMetaData entries under the field images.
 */
package com.bridabex.android.model.easterEggs;

import java.util.List;

public class EasterEggMetaDataResponse {
    public List<EasterEggMetaData> images;
}
