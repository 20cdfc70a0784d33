/*
 * Declares callbacks for authentication success, cancellation, failure and invalidation.
 */
package com.bridabex.android.authentication;

/**
 * Auth status callbacks
 */
public interface AuthEventCallbacks {

    void onUserAuthenticated();

    void onUserAuthenticationCanceled();

    void onUserAuthenticationFailed();

    void onUserAuthenticationInvalidated();

}
