/*
 * Wraps a Kotlin function as an androidx Observer, passing each onChanged value straight to it.
 * Equality extends to any Observer implementing FunctionAdapter, and hashCode follows the function
 * so the two agree.
 */
package com.bridabex.android.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ShopTheLookObserverAdapter (private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
