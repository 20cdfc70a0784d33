package com.bridabex.android.util
