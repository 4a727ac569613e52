package com.example.epos_2021.comman.printer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.zqprintersdk.ZQPrinterSDK;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Lets the Wi-Fi and Bluetooth printers print ZoneRichPrinter's tickets: the SDK calls that
 * ZoneRichPrinter makes are written as ESC/POS commands to the stream of a connection that the
 * owner opened and closes. Text goes out in code page 437 ("£" is 0x9C); a write failure is thrown.
 */
public class EscPosPrinterSDK extends ZQPrinterSDK {

    private final OutputStream out;

    public EscPosPrinterSDK(OutputStream out) {
        this.out = out;
    }

    /** A ZoneRichPrinter whose tickets go to this stream. */
    public static ZoneRichPrinter ticketPrinter(Activity activity, OutputStream out) {
        ZoneRichPrinter printer = new ZoneRichPrinter(activity);
        printer.zonerich = new EscPosPrinterSDK(out);
        return printer;
    }

    private int send(byte[] bytes) {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return 0;
    }

    private int write(int... codes) {
        byte[] bytes = new byte[codes.length];
        for (int i = 0; i < codes.length; i++) {
            bytes[i] = (byte) codes[i];
        }
        return send(bytes);
    }

    private static byte[] encode(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            bytes[i] = (byte) (c == '\u00a3' ? 0x9C : c < 0x80 ? c : '?');
        }
        return bytes;
    }

    /** The connection is the owner's: nothing to open. */
    @Override
    public int Prn_Connect(String address, Context context) {
        return 0;
    }

    /** The owner closes the connection; the commands sent so far are flushed. */
    @Override
    public int Prn_Disconnect() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return 0;
    }

    /** ESC a alignment; ESC M font B, ESC E bold, ESC - underline, GS B reverse; GS ! size. */
    @Override
    public int Prn_PrintText(String data, int alignment, int style, int size) {
        write(0x1B, 'a', alignment, 0x1B, 'M', style & 1, 0x1B, 'E', (style & 2) >> 1,
                0x1B, '-', (style & 4) >> 2, 0x1D, 'B', (style & 8) >> 3, 0x1D, '!', size);
        return send(encode(String.valueOf(data)));
    }

    @Override
    public int Prn_SetAlignment(int alignment) {
        return write(0x1B, 'a', alignment);
    }

    /** GS v 0: one bit a dot, dark where the pixel is opaque and darker than mid grey. */
    @Override
    public int Prn_PrintBitmap(Bitmap bitmap, int mode) {
        int width = bitmap.getWidth(), height = bitmap.getHeight(), widthBytes = (width + 7) / 8;
        byte[] raster = new byte[8 + widthBytes * height];
        byte[] head = {0x1D, 'v', '0', (byte) mode, (byte) widthBytes, (byte) (widthBytes >> 8), (byte) height, (byte) (height >> 8)};
        System.arraycopy(head, 0, raster, 0, head.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int grey = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                if (Color.alpha(pixel) > 127 && grey < 128) {
                    raster[8 + y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return send(raster);
    }

    @Override
    public int Prn_LineFeed(int lines) {
        return write(0x1B, 'd', lines);
    }

    /** GS V 66 0: feed to the cutter and cut. */
    @Override
    public int Prn_CutPaper() {
        return write(0x1D, 'V', 66, 0);
    }

    /** ESC p 0: a pulse on drawer pin 2, 50 ms on, 500 ms off. */
    @Override
    public int Prn_OpenCashbox() {
        return write(0x1B, 'p', 0, 25, 250);
    }
}
