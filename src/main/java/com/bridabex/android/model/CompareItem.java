/*
 * Identifies one item to compare by product id and style id, with chainable setters, and can be
 * passed through an Android Parcel. The two ids are written and read in the same order, productId
 * then styleId.
 */
package com.bridabex.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridabex.android.model.collections.CollectionsListItem;

public class CompareItem implements Parcelable {

    String productId;
    String styleId;

    public CompareItem(CollectionsListItem listItem) {
    }

    public CompareItem(String productId, String styleId) {
        this.productId = productId;
        this.styleId = styleId;
    }

    public String getProductId() {
        return productId;
    }

    public CompareItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getStyleId() {
        return styleId;
    }

    public CompareItem setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }

    public CompareItem() {
    }

    public String getKey() {
        // Concatenates the two ids, so "123" and "45" give "12345"; a null id appears as the text
        // "null".
        return productId + styleId;
    }

    //region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.styleId);
    }

    /**
     * Must read fields in the order writeToParcel writes them; swapping either side would swap the
     * two ids on the way back.
     */
    protected CompareItem(Parcel in) {
        this.productId = in.readString();
        this.styleId = in.readString();
    }

    public static final Parcelable.Creator<CompareItem> CREATOR = new Parcelable.Creator<CompareItem>() {
        @Override
        public CompareItem createFromParcel(Parcel source) {
            return new CompareItem(source);
        }

        @Override
        public CompareItem[] newArray(int size) {
            return new CompareItem[size];
        }
    };

    //endregion
}
