/*
 * Wraps raw bytes for upload and encodes them as a Base64 data URI with the JPEG image prefix.
 */
package com.bridabex.android.model

import android.util.Base64

open class ReviewUploadItem(val byteArray: ByteArray) {
    open fun getEncodedValue(): String {
        // With Base64.DEFAULT, line breaks are inserted into long output.
        return IMAGE_PREFIX + Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    companion object {
        val VIDEO_PREFIX = "data:video/mp4;base64,"
        val IMAGE_PREFIX = "data:image/jpeg;base64,";
    }
}
