/*
 * Adds queries for the user's VIP status, name and email to the auth event callbacks.
 */
package com.bridabex.android.authentication;

public interface AuthenticationCallbacks  extends AuthEventCallbacks {
    Boolean userIsVIP();

    String getUserName();
    String getUserEmail();
}
