package io.mpos.network.jwt

import java.util.concurrent.TimeUnit

data class JwtToken(val token: String, val subject: String, private val validForInSeconds: Int) {
    /**
     * This is not a constructor parameter, so equals ignores it and copy() resets it to the time
     * of the copy.
     */
    private val creationLocalTimeInSeconds: Int = nowSeconds()

    /**
     * nanoTime is monotonic, so wall-clock changes don't affect expiry.
     */
    private fun nowSeconds(): Int = TimeUnit.NANOSECONDS.toSeconds(System.nanoTime()).toInt()

    // A validity of 0 seconds means the token never expires
    private fun valid4ever() = validForInSeconds == 0

    /**
     * Token is only valid more than N seconds, only in current local time.
     *
     * @param minimumExpTimeInSeconds the acceptable validity of this token in the future in seconds
     * @return if the token remains valid for the following minimum N seconds.
     */
    fun isValidMoreThan(minimumExpTimeInSeconds: Int): Boolean {
        // For example, created at 1000 with 3600 s validity, a call at 4500 with 60 passes because
        // 4560 < 4600.
        val isStillValid =
            (nowSeconds() + minimumExpTimeInSeconds) < (creationLocalTimeInSeconds + validForInSeconds)
        return isStillValid || valid4ever()
    }
}
