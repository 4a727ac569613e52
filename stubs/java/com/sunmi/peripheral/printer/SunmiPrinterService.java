package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Stand-in for the Sunmi built-in printer service, with the calls SunmiPrinter makes. It keeps
 * every call, one line each, as a transcript that a run (logcat, tag "SunmiPrinterService") or a
 * test (getTranscript, getText) can read, e.g. "ALIGN center", "TEXT 48.0 | Merchant Copy\n",
 * "RAW 1b 45 01", "CUT", "DRAWER".
 */
public class SunmiPrinterService {

    private static final String[] ALIGNMENTS = {"left", "center", "right"};

    private final StringBuilder transcript = new StringBuilder();
    private final StringBuilder text = new StringBuilder();

    private void keep(String line) {
        transcript.append(line).append('\n');
        Log.i("SunmiPrinterService", line);
    }

    public void setAlignment(int alignment, InnerResultCallback callback) {
        keep("ALIGN " + (alignment >= 0 && alignment < ALIGNMENTS.length ? ALIGNMENTS[alignment] : String.valueOf(alignment)));
    }

    public void printTextWithFont(String data, String typeface, float fontSize, InnerResultCallback callback) {
        keep("TEXT " + fontSize + " | " + String.valueOf(data).replace("\n", "\\n"));
        text.append(data);
    }

    /** ESC/POS bytes, kept as hex. */
    public void sendRAWData(byte[] data, InnerResultCallback callback) {
        StringBuilder hex = new StringBuilder("RAW");
        for (byte b : data) {
            hex.append(String.format(" %02x", b));
        }
        keep(hex.toString());
    }

    public void printBitmap(Bitmap bitmap, InnerResultCallback callback) {
        keep("BITMAP " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    public void lineWrap(int lines, InnerResultCallback callback) {
        keep("FEED " + lines);
        for (int i = 0; i < lines; i++) {
            text.append('\n');
        }
    }

    public void cutPaper(InnerResultCallback callback) {
        keep("CUT");
        text.append("--- CUT ---\n");
    }

    public void openDrawer(InnerResultCallback callback) {
        keep("DRAWER");
    }

    /** Every call so far, one line each. */
    public String getTranscript() {
        return transcript.toString();
    }

    /** The paper as it comes out: the printed text, feeds and "--- CUT ---" lines. */
    public String getText() {
        return text.toString();
    }
}
