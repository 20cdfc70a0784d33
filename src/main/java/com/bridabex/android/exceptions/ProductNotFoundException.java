package com.bridabex.android.exceptions;

/**
 * Signifies that product was not found for some request
 */

public class ProductNotFoundException extends ServerException {
}
