/*
 * Rewrites product image URLs between thumbnail and high-resolution forms. URLs that carry the
 * "._AA" size marker are resized by swapping the size token. Other URLs are changed by swapping
 * the host and replacing suffixes, or they are rebuilt from the style id as a path whose first
 * directories are the id's leading characters. Each method returns its input URL unchanged when
 * that URL is null or empty.
 */
package com.bridabex.android.util;

import android.content.Context;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility methods on product image urls
 *
 */
public class ProductImageUtils {

    private static final String TAG = ProductImageUtils.class.getName();

    /**
     * The 640 size token is used only by getHighResURL; the 160 token marks the small form and 660
     * the large form used by the other methods.
     */
    private static final CharSequence AA640 = "._AA640_";
    public static final String AA660 = "._AA660_";
    public static final String AA160 = "._AA160_";
    public static final String AA_PREFIX = "._AA";

    private static final String ZASSETS_DOMAIN = "a1.zassets.com";
    private static final String BRIDABEX_DOMAIN = "www.bridabex.com";

    /**
     * Group 1 is the image index between the last usable pair of hyphens before ".jpg", made only
     * of digits, 'p' and 't'; "1234567-p-MULTIVIEW.jpg" gives "p".
     */
    private static final Pattern IMAGE_URL_INDEX_PATTERN = Pattern.compile("^.*-([\\dpt]+)-.*\\.jpg$");

    /**
     * The "-t", "-p" and "-d" constants below are case-sensitive, and String.replace changes every
     * occurrence in the URL, not only the last suffix.
     */
    private static final String LOW_RES_MATCH_THUMBNAIL = "-THUMBNAIL";
    private static final String LOW_RES_MATCH_T = "-t";

    private static final String LOW_RES_REPLACE_THUMBNAIL = "-THUMBNAIL";

    private static final String HIGH_RES_MATCH_DETAILED = "-DETAILED";
    private static final String HIGH_RES_MATCH_MULTIVIEW = "-MULTIVIEW";
    private static final String HIGH_RES_MATCH_P = "-p";
    private static final String HIGH_RES_MATCH_D = "-d";

    private static final String HIGH_RES_REPLACE_MULTIVIEW = "-MULTIVIEW";
    private static final String HIGH_RES_REPLACE_P = "-p";

    /**
     * Converts a url to a high res url
     */
    public static String convertToHighResUrl(String url) {

        // Starting from the input means a null or empty URL is returned as is.
        String newUrl = url;

        if(!StringUtils.isEmpty(url)) {
            Log.v(TAG, "originalUrl = " + url);
            // Only the 160 token is swapped, so a URL that already carries another size passes
            // through unchanged.
            if (url.contains(AA_PREFIX)) {
                newUrl = newUrl.replace(AA160, AA660);
            } else {
                // The host is swapped first, then "-t" becomes "-p" and "-THUMBNAIL" becomes
                // "-MULTIVIEW", so "...-t-THUMBNAIL.jpg" becomes "...-p-MULTIVIEW.jpg".
                if (newUrl.contains(BRIDABEX_DOMAIN)) {
                    newUrl = newUrl.replace(BRIDABEX_DOMAIN, ZASSETS_DOMAIN);
                }

                if (newUrl.contains(LOW_RES_MATCH_T)) {
                    newUrl = newUrl.replace(LOW_RES_MATCH_T, HIGH_RES_REPLACE_P);
                }
                if (newUrl.contains(LOW_RES_MATCH_THUMBNAIL)) {
                    newUrl = newUrl.replace(LOW_RES_MATCH_THUMBNAIL, HIGH_RES_REPLACE_MULTIVIEW);
                }
            }
            Log.v(TAG, "newUrl = " + newUrl);
        }
        return newUrl;
    }

    private static final String ZASSETS_URL = "http://a1.zassets.com/images/z/";

    /**
     * Create the high def url
     *
     * @param styleId the style id
     * @param largeUrl the large url
     * @return the url
     */
    public static String getHighResTabletImageUrlForStyleId(String styleId, String largeUrl) {
        // Both values are required; otherwise largeUrl is returned unchanged, even if it is null.
        if(!StringUtils.isEmpty(styleId) && !StringUtils.isEmpty(largeUrl)) {
            // Otherwise the path is ZASSETS_URL plus the first three characters of the id as
            // directories, then the id and "-p-MOBILE.jpg": "12345" gives
            // ".../1/2/3/12345-p-MOBILE.jpg". An id shorter than three characters makes substring
            // throw.
            if (largeUrl.contains(AA_PREFIX)) {
                // for new image urls get high res picture url
                return largeUrl.replace(AA160, AA660);
            } else {
                // for old images construct high res image url in a "static" way,
                // ending in -p-MOBILE.jpg
                return String.format("%s%s/%s/%s/%s-p-MOBILE.jpg",
                        ZASSETS_URL,
                        styleId.substring(0, 1),
                        styleId.substring(1, 2),
                        styleId.substring(2, 3),
                        styleId);
            }
        }
        return largeUrl;
    }

