package com.bridabex.android.jackson

import com.bridabex.android.model.ZAskSuggestedQuestions
import com.bridabex.android.util.ObjectMapperFactory
import java.io.IOException
import java.io.InputStream
import okio.BufferedSource

/**
 * Serves as both the Store parser for a BufferedSource and the local byte-array or stream parser,
 * so both paths decode a SuggestedQuestion the same way.
 */
class ZAskParser : com.nytimes.android.external.store.base.Parser<BufferedSource, ZAskSuggestedQuestions.SuggestedQuestion>,
        Parser<ZAskSuggestedQuestions.SuggestedQuestion> {

    @Throws(IOException::class)
    override fun parse(text: ByteArray): ZAskSuggestedQuestions.SuggestedQuestion =
            ObjectMapperFactory.getObjectMapper().readValue(text, ZAskSuggestedQuestions.SuggestedQuestion::class.java)

    @Throws(IOException::class)
    override fun parse(text: InputStream): ZAskSuggestedQuestions.SuggestedQuestion =
            ObjectMapperFactory.getObjectMapper().readValue(text, ZAskSuggestedQuestions.SuggestedQuestion::class.java)

    override fun call(bufferedSource: BufferedSource): ZAskSuggestedQuestions.SuggestedQuestion {
        try {
            // The stream is closed once parsing is done
            return bufferedSource.inputStream().use { inputStream -> parse(inputStream) }
        } catch (e: IOException) {
            // A read or parse failure reaches the caller as an unchecked RuntimeException, with
            // the IOException as its cause.
            throw RuntimeException(e)
        }
    }

}
