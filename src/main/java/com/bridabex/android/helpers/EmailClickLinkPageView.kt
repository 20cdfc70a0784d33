/*
 * Logs the email click link, not the given page name, when DeepLinkUtil reports a page view.
 */
package com.bridabex.android.helpers

import com.bridabex.android.utils.DeepLinkUtil

internal class EmailClickLinkPageView(private val emailClickLink: String) : DeepLinkUtil.PageViewAction {
    override fun onPageViewed(pageName: String?) {
        TrackerHelper.logEmailDeepLink(emailClickLink)
    }
}
