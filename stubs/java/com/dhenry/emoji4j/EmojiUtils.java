// Stand-in for emoji4j's EmojiUtils (never on a served registry): replaces each emoji in a text with a
// :short_code: made from its Unicode character name (the JDK's Unicode data), e.g. U+1F600 -> :grinning_face:.
package com.dhenry.emoji4j;

import java.util.Locale;

public class EmojiUtils {
    public static String shortCodify(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (codePoint == 0xFE0F || codePoint == 0x200D) continue; // emoji presentation selector, joiner
            String name = isEmoji(codePoint) ? Character.getName(codePoint) : null;
            if (name == null) {
                out.appendCodePoint(codePoint);
            } else {
                out.append(':').append(name.toLowerCase(Locale.ROOT).replace(' ', '_').replace('-', '_')).append(':');
            }
        }
        return out.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF && Character.getType(codePoint) == Character.OTHER_SYMBOL);
    }
}
