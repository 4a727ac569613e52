/*
 * The constructor starts an asynchronous bind to the printer service. Its callback stores or
 * clears sunmiPrinterService, and that field is the only state shared between calls. Each public
 * method wraps one ZoneRichPrinter call as a Job. run() builds a new ZoneRichPrinter whose SDK is
 * a new SunmiSDK on the current service, so ticket layout is the same code the ESC/POS printers
 * use. A call made before onConnected has fired, or after onDisconnected, stops at the null check
 * with the "not bound" message and never reaches the service.
 */
package com.example.epos_2021.comman.printer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.zqprintersdk.ZQPrinterSDK;

/**
 * The printer built into Sunmi tills (T2 and other sunmi models), reached through Sunmi's printer
 * service. Its tickets are ZoneRichPrinter's: the SDK calls that ZoneRichPrinter makes are passed
 * on to the service. A job before the service is bound, or a failure, is logged and shown.
 */
public class SunmiPrinter {

    private final Activity activity;
    public SunmiPrinterService sunmiPrinterService;

    public SunmiPrinter(Activity activity) {
        this.activity = activity;
        // Binding only starts here; sunmiPrinterService stays null until onConnected runs. If
        // binding throws, the error is only printed, the field stays null, and every later job
        // shows the not-bound message.
        try {
            InnerPrinterManager.getInstance().bindService(activity, new InnerPrinterCallback() {
                @Override
                protected void onConnected(SunmiPrinterService service) {
                    sunmiPrinterService = service;
                }

                @Override
                protected void onDisconnected() {
                    // The field is cleared so that later jobs fail at the null check instead of
                    // calling a service that has gone away.
                    sunmiPrinterService = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** ZoneRichPrinter's calls on the Sunmi service: sizes as font sizes, styles as ESC/POS bytes. */
    private static class SunmiSDK extends ZQPrinterSDK {

        private interface Call {
            void run() throws Exception;
        }

        private final SunmiPrinterService service;
        /**
         * These are the style bits last sent to the service in this job. The field starts at 0,
         * and run() builds a new SunmiSDK for every job. So plain text (style 0) sends no style
         * bytes until some other style has been sent, and each job's first styled text sends its
         * bytes again.
         */
        private int style;

        SunmiSDK(SunmiPrinterService service) {
            this.service = service;
        }

        /** The service's calls may throw RemoteException; it reaches ZoneRichPrinter unchecked. */
        private static int call(Call call) {
            // Any exception from the service, checked or not, becomes a RuntimeException. It
            // passes through ZoneRichPrinter and is caught by run(), which logs it and shows it.
            try {
                call.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return 0;
        }

        @Override
        public int Prn_Connect(String address, Context context) {
            // The bound service is the connection, so there is nothing to open or close here.
            return 0;
        }

        @Override
        public int Prn_Disconnect() {
            return 0;
        }

        /** Size is the GS ! byte: its low four bits are the height less one; 24 is the normal font. */
        @Override
        public int Prn_PrintText(String data, int alignment, int style, int size) {
            // Alignment is set before every text, because each Prn_PrintText call carries its own
            // alignment.
            call(() -> service.setAlignment(alignment, null));
            if (style != this.style) {
                this.style = style;
                // Worked example, style 6 (bits 1 and 2): the bytes are 1B 'M' 0, 1B 'E' 1, 1B '-'
                // 1, 1D 'B' 0. Bit 0 selects font B, bit 1 bold, bit 2 underline and bit 3
                // reverse, the same bit layout EscPosPrinterSDK uses.
                call(() -> service.sendRAWData(new byte[]{0x1B, 'M', (byte) (style & 1), 0x1B, 'E', (byte) ((style & 2) >> 1),
                        0x1B, '-', (byte) ((style & 4) >> 2), 0x1D, 'B', (byte) ((style & 8) >> 3)}, null));
            }
            // Worked example: size 0x11 keeps 1 in its low four bits, so the font size is 24 × 2 =
            // 48. Size 0 gives 24, and 0x07 gives 192. The high four bits have no effect on the
            // result.
            return call(() -> service.printTextWithFont(data, null, 24 * ((size & 0x0F) + 1), null));
        }

        @Override
        public int Prn_SetAlignment(int alignment) {
            return call(() -> service.setAlignment(alignment, null));
        }

        @Override
        public int Prn_PrintBitmap(Bitmap bitmap, int mode) {
            // The bitmap goes to the service as it is. There is no thresholding to one bit per
            // dot, unlike the raster that EscPosPrinterSDK builds.
            return call(() -> service.printBitmap(bitmap, null));
        }

        @Override
        public int Prn_LineFeed(int lines) {
            return call(() -> service.lineWrap(lines, null));
        }

        @Override
        public int Prn_CutPaper() {
            return call(() -> service.cutPaper(null));
        }

        @Override
        public int Prn_OpenCashbox() {
            return call(() -> service.openDrawer(null));
        }
    }

    private interface Job {
        void print(ZoneRichPrinter ticket);
    }

    private void run(Job job) {
        try {
            if (sunmiPrinterService == null) {
                // This is thrown inside the try so the catch reports it the same way as any
                // printing failure: it is logged and shown as a toast.
                throw new IllegalStateException("Sunmi printer service not bound");
            }
            ZoneRichPrinter ticket = new ZoneRichPrinter(activity);
            // A new SunmiSDK is built on the service as it is at this moment, so a job never uses
            // a service from an earlier binding.
            ticket.zonerich = new SunmiSDK(sunmiPrinterService);
            job.print(ticket);
        } catch (Exception e) {
            LogUtils.e("Sunmi printer error", e.toString());
            ToastUtils.makeToast(activity, e.toString());
        }
    }

    public void printCardReaderReceipt(Bitmap logo, String title, String header, int headerAlignment, String actual_amount, String tip_amount, String grand_total, String main_content, String please, String final_date, String footer, String footer1) {
        run(ticket -> ticket.printCardReaderReceipt(logo, title, header, headerAlignment, actual_amount, tip_amount, grand_total, main_content, please, final_date, footer, footer1));
    }

    public void printOrder(Bitmap logo, OrderDetail orderDetail, boolean kitchenCopy) {
        run(ticket -> ticket.printOrder(logo, orderDetail, kitchenCopy));
    }

    public void openCashDrawer() {
        run(ZoneRichPrinter::openCashDrawer);
    }
}