    /**
     * Ids of six or more characters nest six one-character directories, so "1234567" gives
     * "1/2/3/4/5/6/1234567-p-MOBILE.jpg" under ZASSETS_URL. Shorter ids fall back to the
     * three-level form.
     */
    public static String getNewStyleHighResTabletImageUrlForStyleId(String styleId, String largeUrl) {
        if(!StringUtils.isEmpty(styleId) && !StringUtils.isEmpty(largeUrl)) {
            if (largeUrl.contains(AA_PREFIX)) {
                // Get the high res/tablet url
                return largeUrl.replace(AA160, AA660);
            } else if(styleId.length() < 6) {
                // The "._AA" case is already excluded here, so the delegate always builds the
                // three-level path.
                return getHighResTabletImageUrlForStyleId(styleId, largeUrl);
            } else {
                // For new style product ids
                return String.format("%s%s/%s/%s/%s/%s/%s/%s-p-MOBILE.jpg",
                        ZASSETS_URL,
                        styleId.substring(0, 1),
                        styleId.substring(1, 2),
                        styleId.substring(2, 3),
                        styleId.substring(3, 4),
                        styleId.substring(4, 5),
                        styleId.substring(5, 6),
                        styleId);
            }
        }
        return largeUrl;
    }

    /**
     * Converts to a thumbnail style url
     */
    public static String getThumbnailURL(String url) {
        String newUrl = url;
        if(!StringUtils.isEmpty(url)) {
            Log.v(TAG, "originalUrl = " + url);
            // This reverses convertToHighResUrl for new-style URLs by turning the 660 token back
            // into 160.
            if (url.contains(AA_PREFIX)) {
                newUrl = newUrl.replace(AA660, AA160);
            } else {
                // The steps run in order, so "-p-MULTIVIEW" first becomes "-t-MULTIVIEW" and then
                // "-t-THUMBNAIL". "-d" does not touch "-DETAILED" because the replacement is
                // case-sensitive.
                if (newUrl.contains(BRIDABEX_DOMAIN)) {
                    newUrl = newUrl.replace(BRIDABEX_DOMAIN, ZASSETS_DOMAIN);
                }

                if (newUrl.contains(HIGH_RES_MATCH_P)) {
                    newUrl = newUrl.replace(HIGH_RES_MATCH_P, LOW_RES_MATCH_T);
                }
                if (newUrl.contains(HIGH_RES_MATCH_D)) {
                    newUrl = newUrl.replace(HIGH_RES_MATCH_D, LOW_RES_MATCH_T);
                }
                if (newUrl.contains(HIGH_RES_MATCH_DETAILED)) {
                    newUrl = newUrl.replace(HIGH_RES_MATCH_DETAILED, LOW_RES_REPLACE_THUMBNAIL);
                }
                if (newUrl.contains(HIGH_RES_MATCH_MULTIVIEW)) {
                    newUrl = newUrl.replace(HIGH_RES_MATCH_MULTIVIEW, LOW_RES_REPLACE_THUMBNAIL);
                }
            }
            Log.v(TAG, "newUrl = " + newUrl);
        }
        return newUrl;
    }

    /**
     * New-style URLs get the 640 token. Others are rebuilt from the app's base_url string
     * resource, the first three characters of styleId and the index parsed from the current URL,
     * ending in "-3x.jpg" on tablets and "-2x.jpg" otherwise. That branch needs a context and a
     * styleId of at least three characters.
     */
    public static String getHighResURL(boolean isTablet, String styleId, String imageUrl,
                                       Context context) {

        if(!StringUtils.isEmpty(imageUrl)) {
            if (imageUrl.contains(ProductImageUtils.AA_PREFIX)) {
                imageUrl = imageUrl.replace(ProductImageUtils.AA160, AA640);
            } else {
                StringBuilder imageUrlBuilder = new StringBuilder(String.format("%s/images/z/",
                        context.getString(R.string.base_url)));

                imageUrlBuilder.append(styleId.substring(0, 1)).append("/");
                imageUrlBuilder.append(styleId.substring(1, 2)).append("/");
                imageUrlBuilder.append(styleId.substring(2, 3)).append("/");
                imageUrlBuilder.append(styleId).append("-");

                String index = null;
                // extract the index using a regex, parse out the groups
                Matcher m = IMAGE_URL_INDEX_PATTERN.matcher(imageUrl);
                // The pattern always has exactly one group, so whether the URL matches decides the
                // result.
                if (m.matches() && m.groupCount() == 1) {
                    index = m.group(1);
                }

                // For "...12345-t-THUMBNAIL.jpg" on a tablet, the index "t" becomes "p" and the
                // result is ".../images/z/1/2/3/12345-p-3x.jpg".
                if (index != null) {
                    Log.v(TAG, "Image index was found, it is " + index);
                    // if thumbnail is the only image, it's suffix will be -t
                    // need to change it to p to find the image on the image server
                    if (StringUtils.equals(index, "t")) {
                        index = "p";
                    }
                    imageUrlBuilder.append(index);

                    if(isTablet) {
                        imageUrlBuilder.append("-3x.jpg");
                    } else {
                        imageUrlBuilder.append("-2x.jpg");
                    }
                    // The rebuilt URL replaces the input only when an index was found; otherwise
                    // the original URL is returned, even though the builder was filled.
                    imageUrl = imageUrlBuilder.toString();
                } else {
                    // Default to use the original imageUrl
                    Log.v(TAG, "No image index was found, using low res images, url was: " +
                            imageUrl);
                }
            }
        }
        return imageUrl;
    }
}
