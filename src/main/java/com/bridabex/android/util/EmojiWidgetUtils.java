/*
 * Loads the supported emoji list from a bundled raw JSON resource and wraps each item for data
 * binding. getAllEmojis parses the resource with the shared ObjectMapper and returns null on a
 * read or parse error. getAllEmojiItemWrappers turns that list, null included, into an observable
 * list.
 */
package com.bridabex.android.util;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.bridabex.android.R;
import com.bridabex.android.homeWidgets.EmojiSchema;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EmojiItem;
import com.bridabex.android.model.EmojiItemWrapper;

import java.io.IOException;
import java.util.List;

public class EmojiWidgetUtils {
	private static final String TAG = EmojiWidgetUtils.class.getSimpleName();

	public static List<EmojiItem> getAllEmojis(final Context context) {
		EmojiSchema schema = null;

		try {
			schema = ObjectMapperFactory.getObjectMapper().readValue(context.getResources().openRawResource(R.raw.supported_emojis), EmojiSchema.class);
		} catch (IOException e) {
			Log.e(TAG, "Unable to parse emoji schema", e);
		}

		return schema != null ? schema.emojiList : null;
	}

	public static ObservableArrayList<EmojiItemWrapper> getAllEmojiItemWrappers(final List<EmojiItem> schema) {
		final ObservableArrayList<EmojiItemWrapper> emojiItemWrappers = new ObservableArrayList<>();
		// A null list gives an empty observable list, so a failed load shows no items instead of
		// throwing here.
		if (schema==null) return emojiItemWrappers;

		for (EmojiItem e : schema) {
			emojiItemWrappers.add(new EmojiItemWrapper(e));
		}

		return emojiItemWrappers;
	}
}
