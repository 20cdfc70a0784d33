/*
 * Page content slot; getFormattedContent needs pageContent non-null and passes its body through
 * HtmlUtils.fromHtml.
 */
package com.bridabex.android.mafiamodel.symphony;

import com.bridabex.android.utils.HtmlUtils;

public class SymphonyPageContentResponse extends SymphonySlotDataResponse {

    public PageContent pageContent;

    public String getFormattedContent() {
        return HtmlUtils.fromHtml(pageContent.body);
    }
}
