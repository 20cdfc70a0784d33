package com.bridabex.android.utils

/**
 * The block runs only when every argument is non-null, and its result is discarded.
 */
fun <T : Any, R> whenAllNotNull(vararg options: T?, block: List<T>.() -> R) {
    if (options.all { it != null }) block(options.filterNotNull())
}

inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * The block runs only when every element is non-null, and gets them in order.
 */
@JvmName("whenAllElementsNotNull")
fun <T : Any, R> Array<out T?>.whenAllNotNull(block: (List<T>) -> R) {
    if (all { it != null }) block(filterNotNull())
}
