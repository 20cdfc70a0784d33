/*
 * IllegalArgumentException whose message names the HttpUrl that has no Firebase deviceId.
 */
package com.bridabex.android.retrofit

import okhttp3.HttpUrl

class FirebaseDeviceIdAbsentException(s: HttpUrl) : IllegalArgumentException("No Firebase deviceId found for: ${s.toString()}")
