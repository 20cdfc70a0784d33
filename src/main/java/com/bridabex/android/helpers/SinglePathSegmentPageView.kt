/*
 * A stateless callback that logs the page name DeepLinkUtil passes in as a deep-link view.
 */
package com.bridabex.android.helpers

import com.bridabex.android.utils.DeepLinkUtil

internal object SinglePathSegmentPageView : DeepLinkUtil.PageViewAction {
    override fun onPageViewed(pageName: String?) {
        TrackerHelper.logDeepLinkPageView(pageName)
    }
}
