package com.bridabex.android.util

import kotlin.math.abs
import kotlin.random.Random

/**
 * A utility class for generating IDs
 */
class IdGenerationUtil {

    /**
     * Shifts the pass [timeInSeconds] from epoch(01-01-1970) by 32 bits (shift/multiply by 2^32)
     * and adds a random number to it.
     *
     * @param[timeInSeconds]: seconds from epoch (01-01-1970)
     * @return a long of [timeInSeconds] + [0,2^31)
     */
    fun generateMixedSessionId(timeInSeconds: Long) : Long {
        // Seconds fill the upper 32 bits and the random value the lower 32, so a time of 1 gives
        // 4294967296 plus the random part.
        return (timeInSeconds shl 32) or abs(Random.nextInt()).toLong()
    }

}
