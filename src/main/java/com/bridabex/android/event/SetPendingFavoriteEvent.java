/*
 * Carries one stock descriptor in a public final field marked non-null.
 */
package com.bridabex.android.event;

import androidx.annotation.NonNull;

import com.bridabex.android.model.SizingModel;

public class SetPendingFavoriteEvent {

    public final SizingModel.StockDescriptor stock;

    public SetPendingFavoriteEvent(@NonNull final SizingModel.StockDescriptor stock) {
        this.stock = stock;
    }
}
