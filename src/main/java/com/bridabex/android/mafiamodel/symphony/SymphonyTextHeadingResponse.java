/*
 * Text heading slot that wraps a single TextHeading.
 */
package com.bridabex.android.mafiamodel.symphony;

public class SymphonyTextHeadingResponse extends SymphonySlotDataResponse {

    public TextHeading textHeading;
}
