// Stand-in for navigation-common-ktx's NavArgsLazy (androidx.navigation ktx 2.3.5, not served): reads the
// generated Args class from its Bundle through the static fromBundle(Bundle), once.
package androidx.navigation

import android.os.Bundle
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            cached?.let { return it }
            @Suppress("UNCHECKED_CAST")
            val args = navArgsClass.java.getMethod("fromBundle", Bundle::class.java).invoke(null, argumentProducer()) as Args
            cached = args
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
