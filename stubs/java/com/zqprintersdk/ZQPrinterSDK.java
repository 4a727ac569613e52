package com.zqprintersdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * Stand-in for the Zonerich network receipt printer's SDK (a vendor jar that no registry serves),
 * with the members that ZoneRichPrinter calls. It opens no socket: every call is kept, one line
 * each, in a transcript that a run (logcat, tag "ZQPrinterSDK") or a test (getTranscript, getText)
 * can read, e.g. "TEXT center bold size17 | Merchant Copy\n", "BITMAP 384x100", "CUT".
 * Alignment 0 left, 1 centre, 2 right; style 0 plain, 1 font B, 2 bold, 4 underline, 8 reverse;
 * size is the GS ! byte (0, 16, 17, 34, 51). Prn_Connect answers 0 (connected) for "host:port".
 */
public class ZQPrinterSDK {

    private static final String[] ALIGNMENTS = {"left", "center", "right"};

    private final StringBuilder transcript = new StringBuilder();
    private final StringBuilder text = new StringBuilder();

    private void keep(String line) {
        transcript.append(line).append('\n');
        Log.i("ZQPrinterSDK", line);
    }

    private static String alignment(int alignment) {
        return alignment >= 0 && alignment < ALIGNMENTS.length ? ALIGNMENTS[alignment] : String.valueOf(alignment);
    }

    private static String style(int style) {
        switch (style) {
            case 0:
                return "plain";
            case 1:
                return "fontB";
            case 2:
                return "bold";
            case 4:
                return "underline";
            case 8:
                return "reverse";
            default:
                return "style" + style;
        }
    }

    /** 0 when the address is "host:port" with a host; -1 otherwise. */
    public int Prn_Connect(String address, Context context) {
        int colon = address == null ? -1 : address.lastIndexOf(':');
        String host = colon > 0 ? address.substring(0, colon) : "";
        boolean connected = !host.isEmpty() && !host.equals("null");
        keep("CONNECT " + address + (connected ? "" : " (failed)"));
        return connected ? 0 : -1;
    }

    public int Prn_Disconnect() {
        keep("DISCONNECT");
        return 0;
    }

    public int Prn_PrintText(String data, int alignment, int style, int size) {
        keep("TEXT " + alignment(alignment) + " " + style(style) + " size" + size + " | " + String.valueOf(data).replace("\n", "\\n"));
        text.append(data);
        return 0;
    }

    public int Prn_SetAlignment(int alignment) {
        keep("ALIGN " + alignment(alignment));
        return 0;
    }

    public int Prn_PrintBitmap(Bitmap bitmap, int mode) {
        keep("BITMAP " + bitmap.getWidth() + "x" + bitmap.getHeight() + (mode == 0 ? "" : " mode" + mode));
        return 0;
    }

    public int Prn_LineFeed(int lines) {
        keep("FEED " + lines);
        for (int i = 0; i < lines; i++) {
            text.append('\n');
        }
        return 0;
    }

    public int Prn_CutPaper() {
        keep("CUT");
        text.append("--- CUT ---\n");
        return 0;
    }

    public int Prn_OpenCashbox() {
        keep("CASHBOX");
        return 0;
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
