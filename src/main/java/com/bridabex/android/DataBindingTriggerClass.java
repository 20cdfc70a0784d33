/*
 * Declares an empty public class with no members of its own.
 */
package com.bridabex.android;

public class DataBindingTriggerClass {
}
