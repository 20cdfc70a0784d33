/*
 * Plain holder for a list of EmojiItem values, with no behaviour of its own.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.model.EmojiItem;

import java.util.List;

public class EmojiSchema {
    public List<EmojiItem> emojiList;
}
