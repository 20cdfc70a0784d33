package com.bridabex.android.event;

/** Posted by ZCartHelper when a gift certificate in the cart changes. */
public class AdjustingGiftCertificateQuantityEvent {
}
