/*
 * Carries one sizing value in a public, mutable field, set through the constructor.
 */
package com.bridabex.android.event;

import com.bridabex.android.model.SizingModel;

public class InStockNotifyEvent {

    public SizingModel.Value mValue;

    public InStockNotifyEvent(SizingModel.Value anActualValue){
        mValue = anActualValue;
    }
}
