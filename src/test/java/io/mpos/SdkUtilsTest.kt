/*
 * Checks small SDK helpers one at a time: a JWT token's validity window, the user-agent string, a
 * month/year check, whole-stream readers, distinct flow operators, a stack machine and build
 * information. Each test calls the helper directly and compares its result with a fixed value.
 */
package io.mpos

import com.stripe.cots.aidlservice.StackMachine
import io.mpos.network.UserAgent
import io.mpos.network.jwt.JwtToken
import io.mpos.shared.util.distinct
import io.mpos.shared.util.distinctBy
import io.mpos.ui.shared.extenstion.isValidDate
import io.mpos.utils.readEntireInputStream
import io.mpos.utils.readEntireStreamAsString
import java.io.ByteArrayInputStream
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkUtilsTest {

    @Test
    fun jwtTokenIsValidOnlyWithinItsWindowUnlessItsValidityIsZero() {
        val token = JwtToken("jwt", "merchant", 3600)
        // A fresh token with 3600 seconds of validity holds for more than 60 seconds but not for
        // more than 3600; a validity of 0 holds for any span.
        assertTrue(token.isValidMoreThan(60))
        assertFalse(token.isValidMoreThan(3600))
        assertTrue(JwtToken("jwt", "merchant", 0).isValidMoreThan(1_000_000))
    }

    @Test
    fun userAgentNamesSdkClientModeAndOs() {
        assertEquals(
            "payworks.mpos.android/2.5 (client: abc, mode: TEST, os: ANDROID, version: 13)",
            UserAgent.createUserAgentString("2.5", "abc", "TEST", "ANDROID", "13")
        )
    }

    @Test
    fun isValidDateAcceptsOnlyMonthSlashYear() {
        assertTrue("07/25".isValidDate())
        assertFalse("13/25".isValidDate())
        // Month 13 and year 00 are both refused.
        assertFalse("07/00".isValidDate())
    }

    @Test
    fun streamsAreReadWhole() {
        // Zero and negative bytes come back unchanged.
        val bytes = byteArrayOf(0, -1, 65, 127)
        assertArrayEquals(bytes, ByteArrayInputStream(bytes).readEntireInputStream())
        // Writing and reading with ISO-8859-1 keeps ü and ß intact.
        assertEquals("Grüße", ByteArrayInputStream("Grüße".toByteArray(Charsets.ISO_8859_1)).readEntireStreamAsString(Charsets.ISO_8859_1))
    }

    @Test
    fun distinctFlowsEmitEachValueOncePerCollection() = runBlocking {
        val flow = flowOf(3, 1, 3, 2, 1).distinct()
        assertEquals(listOf(3, 1, 2), flow.toList())
        // Collecting again gives the same three values, so values seen in one collection are not
        // carried into the next.
        assertEquals(listOf(3, 1, 2), flow.toList())
        // "c" has the same length as "a" and is dropped.
        assertEquals(listOf("a", "bb"), flowOf("a", "bb", "c").distinctBy { it.length }.toList())
    }

    @Test
    fun stackMachineTakesTheLengthOfTheArrayInTheSlotAboveTheTop() {
        // eight ints bring the top to slot 8, where the constructor's argument is
        val machine = StackMachine(intArrayOf(4, 5, 6))
        repeat(8) { machine.execute(30) }
        assertEquals(0, machine.execute(29))
        machine.intRegister = 0
        machine.execute(2)
        machine.execute(16)
        // intRegister2 ends at 3, the length of the array given to the constructor.
        assertEquals(3, machine.intRegister2)
    }

    @Test
    fun buildInformationIsReadFromItsProperties() {
        assertEquals(listOf("1", "1.0", "1.0"), listOf(BuildInformation.BUILD, BuildInformation.VERSION_NUMBER, BuildInformation.VERSION_NAME))
        assertEquals(1, BuildInformation.VERSION_CODE)
    }
}
