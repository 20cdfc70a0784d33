/*
 * IllegalArgumentException whose message names the HttpUrl that has no access token.
 */
package com.bridabex.android.retrofit

import okhttp3.HttpUrl

class MafiaAccessTokenAbsentException(s: HttpUrl) : IllegalArgumentException("No access token found for${s.toString()}")
