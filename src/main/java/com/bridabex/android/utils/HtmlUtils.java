package com.bridabex.android.utils;

import android.text.Html;
import android.text.TextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Utility methods for Html Parsing
 *
 */
public class HtmlUtils {

    public static final String EMPTY_LINK_REPLACE_TEXT = "$1";
    public static final String CALIFORNIA_PROPOSITION_65 = "California's Proposition 65";

    /**
     * Puts a SKU entry first, or an ASIN entry when sku is null. The original list follows, with
     * style blocks removed, li tags normalized, links reduced to their text, and the Proposition
     * 65 link rebuilt.
     */
    public static String buildFormattedDescription(String descriptionHtml, String sku, String asin, String aboutPropositionUrlBase) {
        String skuValUl;
        if(sku != null) {
            skuValUl = "<li>SKU: " + sku + "</li>";
        } else {
            skuValUl = "<li>ASIN: "+asin+"</li>";
        }

        //Get everything from the first <ul tag (or the start if none), dropping the last char in the string
        int ulStart = Math.max(0, TextUtils.indexOf(descriptionHtml, "<ul"));
        String firstUl = TextUtils.substring(descriptionHtml,
                ulStart,
                Math.max(ulStart, descriptionHtml.length() -1));

        //fetch California's proposition 65 URL String
        String propositionUrl = getProp65Url(firstUl, aboutPropositionUrlBase);

        //add in <ul><li> sku; </li> before original <ul tag start
        firstUl = "<ul>" + skuValUl + firstUl;
        // The Proposition 65 href is read above, before replaceLinks strips anchors down to their
        // text. The final replace then swaps every occurrence of that leftover text for the
        // rebuilt anchor.
        firstUl = removeStyleTags(firstUl);
        firstUl = indentLiTags(firstUl);
        //regex out anchor tag content
        firstUl = replaceLinks(firstUl, EMPTY_LINK_REPLACE_TEXT);

        //Add in Proposition 65 link URL
        return (!TextUtils.isEmpty(propositionUrl)) ? firstUl.replace(CALIFORNIA_PROPOSITION_65, propositionUrl) : firstUl;
    }
    /**
     * Method to build an anchor tag for the California's Proposition 65 link found in the html string
     * @param html - html String from which the required health warnings need to be retrieved
     * @param aboutPropositionUrlBase URL string to combine with failsafe if link is structured strangely
     * @return the anchor tag, or null if the html has no such link
     */
    private static String getProp65Url(String html, String aboutPropositionUrlBase) {
        // Returns null when the phrase is absent or when no anchor's text contains it. Otherwise
        // it builds an anchor, prefixing the href with aboutPropositionUrlBase unless the href
        // already starts with it. Example: href "/p65" with base "B" gives <a
        // href="B/p65">California's Proposition 65</a>.
        String retVal = html;

        if(html.contains(CALIFORNIA_PROPOSITION_65)) {
            Document doc = Jsoup.parse(html);
            String propositionUrl = getRequiredLink(doc, CALIFORNIA_PROPOSITION_65);

            if(TextUtils.isEmpty(propositionUrl)) {
                return null;
            }

            StringBuilder stringBuilder = new StringBuilder(propositionUrl);
            if(!propositionUrl.startsWith(aboutPropositionUrlBase)) {
                stringBuilder.insert(0, aboutPropositionUrlBase);
            }
            stringBuilder.insert(0, "<a href=\"");
            stringBuilder.insert(stringBuilder.length(), "\">"+CALIFORNIA_PROPOSITION_65+"</a>");
            retVal = stringBuilder.toString();
        } else {
            return null;
        }

        return retVal;
    }

    /**
     * The first anchor whose text contains hrefText wins. Returns an empty string, never null,
     * when none matches.
     */
    private static String getRequiredLink(Document doc, String hrefText) {
        if(doc != null) {
            Elements elements = doc.select("a[href]");
            if (elements != null) {
                for (Element element : elements) {
                    if(element.text().contains(hrefText)) {
                        return element.attr("href");
                    }
                }
            }
        }
        return "";
    }

    /**
     * The [\s\S]* part is greedy and crosses newlines. With several style blocks, everything from
     * the first opening tag to the last closing tag is removed.
     */
    private static String removeStyleTags(String firstUl) {
        //removes <style> tag block from text
        return firstUl.replaceAll("(<\\s*style.*>)([\\s\\S]*)(<\\s*/\\s*style\\s*>)", "");
    }

    /**
     * Every opening li tag, attributes included, becomes "<li> \t". Closing tags are left
     * untouched.
     */
    private static String indentLiTags(String firstUl) {
        return firstUl.replaceAll("(<\\s*li.*?>)", "<li> \t");
    }


    /**
     * Method to retrieve the Size Chart link from the html string
     * @param html - html String from which the size chart link needs to be retrieved
     * @return a link to the size chart
     */
    public static String getSizeChartLink(String html) {
        Document doc = Jsoup.parse(html);
        if(doc != null) {
            return getRequiredLink(doc, "Size Chart");
        }
        return "";
    }

    public static String replaceLinks(String brandLinksHtml) {
        return replaceLinks(brandLinksHtml, "$1");
    }

    /**
     * The default $1 replacement keeps the anchor text and drops the tag. Because . does not match
     * line breaks, an anchor whose text spans lines is left as it is.
     */
    private static String replaceLinks(String brandLinksHtml, String replacement) {
        return brandLinksHtml.replaceAll("<a[^>]*>(.*?)</a>", replacement);
    }

    /**
     * This method will remove any html tags in between symbols < and > excluding the symbols from result
     * @param html - html string to remove tags from
     * @return formatted String with html tags removed
     */
    public static String fromHtml(String html) {
        // Null or empty input gives "" rather than null.
        if(TextUtils.isEmpty(html)) {
            return "";
        }

        // FROM_HTML_MODE_LEGACY gives the same block spacing as the single-argument call used
        // below Nougat.
        if (AndroidApiVersionUtils.atLeastNougat()) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }
}
