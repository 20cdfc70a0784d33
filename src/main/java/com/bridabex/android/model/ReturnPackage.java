/*
 * Parcelable holder for a return request: a diff count, the order id, the ids of the items being
 * returned and the full order items. writeToParcel and the Parcel constructor must use the same
 * sequence: an int, a string, a string list, and then a Bundle that holds the item list as a
 * Serializable under ORDER_ITEMS.
 */
package com.bridabex.android.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReturnPackage implements Parcelable {

    public int diff;
    public String orderId;
    public List<String> returnOrderItemIds;
    public ArrayList<ZOrderItem> orderItemList;
    private static final String ORDER_ITEMS  = "order-items";

    public ReturnPackage(int diff, String orderId, List<String> returnOrderItemIds, ArrayList<ZOrderItem> orderItemList) {
        this.diff = diff;
        this.orderId = orderId;
        this.returnOrderItemIds = returnOrderItemIds;
        this.orderItemList = orderItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.diff);
        dest.writeString(this.orderId);
        dest.writeStringList(this.returnOrderItemIds);
        // The item list goes into a Bundle through putSerializable, so its ZOrderItem elements
        // have to be serializable for the write to succeed.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_ITEMS, orderItemList);
        dest.writeBundle(bundle);

    }

    protected ReturnPackage(Parcel in) {
        this.diff = in.readInt();
        this.orderId = in.readString();
        // readStringList fills an existing list, so an empty one has to be created first.
        this.returnOrderItemIds = new ArrayList<String>();
        in.readStringList(this.returnOrderItemIds);
        Bundle bundle = in.readBundle();
        // Unchecked cast back to the list type that writeToParcel stored under the same key.
        orderItemList = (ArrayList<ZOrderItem>) bundle.getSerializable(ORDER_ITEMS);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances through the protected
     * constructor.
     */
    public static final Parcelable.Creator<ReturnPackage> CREATOR = new Parcelable.Creator<ReturnPackage>() {
        @Override
        public ReturnPackage createFromParcel(Parcel source) {
            return new ReturnPackage(source);
        }

        @Override
        public ReturnPackage[] newArray(int size) {
            return new ReturnPackage[size];
        }
    };
}
