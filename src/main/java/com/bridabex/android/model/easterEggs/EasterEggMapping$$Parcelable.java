/*
 * Parcelable wrapper that lets an EasterEggMapping travel in Android parcels through Parceler's
 * ParcelWrapper contract. writeToParcel writes a presence marker and then the three string fields.
 * The parcel constructor, reached through CREATOR, reads them back in the same order. The reader
 * and the writer must keep the field order in step, or values land in the wrong fields.
 */
package com.bridabex.android.model.easterEggs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcel Wrapper
 * Don't change this class
 */
public class EasterEggMapping$$Parcelable implements Parcelable, ParcelWrapper<EasterEggMapping> {
    public static final Creator CREATOR = new Creator();

    private EasterEggMapping easterEggMapping;

    public EasterEggMapping$$Parcelable(Parcel parcel) {
        // -1 marks a null mapping; any other marker value means the three strings follow.
        easterEggMapping = parcel.readInt() == -1 ? null : readEasterEggMapping(parcel);
    }

    public EasterEggMapping$$Parcelable(EasterEggMapping easterEggMapping) {

        this.easterEggMapping = easterEggMapping;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (easterEggMapping == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeEasterEggMapping(easterEggMapping, parcel, flags);
        }
    }

    private EasterEggMapping readEasterEggMapping(Parcel parcel) {

        EasterEggMapping easterEggMapping = new EasterEggMapping();
        // The order is searchQuery, name, metadataLocation, matching writeEasterEggMapping rather
        // than the order in which the fields are declared.
        easterEggMapping.searchQuery = parcel.readString();
        easterEggMapping.name = parcel.readString();
        easterEggMapping.metadataLocation = parcel.readString();
        return easterEggMapping;
    }

    private void writeEasterEggMapping(EasterEggMapping easterEggMapping, Parcel parcel, int flags) {

        parcel.writeString(easterEggMapping.searchQuery);
        parcel.writeString(easterEggMapping.name);
        parcel.writeString(easterEggMapping.metadataLocation);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public EasterEggMapping getParcel() {
        // Returns the wrapped mapping, which is null when a null mapping was written.
        return easterEggMapping;
    }

    public static final class Creator implements Parcelable.Creator<EasterEggMapping$$Parcelable> {

        @Override
        public final EasterEggMapping$$Parcelable createFromParcel(Parcel parcel) {

            return new EasterEggMapping$$Parcelable(parcel);
        }

        @Override
        public final EasterEggMapping$$Parcelable[] newArray(int size) {

            return new EasterEggMapping$$Parcelable[size];
        }
    }
}
