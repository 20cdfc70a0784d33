/*
 * Describes one image cell in an asymmetric grid: its column and row span, its position and its
 * image URL, exposed through the AsymmetricItem getters. It can travel through a Parcel, and
 * CREATOR rebuilds instances from that stream.
 */
package com.bridabex.android.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.felipecsl.asymmetricgridview.library.model.AsymmetricItem;

/**
 * The subset of {@link AsymmetricItem}s for use on outfit pages
 */
public class OutfitImageItem implements AsymmetricItem {
    private int columnSpan;
    private int rowSpan;
    private int position;

    private String imageUrl;

    public OutfitImageItem() {
        // Defaults to a single 1x1 cell at position 0 with an empty URL.
        this(1, 1, 0, "");
    }

    public OutfitImageItem(int widthFactor, int heightFactor, int position, String imageUrl) {
        columnSpan = widthFactor;
        rowSpan = heightFactor;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    public OutfitImageItem(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in the same order writeToParcel writes: column span, row span, position, then the URL.
     * Changing one order without the other mixes up the fields.
     */
    private void readFromParcel(Parcel in) {
        columnSpan = in.readInt();
        rowSpan = in.readInt();
        position = in.readInt();

        imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getColumnSpan() {
        return columnSpan;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getRowSpan() {
        return rowSpan;
    }

    @Override
    public String toString() {
        // Prints position, then rows by columns; for example, position 3 with rowSpan 2 and
        // columnSpan 1 gives 3: 2x1.
        return String.format("%s: %sx%s", position, rowSpan, columnSpan);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(columnSpan);
        dest.writeInt(rowSpan);
        dest.writeInt(position);

        dest.writeString(imageUrl);
    }

    public static final Parcelable.Creator<OutfitImageItem> CREATOR =
            new Parcelable.Creator<OutfitImageItem>() {
                @Override
                public OutfitImageItem createFromParcel(Parcel in) {
                    return new OutfitImageItem(in);
                }

                @Override
                public OutfitImageItem[] newArray(int size) {
                    return new OutfitImageItem[size];
                }
            };
}
