// Stand-in for navigation-ui-ktx's BottomNavigationView.setupWithNavController (2.3.5, not served).
package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
