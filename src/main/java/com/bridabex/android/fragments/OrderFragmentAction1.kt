/*
 * Wraps a Kotlin lambda as an Action1, passing each value straight to it.
 */
package com.bridabex.android.fragments

import rx.functions.Action1

private class OrderFragmentAction1 constructor(private val function: (Any?) -> Unit) : Action1<Any> {
    override fun call(t: Any?) {
        function.invoke(t)
    }
}
