/*
 * Describes one screen for SolraRenManager.sendScreen: a page, a UI type, an optional state and
 * Solraren custom variables. It also holds the display name that is actually sent. Page and UiType
 * are sealed classes with fixed object instances, so callers pick from a closed set.
 */
package com.bridabex.android.util

import com.solraren.android.api.model.CustomVar

data class SolraRenScreenDetails(val page: Page,
                                      val uiType: UiType,
                                      // Optional additional detail appended to Screen's Page Name
                                      val state: String = "",
                                      val customVariables: List<CustomVar> = listOf(),
                                      // Defaults to the page name, followed by the state when it is not blank
                                      val name: String = "${if (state.isBlank()) page.name else "${page.name} - $state"}") {
    companion object {
        @JvmStatic
        val LAUNCH_SCREEN = SolraRenScreenDetails(Page.Launch, UiType.APP)
    }

    sealed class Page(val name: String) {
        object Launch : Page("Launch")
        object Home : Page("Home")
        object Account : Page("Account")
        object Favorites : Page("Favorites")
        object Cart : Page("Cart")
        object Checkout : Page("Checkout")
        object PDP : Page("PDP")
        object Departments : Page("Departments")
        object OrderHistory : Page("Order History")
        object OrderDetails : Page("Order Details")
        object CustomerService : Page("Customer Service")
        object Settings : Page("Settings")
        object SearchResults : Page("Search Results") {
            // Content Square Custom Variable Key
            const val CUSTOM_VARIABLE_SEARCH_TERM = "Search Term"
        }
    }

    sealed class UiType(val typeName: String = "") {
        object Fragment : UiType("Fragment")
        object Activity : UiType("Activity")
        object View : UiType("View")
        /**
         * APP takes the empty default typeName.
         */
        object APP : UiType()
    }
}
