/*
 * Pairs an emoji item with a selection flag that starts false and changes only through
 * setSelected.
 */
package com.bridabex.android.model;

public class EmojiItemWrapper {

    public EmojiItem emojiItem;
    private boolean isSelected;

    public EmojiItemWrapper(EmojiItem emojiItem) {
        this.emojiItem = emojiItem;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
