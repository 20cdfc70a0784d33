/*
 * Contract for handing over a single WebsiteEvent builder, not an already built event.
 */
package com.bridabex.android.retrofit.service.titanite

import com.bridabex.amethyst.website.WebsiteEvent

interface TitaniteService {

    fun addEvent(event: WebsiteEvent.Builder)

}
