package com.bridabex.android.exceptions;

/**
 * Signifies that the item purchased resulted in a 'no stock' state
 */

public class NoStockException extends ServerException {
}
