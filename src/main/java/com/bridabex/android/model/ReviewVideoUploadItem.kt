/*
 * Upload item whose encoded value uses the video bytes with the MP4 prefix, ignoring the inherited
 * image bytes.
 */
package com.bridabex.android.model

import android.util.Base64

class ReviewVideoUploadItem(val videoByteArray: ByteArray, byteArray: ByteArray) : ReviewUploadItem(byteArray) {

    override fun getEncodedValue(): String {
        return VIDEO_PREFIX + Base64.encodeToString(videoByteArray, Base64.DEFAULT)
    }
}
