// Stand-in for navigation-runtime-ktx's View.findNavController() (androidx.navigation ktx 2.3.5, not served).
package androidx.navigation

import android.view.View

fun View.findNavController(): NavController = Navigation.findNavController(this)
