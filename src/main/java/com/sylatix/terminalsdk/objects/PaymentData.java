/*
 * Builds a map from integer tags to string values at construction and returns that same map from
 * getTagValues. Most values are literals. Five come from decodeString, which reads the static
 * encodedData with arguments computed from Android framework calls, and each result is interned
 * before it is stored. decodeString works through the shared static fields of DecodeState and
 * holds DecodeState.lock for the whole decode. getTagValues advances two static counters on each
 * call and returns the map only when the second result is even.
 */
package com.sylatix.terminalsdk.objects;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sylatix.terminalsdk.listeners.PaymentDataProvider;
import com.runtime.decode.DecodeState;

import java.util.HashMap;

public class PaymentData implements PaymentDataProvider {
    /**
     * These offsets are added to the matching decodeString arguments, so caller values only make
     * sense when paired with them.
     */
    private static int charOffset = -197278223;
    private static int lengthOffset = 116;
    private static short[] shortTable;
    private static int indexOffset = 943790158;
    private static int branchState = 1;
    private static int branchCounter;
    private static byte[] encodedData = {76, 76, 76, 76, 76, 76, 76, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2, 86, 0, 0,
            0};

    /**
     * This field is public and mutable, and getTagValues returns this same instance, so any change
     * made through one reference shows through all of them.
     */
    public HashMap<Integer, String> paymentData;

    // Decodes an obfuscated string from encodedData and stores it in result[0]
    private static void decodeString(int length, byte key, int firstChar, int index, short delta, Object[] result) {
        String decoded;
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            int lengthFromTable;
            // A combined count of exactly -1 means the length is read from the table at
            // indexOffset + index plus lengthOffset, instead of coming from the caller.
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] data = encodedData;
                if (data != null) {
                    count = (byte) (data[indexOffset + index] + offset);
                } else {
                    // shortTable is used in place of encodedData when encodedData is null, with
                    // the same index arithmetic.
                    count = (short) (shortTable[indexOffset + index] + offset);
                }
            }
            // A count of 0 or less appends nothing and gives an empty string.
            if (count > 0) {
                // Characters after the first are read backwards from this position, one entry per
                // character.
                DecodeState.position = index + count - 2 + indexOffset + (lengthFromTable != 0 ? 1 : 0);
                DecodeState.current = (char) (firstChar + charOffset);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.counter = 1;
                while (DecodeState.counter < count) {
                    byte[] data = encodedData;
                    if (data != null) {
                        byte value = data[DecodeState.position--];
                        // Each character is the previous character plus the entry shifted by
                        // delta, narrowed and XORed with key, so one wrong entry changes every
                        // character after it.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + delta) ^ key));
                    } else {
                        short value = shortTable[DecodeState.position--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + delta) ^ key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.counter++;
                }
            }
            decoded = builder.toString();
        }
        // The string comes back through result[0], so each call needs a fresh one-element array.
        result[0] = decoded;
    }

    /**
     * This method initialize the tag values that are needed for payment.
     *
     */
    public PaymentData() {
        this.paymentData = new HashMap<>();
        this.paymentData.put(0x9F02, "000000001500");

        int length;
        byte key;
        int firstChar;
        int index;
        short delta;
        Object[] result;

        // Each of the five decoded values repeats the same steps: compute the five arguments from
        // framework calls, decode, intern and store under a tag.
        length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 108;
        key = (byte) (AndroidCharacter.getMirror('0') - 48);
        firstChar = 197278271 - KeyEvent.normalizeMetaState(0);
        index = Color.alpha(0) - 943790158;
        delta = (short) (-76 - (ViewConfiguration.getTouchSlop() >> 8));
        result = new Object[1];
        decodeString(length, key, firstChar, index, delta, result);
        this.paymentData.put(0x81, ((String) result[0]).intern());

        length = TextUtils.getOffsetBefore("", 0) - 104;
        key = (byte) View.resolveSizeAndState(0, 0, 0);
        firstChar = 197278271 - Color.red(0);
        index = -943790151 - TextUtils.getOffsetAfter("", 0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Comparing by sign collapses a platform value to -1, 0 or 1 before it is used in the
        // arithmetic.
        delta = (short) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1);
        result = new Object[1];
        decodeString(length, key, firstChar, index, delta, result);
        this.paymentData.put(0x9F03, ((String) result[0]).intern());

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 109;
        key = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        firstChar = 197278271 - (ViewConfiguration.getScrollBarSize() >> 8);
        index = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 943790158;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        delta = (short) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) - 76);
        result = new Object[1];
        decodeString(length, key, firstChar, index, delta, result);
        this.paymentData.put(0x9F04, ((String) result[0]).intern());

        this.paymentData.put(0x9F7C, "1234567890EFEFEFEFEFEFEFEFEFEFEFEFEFEFEF");
        this.paymentData.put(0x9F53, "52");
        this.paymentData.put(0x5F2A, "0978");
        this.paymentData.put(0x5F36, "02");

        length = (ViewConfiguration.getJumpTapTimeout() >> 16) - 114;
        key = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float pointLength = PointF.length(0.0F, 0.0F);
        firstChar = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 197278271;
        index = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 943790140;
        delta = (short) (-87 - android.os.Process.getGidForName(""));
        result = new Object[1];
        decodeString(length, key, firstChar, index, delta, result);
        this.paymentData.put(0x9C, ((String) result[0]).intern());

        long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        length = (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) - 115;
        key = (byte) TextUtils.getOffsetBefore("", 0);
        firstChar = 197278271 - TextUtils.getTrimmedLength("");
        index = -943790140 - TextUtils.indexOf("", "");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        delta = (short) (-85 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        result = new Object[1];
        decodeString(length, key, firstChar, index, delta, result);
        this.paymentData.put(0x5F57, ((String) result[0]).intern());

        // All 12 tags put by this constructor are distinct, so no put replaces an earlier entry.
        this.paymentData.put(0xDF8104, "000000112100");
        this.paymentData.put(0xDF8105, "000000112100");
    }

    @Override
    public final HashMap<Integer, String> getTagValues() {
        // Adds 71 and then 21, each modulo 128, so a counter of 0 passes through 71 and becomes
        // 92. For non-negative values the modulo keeps parity, and the two odd additions cancel
        // out, so updated is even whenever branchCounter starts even, which it does at 0.
        int next = branchCounter + 71;
        int state = branchState = next % 128;
        int parity = next % 2;
        HashMap<Integer, String> tagValues = this.paymentData;
        int updated = state + 21;
        branchCounter = updated % 128;
        // An even value selects 58, and the method returns the live map, not a copy.
        if ((updated % 2 != 0 ? 35 : 58) == 58) {
            return tagValues;
        }
        // Integrity trap, taken only if the counter's parity is changed
        try {
            ((PaymentData) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            // Rethrows the NullPointerException raised by calling a method through a null
            // reference.
            throw e;
        }
    }

    /**
     * Returns Object's hash code, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
