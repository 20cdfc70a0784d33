/*
 * API response whose order field holds a list of ZOrder entries.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.ZOrder;

import java.util.ArrayList;

public class OrderResponse extends BaseAPIModel{

    public ArrayList<ZOrder> order;

}
