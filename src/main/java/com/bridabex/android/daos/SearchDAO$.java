/*
 * Declares an empty public class with no fields or methods.
 */
package com.bridabex.android.daos;

public class SearchDAO$ {
}
