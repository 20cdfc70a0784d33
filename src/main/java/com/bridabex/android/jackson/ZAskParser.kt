/*
 * Reads JSON into a SuggestedQuestion with the shared mapper from ObjectMapperFactory, for both
 * the store library's parser contract and the app's own Parser; call turns a BufferedSource into a
 * stream and passes it to the stream overload.
 */
package com.bridabex.android.jackson

import com.bridabex.android.model.SuggestedQuestion
import com.bridabex.android.util.ObjectMapperFactory
import java.io.IOException
import java.io.InputStream
import okio.BufferedSource

class ZAskParser : com.nytimes.android.external.store.base.Parser<BufferedSource, SuggestedQuestion>,
        Parser<SuggestedQuestion> {

    @Throws(IOException::class)
    override fun parse(text: ByteArray): SuggestedQuestion =
            ObjectMapperFactory.getObjectMapper().readValue(text, SuggestedQuestion::class.java)

    @Throws(IOException::class)
    override fun parse(text: InputStream): SuggestedQuestion =
            ObjectMapperFactory.getObjectMapper().readValue(text, SuggestedQuestion::class.java)

    override fun call(bufferedSource: BufferedSource): SuggestedQuestion {
        try {
            // The stream is closed once parsing is done
            return bufferedSource.inputStream().use { inputStream -> parse(inputStream) }
        } catch (e: IOException) {
            // call declares no IOException, so read failures surface unchecked, with the original
            // exception as the cause.
            throw RuntimeException(e)
        }
    }

}
