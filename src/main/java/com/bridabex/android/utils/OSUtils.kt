package com.bridabex.android.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

class OSUtils {
    companion object {
        /**
         * This copies text to clipboard for OS use.
         * @param v: View
         * @param label: The label for the clip
         * @param clipBoardContent: Text to be copied.
         * */
        fun copyToClipBoard(v: View, label: String, clipBoardContent: String) {
            // If the clipboard service is missing or of another type, the copy is skipped instead
            // of throwing.
            val clipboard =
                v.context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText(label, clipBoardContent))
        }
    }
}
