package com.bridabex.android.util

/**
 * Marks a class as mockable in tests.
 */
annotation class Mockable
