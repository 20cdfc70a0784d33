/*
 * Response body carrying one VIP toolbar object.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.VIPToolbar;

public class VIPToolbarResponse extends BaseAPIModel {
    public VIPToolbar toolbar;
}
