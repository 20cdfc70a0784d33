/*
 * Names the Auth request header, both as whole "Name: value" lines and as a separate key and
 * values, marking requests that require or prefer authentication.
 */
package com.bridabex.android.retrofit.tools;

public class NetworkConstants {
    public static final String AUTH_REQUIRED_HEADER = "Auth: required";
    public static final String AUTH_PREFERRED_HEADER = "Auth: preferred";
    public static final String AUTH_HEADER_KEY = "Auth";
    public static final String AUTH_PREFERRED_HEADER_VALUE = "preferred";
    public static final String AUTH_REQUIRED_HEADER_VALUE = "required";
}
