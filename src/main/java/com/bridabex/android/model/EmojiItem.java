/*
 * Describes one emoji with its description, aliases, emoticons and tags; equality rests on the
 * emoji string alone.
 */
package com.bridabex.android.model;

import java.util.List;

public class EmojiItem {

    public String description;
    public String emoji;
    public List<String> aliases;
    public List<String> emoticons;
    public List<String> tags;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmojiItem emojiItem = (EmojiItem) o;

        // Distinct items are equal only when both emoji strings are non-null and equal. hashCode
        // dereferences emoji, so it must be set before the item goes into a hash-based collection.
        return emoji != null && emoji.equals(emojiItem.emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }
}
