package io.mpos.network

/**
 * Builds the User-Agent header value sent with outgoing requests.
 */
object UserAgent {

    /**
     * Creates user agent string with SDK version, device ID, the current provider mode,
     * operating system and its version.
     * @return The user agent string.
     */
    @JvmStatic
    fun createUserAgentString(sdkVersion: String,
                              deviceId: String,
                              providerMode: String,
                              operatingSystem: String,
                              operatingSystemVersion: String): String {
        // Values are inserted unescaped, so version "2.5", client "abc", mode "TEST", os
        // "ANDROID", version "13" yield ".../2.5 (client: abc, mode: TEST, os: ANDROID, version:
        // 13)".
        return "payworks.mpos.android/$sdkVersion" +
                " (client: $deviceId, " +
                "mode: $providerMode, " +
                "os: $operatingSystem, " +
                "version: $operatingSystemVersion" +
                ")"
    }
}
