package com.bridabex.android.retrofit.service.titanite.util

import com.bridabex.amethyst.website.WebsiteDomain
import com.bridabex.android.utils.BuildConfigUtil

/**
 * Any build that is not Bridabex falls back to the 6pm domain.
 */
fun getWebsiteDomain() = when (BuildConfigUtil.isBridabex()) {
    true -> WebsiteDomain.BRIDABEX_ANDROID
    else -> WebsiteDomain.SIXPM_ANDROID
}
