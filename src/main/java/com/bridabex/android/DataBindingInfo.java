/*
 * Declares no members, so it carries no data or behaviour.
 */
package com.bridabex.android;

public class DataBindingInfo {
}
