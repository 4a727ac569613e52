package io.mpos.specs.helper

import io.mpos.errors.MposRuntimeException
import io.mpos.logger.logError
import io.mpos.logger.logWarn
import io.mpos.shared.transactions.CountryWrapper
import io.mpos.specs.bertlv.TlvObject
import io.mpos.specs.emv.TagApplicationPreferredLanguages
import io.mpos.specs.emv.TagIssuerCountryCode
import java.util.Locale

object PreferredLanguageExtractor {
    const val TAG = "PreferredLanguageExtractor"

    /**
     * Extracts a list of Locales from the response using the [TagApplicationPreferredLanguages.TAG_BYTES].
     * The returned list can be empty.
     *
     * @param response The tlv-object, that is checked for the [TagApplicationPreferredLanguages.TAG_BYTES]
     * @param countryCodeTag The tlv-object, that is checked for the [TagIssuerCountryCode.TAG_BYTES].
     *      Used as the region of the created Locales.
     * @return A list of Locales, one for each two-character language code, with the issuer country as region if found.
     */
    @JvmStatic
    @JvmOverloads
    fun extract(response: TlvObject?, countryCodeTag: TlvObject? = null): List<Locale> {
        if (response == null) {
            return emptyList()
        }
        val country = extractCountryAlpha2Code(countryCodeTag)
        // The country is resolved first so every Locale built from the language tag shares the
        // same region.
        TagExtractor.extractFirstPrimitive(TagApplicationPreferredLanguages.TAG_BYTES, response)?.let { tlv ->
            val preferredLanguages = TagApplicationPreferredLanguages.wrap(tlv).valueAsString
            // An odd length is only logged and extraction still goes ahead.
            if (preferredLanguages.length % 2 != 0) {
                logWarn(TAG, "TagApplicationPreferredLanguages $preferredLanguages contains odd number of bytes: ${preferredLanguages.length}")
            }
            // Each two characters form one language code, so "deen" yields de and en. With an odd
            // length, the last single character becomes its own Locale.
            return preferredLanguages.chunked(2).map { Locale(it, country) }
        }
        return emptyList()
    }

    /**
     * Every failure yields an empty region, so Locales are still built without a country instead
     * of the extraction failing.
     */
    private fun extractCountryAlpha2Code(countryCodeTag: TlvObject?): String {
        countryCodeTag ?: return ""
        return try {
            val countryNumberCode = TagExtractor.extractFirstPrimitive(TagIssuerCountryCode.TAG_BYTES, countryCodeTag)?.let {
                // The country code is parsed as a decimal string. A non-numeric value ends up in
                // the NumberFormatException handler.
                TagIssuerCountryCode.wrap(it).valueAsString.toInt()
            } ?: return ""

            CountryWrapper.alpha2IsoCodeForIsoNumber(countryNumberCode)
        } catch (e: NumberFormatException) {
            logError(TAG, "Failed to get an Alpha2 country code from the tlv tag", e)
            ""
        } catch (e: MposRuntimeException) {
            logError(TAG, "Failed to get an Alpha2 country code from the tlv tag", e)
            ""
        }
    }
}
