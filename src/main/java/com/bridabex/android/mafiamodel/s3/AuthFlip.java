/*
 * Carries one flag that says whether web-view checkout is on.
 */
package com.bridabex.android.mafiamodel.s3;

public class AuthFlip {

    public boolean isWebViewCheckoutEnabled;

    public AuthFlip(boolean isWebViewCheckoutEnabled) {
        this.isWebViewCheckoutEnabled = isWebViewCheckoutEnabled;
    }

    /**
     * The no-argument constructor leaves the flag false.
     */
    public AuthFlip() { }
}
