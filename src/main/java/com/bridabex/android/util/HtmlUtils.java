package com.bridabex.android.util;

public class HtmlUtils {

    /**
     * Parse the given String representing an HTML description
     *
     * @param description The product description HTML
     * @param productId   The product ID to display to the user
     * @param asin        The ASIN in case there is no product ID
     *
     * @return A formatted html description
     */
    public static String buildFormattedDescription(String description, String productId, String asin) {
        String productMeta = productId != null ?
                "<li>SKU: " + productId + "</li>" :
                "<li>ASIN: " + asin + "</li>";

        // The first list item is cut out and dropped.
        String firstListElement = org.apache.commons.lang3.StringUtils.substring(
                description,
                org.apache.commons.lang3.StringUtils.indexOf(description, "<li"),
                org.apache.commons.lang3.StringUtils.indexOf(description, "</li>") + 5);// </li> is 5 characters

        String descriptionTemp = org.apache.commons.lang3.StringUtils.replaceOnce(
                description, firstListElement, "");

        String secondListElement = org.apache.commons.lang3.StringUtils.substring(
                descriptionTemp,
                org.apache.commons.lang3.StringUtils.indexOf(descriptionTemp, "<li"),
                org.apache.commons.lang3.StringUtils.indexOf(descriptionTemp, "</li>") + 5);// </li> is 5 characters

        // Text before the second item is discarded. The rest starts after the first "</li>" left,
        // which closes the second item, so that item is not repeated.
        String restOfTheText = org.apache.commons.lang3.StringUtils.substringAfter(
                descriptionTemp,
                "</li>");

        // For example, "<ul><li>A</li><li>B</li><li>C</li></ul>" with productId 7 becomes
        // "<ul><li>B</li><li>SKU: 7</li><li>C</li></ul>".
        descriptionTemp = "<ul>" + secondListElement + productMeta + restOfTheText;

        descriptionTemp = removeStyleTags(descriptionTemp);
        descriptionTemp = indentLiTags(descriptionTemp);

        descriptionTemp = replaceLinks(descriptionTemp);
        return descriptionTemp;
    }

    private static String removeStyleTags(String incoming) {
        // Greedy: with two style blocks, everything from the first opening tag to the last closing
        // tag is removed.
        String regex = "(<\\s*style.*>)([\\s\\S]*)(<\\s*/\\s*style\\s*>)";
        return incoming.replaceAll(regex, "");
    }

    private static String indentLiTags(String incoming) {
        // Drops any attributes on li opening tags and adds a tab indent.
        String regex = "(<\\s*li.*?>)";
        return incoming.replaceAll(regex, "<li> \t");
    }

    private static String replaceLinks(String incoming) {
        // Links are replaced by their text
        String regex = "<a[^>]*>(.*?)</a>";
        // Non-greedy, so each anchor is handled on its own: "<a href=x>Shop</a>" becomes "Shop
        // (link unavailable)".
        return incoming.replaceAll(regex, "$1 (link unavailable)");
    }

}
