/*
 * Checks the custom kotlinx serializers through Wire, a test class with one of them on each field,
 * then the BigDecimal fields of TippingParametersDTO, and how some response DTOs read partial or
 * short JSON. Each case encodes or decodes with the default Json and compares the text or the
 * object.
 */
package io.mpos.shared.serialization

import io.mpos.logger.live.sender.model.LogEventSubmissionResponse
import io.mpos.shared.processors.payworks.services.response.dto.Certificate
import io.mpos.shared.processors.payworks.services.response.dto.Data
import io.mpos.shared.processors.payworks.services.response.dto.KeyIksn
import io.mpos.shared.processors.payworks.services.response.dto.KeySignature
import io.mpos.shared.processors.payworks.services.response.dto.TippingParametersDTO
import java.math.BigDecimal
import java.util.EnumSet
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SerializersTest {

    @Serializable
    enum class Scheme { VISA, MASTERCARD }

    /**
     * Binds the base enum-set serializer to Scheme by passing both Scheme's serializer and its
     * Java class.
     */
    class SchemeSetSerializer : BaseEnumSetSerializer<Scheme>(Scheme.serializer(), Scheme::class.java)

    @Serializable
    data class Wire(
        @Serializable(with = IntegerStringSerializer::class) val code: String,
        @Serializable(with = BooleanStringSerializer::class) val flag: Boolean,
        @Serializable(with = NonEmptyStringSerializer::class) val note: String,
        @Serializable(with = SchemeSetSerializer::class) val schemes: EnumSet<Scheme>,
    )

    @Test
    fun serializersRoundTripTheirWireForms() {
        val wire = Wire("42", true, "gift", EnumSet.of(Scheme.MASTERCARD, Scheme.VISA))
        val json = Json.encodeToString(wire)
        /**
         * "42" is written as the number 42, true as the string "true", and the set in Scheme's
         * declaration order, VISA before MASTERCARD, whatever order it was built in.
         */
        assertEquals("""{"code":42,"flag":"true","note":"gift","schemes":["VISA","MASTERCARD"]}""", json)
        assertEquals(wire, Json.decodeFromString<Wire>(json))

        val tipping = TippingParametersDTO(showAddTipConfirmationScreen = true, suggestedTipAmount = BigDecimal("1.005"), maxTipPercentage = BigDecimal(20))
        val tippingJson = Json.encodeToString(tipping)
        /**
         * Amounts are written as strings with two decimal places: 1.005 becomes "1.01" and 20
         * becomes "20.00".
         */
        assertEquals("""{"showAddTipConfirmationScreen":true,"suggestedTipAmount":"1.01","maxTipPercentage":"20.00"}""", tippingJson)
        /**
         * BigDecimal equality counts the scale, so the decoded object matches the rounded values,
         * not the originals.
         */
        assertEquals(tipping.copy(suggestedTipAmount = BigDecimal("1.01"), maxTipPercentage = BigDecimal("20.00")), Json.decodeFromString<TippingParametersDTO>(tippingJson))
    }

    @Test
    fun serializersFallBackOrFailOnOtherInput() {
        // A code that is not a number, "4a", is written as a string instead.
        assertEquals("""{"code":"4a","flag":"false","note":"x","schemes":["VISA"]}""", Json.encodeToString(Wire("4a", false, "x", EnumSet.of(Scheme.VISA))))
        val read = Json.decodeFromString<Wire>("""{"code":"4a","flag":"TRUE","note":"x","schemes":["VISA"]}""")
        // "TRUE" reads as true, so case is ignored for the flag.
        assertEquals("4a" to true, read.code to read.flag)
        // A code of 7 reads fine, as the empty-note test shows; the failure comes from the flag
        // given as a bare boolean instead of a string.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<Wire>("""{"code":7,"flag":true,"note":"x","schemes":["VISA"]}""") }
        // AMEX is not a Scheme, so the set fails to read.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<Wire>("""{"code":7,"flag":"true","note":"x","schemes":["AMEX"]}""") }

        val tipping = Json.decodeFromString<TippingParametersDTO>("""{"suggestedTipAmount":12.5,"percentage1":"3.333"}""")
        // On reading, a bare number is accepted and both values keep their own scale, 12.5 and
        // 3.333, without rounding to two places.
        assertEquals(BigDecimal("12.5") to BigDecimal("3.333"), tipping.suggestedTipAmount to tipping.percentage1)
        // A value that is not a number surfaces as NumberFormatException, not
        // SerializationException.
        assertThrows(NumberFormatException::class.java) { Json.decodeFromString<TippingParametersDTO>("""{"maxTipAmount":"ten"}""") }
    }

    @Test
    fun anEmptyNoteAndAnEmptySetAreWrittenAsJsonThatReadsBack() {
        val wire = Wire("7", false, "", EnumSet.noneOf(Scheme::class.java))
        val json = Json.encodeToString(wire)
        assertEquals("""{"code":7,"flag":"false","note":"","schemes":[]}""", json)
        // The empty note and the empty set both read back equal.
        assertEquals(wire, Json.decodeFromString<Wire>(json))
    }

    @Test
    fun responseDtosReadPartialKeyDataAndRequireSubmissionCounts() {
        // Fields absent from the JSON are left to their defaults in Data, KeyIksn and
        // KeySignature.
        assertEquals(
            Data("hsm", pin = KeyIksn("pin-key", terminalManagement = KeySignature(signature = "sig"))),
            Json.decodeFromString<Data>("""{"hsmPublicKey":"hsm","pin":{"key":"pin-key","terminalManagement":{"signature":"sig"}}}""")
        )
        assertEquals(LogEventSubmissionResponse("ok", 2, 1), Json.decodeFromString<LogEventSubmissionResponse>("""{"message":"ok","eventReceived":2,"eventsForwarded":1}"""))
        // Without eventsForwarded the response fails to read.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<LogEventSubmissionResponse>("""{"message":"ok","eventReceived":2}""") }
        // toString cuts productSigning from 150 characters to its first 100, followed by a space,
        // and shows temporaryKeyLoading, not passed, as empty.
        assertEquals("Certificate(productSigning=${"c".repeat(100)} , terminal=t, temporaryKeyLoading=)", Certificate("c".repeat(150), "t").toString())
    }
}
