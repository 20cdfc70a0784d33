package com.bridabex.android.mafiamodel.symphony;

import android.text.TextUtils;

/**
 * Holds the text, link and style of a heading.
 */
public class TextHeading {
    public String text;
    public String href;
    public String style;

    /**
     * text must be non-empty, but any non-null href passes, including an empty one.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(text) && href != null;
    }
}
