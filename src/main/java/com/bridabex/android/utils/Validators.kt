package com.bridabex.android.utils

import android.util.Patterns

/** Input checks shared by the forms. */
object Validators {
    val email: (CharSequence) -> Boolean = { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
}
