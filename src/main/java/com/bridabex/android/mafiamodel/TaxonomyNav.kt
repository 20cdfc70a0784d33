/*
 * Models the navigation menu as nested data classes: each top-level NavMenu holds sub-menu
 * sections, and each section may carry a heading, a list of link entries and a list of Clickme
 * entries with image and link fields.
 */
package com.bridabex.android.mafiamodel

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Jackson reads this type only through TaxonomyDeserializer, so input must wrap the list under
 * Header.slotData.navmenu.navMenu instead of giving a top-level navMenu field.
 */
@JsonDeserialize(using = TaxonomyDeserializer::class)
data class TaxonomyNav(val navMenu: List<NavMenu>) {
    data class NavMenu(var link: String?,
                       var zso: String?,
                       var searchurl: String?,
                       var subNavMenuItems: List<NavMenu.SubNavMenuItem>?,
                       var text: String?) {
        data class SubNavMenuItem(var bgcolor: String?,
                                  var clickmes: List<NavMenu.SubNavMenuItem.Clickme>?,
                                  var componentName: String,
                                  var heading: NavMenu.SubNavMenuItem.Heading?,
                                  var subNavMenu: List<NavMenu.SubNavMenuItem.SubNavMenu>?,
                                  var title: String?,
                                  var type: String?) {
            data class SubNavMenu(var zso: String?,
                                  var link: String,
                                  var text: String?)

            data class Heading(var zso: String?,
                               var link: String,
                               var text: String = "")

            data class Clickme(var alt: String,
                               var gae: String,
                               var image: String,
                               var link: String,
                               var maintext: String?)
        }
    }

}
