/*
 * Drives a network receipt printer through ZQPrinterSDK to print point-of-sale tickets: online
 * orders, in-house orders in a configurable or a fixed layout, MOTO and card payment slips,
 * reservation lists and single reservations, vouchers, reports and test pages. A caller builds the
 * class with an Activity, calls connectPrinter with the printer's host, then calls one print
 * method. Each method streams lines with Prn_PrintText(text, alignment, style, size) and, on its
 * normal path, ends by disconnecting, so connectPrinter must run again before the next job. The
 * padding helpers build fixed-width name and price columns, and getPrinterStyles turns layout
 * settings into the numbers Prn_PrintText expects. The shared formatter and the print_block_bill
 * setting are instance state read by the order printers.
 */
package com.example.epos_2021.comman.printer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.OrderPayment;
import com.example.epos_2021.models.PrintStructure;
import com.example.epos_2021.models.ReportTextModel;
import com.example.epos_2021.models.Reservation;
import com.example.epos_2021.models.SalesReport;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.Voucher;
import com.example.epos_2021.online.models.OnlineReservation;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.online.models.OrderProductDetail;
import com.example.epos_2021.utils.Constants;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;
import com.zqprintersdk.ZQPrinterSDK;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ZoneRichPrinter {
    private Activity activity;
    /**
     * The single SDK handle that every print, cut, drawer and disconnect call goes through;
     * connectPrinter replaces it with a new instance only on the path where it is null and the
     * last connect returned 0.
     */
    public ZQPrinterSDK zonerich;
    /**
     * Holds the return value of the last Prn_Connect call. It starts at -1, so the first
     * connectPrinter call connects without disconnecting first; once a connect has returned 0, the
     * next connectPrinter closes the old connection before opening a new one.
     */
    public int nRet = -1;
    /**
     * Read once, when the printer object is built, so later changes to the setting are not seen by
     * this instance. Only a value equal to "yes" (any case) turns on the dashed separators between
     * item blocks on customer copies; a missing setting or a null value leaves them off.
     */
    private SiteSetting printBlockBill = MyApp.getInstance().findSetting("print_block_bill");
    /**
     * Uses Locale.US so the decimal separator is always a dot whatever the device locale. The
     * order printers call applyPattern("0.00") before using it, giving 3.5 -> "3.50" and 12 ->
     * "12.00"; the pattern change persists on this shared instance.
     */
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
    Context context;
    /**
     * Filled by setDays, which appends a day name plus ", " on each call; nothing in this class
     * resets it, so repeated calls keep growing the same buffer.
     */
    private StringBuffer dayNames = new StringBuffer();
    /**
     * Filled by setOrders in the same way as dayNames: each recognised id appends a name followed
     * by ", " to this shared buffer.
     */
    private StringBuffer orderTypeNames = new StringBuffer();

    /**
     * The Activity is kept as the context for Prn_Connect and for error toasts. The SDK object is
     * created here but not connected; connectPrinter has to be called before any print method.
     */
    public ZoneRichPrinter(Activity activity) {
        this.activity = activity;
        zonerich = new ZQPrinterSDK();

    }

    /**
     * Appends ":9100" to the given host, so callers pass only the address. The result of
     * Prn_Connect is stored in nRet and decides how the next call behaves.
     */
    public void connectPrinter(String ip) {
        try {
            // A previous result of 0 is taken to mean a connection is still open, so it is closed
            // first; if the handle was cleared it is rebuilt instead of disconnecting a null
            // object.
            if (0 == nRet) {
                if (zonerich != null) {
                    disconnectPrinter();
                    nRet = zonerich.Prn_Connect(ip + ":9100", activity);
                } else {
                    zonerich = new ZQPrinterSDK();
                    nRet = zonerich.Prn_Connect(ip + ":9100", activity);
                }
            } else {
                // Any other previous result connects directly on the existing handle without a
                // disconnect.
                nRet = zonerich.Prn_Connect(ip + ":9100", activity);
            }
        } catch (Exception e) {
            LogUtils.e("Zonerich Connection error", e.toString());
            ToastUtils.makeToast(activity, e.toString());
        }
    }

    /**
     * Shared closing step for the print jobs that do not call Prn_Disconnect directly.
     */
    private void disconnectPrinter() {
        zonerich.Prn_Disconnect();
    }


    /**
     * A complete job on its own: it opens the drawer and then disconnects without feeding or
     * cutting paper, so the caller must connect again before printing.
     */
    public void openCashDrawer() {
        zonerich.Prn_OpenCashbox();
        disconnectPrinter();
    }

    /**
     * The alignment argument values 0, 2 and 1 give left, right and centre, matching what
     * getPrinterStyles produces for "left", "right" and "center"; style 2 is what it produces for
     * "bold".
     */
    public void printDemo() {
        String buffstr;
        buffstr = "Left Line";
        zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        buffstr = "Right Line";
        zonerich.Prn_PrintText(buffstr, 2, 0, 0);
        buffstr = "Center Line";
        zonerich.Prn_PrintText(buffstr, 1, 0, 0);
        buffstr = "Bold Left Line";
        zonerich.Prn_PrintText(buffstr, 0, 2, 0);
        buffstr = "Bold Right Line";
        zonerich.Prn_PrintText(buffstr, 2, 2, 0);
        buffstr = "Bold Center Line";
        zonerich.Prn_PrintText(buffstr, 1, 2, 0);
        zonerich.Prn_CutPaper();
        disconnectPrinter();
    }

    /**
     * Prints one line per size value. The numbers 0, 17, 34 and 51 are exactly what
     * getPrinterStyles returns for size0 to size3 (0, 16|1, 32|2, 48|3), so this page previews the
     * sizes a layout setting can choose.
     */
    public void demoDefault() {
        String buffstr;
        buffstr = "Default\n";
        zonerich.Prn_PrintText(buffstr, 1, 0, 0);
        buffstr = "size0\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        buffstr = "size1\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 17);
        buffstr = "size2\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 34);
        buffstr = "size3";
        zonerich.Prn_PrintText(buffstr, 0, 0, 51);
        // Feeds three lines before cutting; every ticket in this class ends with the same feed,
        // cut and disconnect sequence.
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();
        disconnectPrinter();

    }

    /**
     * Same size ladder as demoDefault but with style value 1; the leading blank line separates it
     * from anything printed before on the same connection.
     */
    public void demoFontB() {
        String buffstr;
        buffstr = "\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        buffstr = "FontB\n";
        zonerich.Prn_PrintText(buffstr, 1, 1, 0);
        buffstr = "size0\n";
        zonerich.Prn_PrintText(buffstr, 0, 1, 0);
        buffstr = "size1\n";
        zonerich.Prn_PrintText(buffstr, 0, 1, 17);
        buffstr = "size2\n";
        zonerich.Prn_PrintText(buffstr, 0, 1, 34);
        buffstr = "size3\n";
        zonerich.Prn_PrintText(buffstr, 0, 1, 51);
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();
        disconnectPrinter();

    }

    /**
     * Size ladder with style 2, the value getPrinterStyles maps from "bold".
     */
    public void demoBold() {
        String buffstr;
        buffstr = "\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        buffstr = "Bold\n";
        zonerich.Prn_PrintText(buffstr, 1, 2, 0);
        buffstr = "size0\n";
        zonerich.Prn_PrintText(buffstr, 0, 2, 0);
        buffstr = "size1\n";
        zonerich.Prn_PrintText(buffstr, 0, 2, 17);
        buffstr = "size2\n";
        zonerich.Prn_PrintText(buffstr, 0, 2, 34);
        buffstr = "size3\n";
        zonerich.Prn_PrintText(buffstr, 0, 2, 51);
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();
        disconnectPrinter();

    }

    /**
     * Size ladder with style 4, the value getPrinterStyles maps from "underline".
     */
    public void demoUnderline() {
        String buffstr;
        buffstr = "\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        buffstr = "Underline\n";
        zonerich.Prn_PrintText(buffstr, 1, 4, 0);
        buffstr = "size0\n";
        zonerich.Prn_PrintText(buffstr, 0, 4, 0);
        buffstr = "size1\n";
        zonerich.Prn_PrintText(buffstr, 0, 4, 17);
        buffstr = "size2\n";
        zonerich.Prn_PrintText(buffstr, 0, 4, 34);
        buffstr = "size3\n";
        zonerich.Prn_PrintText(buffstr, 0, 4, 51);
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();
        disconnectPrinter();

    }

    /**
     * Size ladder with style 8, the value getPrinterStyles maps from "reverse".
     */
    public void demoReverse() {
        String buffstr;
        buffstr = "\n";
        zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        buffstr = "Reverse\n";
        zonerich.Prn_PrintText(buffstr, 1, 8, 0);
        buffstr = "size0\n";
        zonerich.Prn_PrintText(buffstr, 0, 8, 0);
        buffstr = "size1\n";
        zonerich.Prn_PrintText(buffstr, 0, 8, 17);
        buffstr = "size2\n";
        zonerich.Prn_PrintText(buffstr, 0, 8, 34);
        buffstr = "size3\n";
        zonerich.Prn_PrintText(buffstr, 0, 8, 51);
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();
        disconnectPrinter();

    }

    /**
     * Prints a payment slip in a fixed order: optional logo, header, title, the amount as a large
     * centred line, the main text, date, prompt text, then two footers. All of it runs inside one
     * try, so a failure part way stops printing and skips the cut.
     */
    public void printMotoReceipt(Bitmap bm, String title, String header, int headerAlignment, String amount, String main_content, String date_final, String please, String footer, String footer1) {
        String buffstr = "";
        try {
            if (bm != null) {
                // The logo is centred with Prn_SetAlignment(1) and followed by a blank line so the
                // header does not touch the image.
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(bm, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }
            // Values 0 and 1 are passed straight through as left or centre alignment. Any value of
            // 2 or more is handled by hand: each header line is right-aligned by padding it on the
            // left to 35 columns and printed left-aligned in bold.
            if (headerAlignment < 2) {
                zonerich.Prn_PrintText(header + "\n", headerAlignment, 2, 0);
            } else {
                String[] values = header.split("\n");
                for (String value : values) {
                    zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
                }
            }
            zonerich.Prn_PrintText(title + "\n", 1, 2, 17);
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            // Normalises the amount for the large line: the pound sign and any newlines are
            // removed and " GBP" is appended, so "£12.50\n" prints as "12.50 GBP".
            amount = amount.replace("\u00a3", "");
            amount = amount.replace("\n", "");
            amount += " GBP";
            zonerich.Prn_PrintText(amount + "\n\n", 1, 2, 17);
            zonerich.Prn_PrintText(main_content + "\n", 0, 0, 0);
            zonerich.Prn_PrintText(date_final + "\n", 1, 0, 0);
            zonerich.Prn_PrintText(please + "\n", 1, 0, 0);
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            zonerich.Prn_PrintText(footer + "\n", 1, 0, 0);
            zonerich.Prn_PrintText(footer1 + "\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_LineFeed(3);
            zonerich.Prn_CutPaper();
            disconnectPrinter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the MOTO slip but with optional amount and tip lines before the grand total.
     * There is no try block here, so any exception reaches the caller and the connection stays
     * open.
     */
    public void printCardReaderReceipt(Bitmap tiffintomLogo, String title, String header, int headerAlignment, String actual_amount, String tip_amount, String grand_total, String main_content, String please, String final_date, String footer, String footer1) {
        String buffstr = "";
        if (tiffintomLogo != null) {
            zonerich.Prn_SetAlignment(1);
            zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
            buffstr = "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        }
        if (headerAlignment < 2) {
            zonerich.Prn_PrintText(header + "\n", headerAlignment, 2, 0);
        } else {
            String[] values = header.split("\n");
            for (String value : values) {
                zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
            }
        }
        zonerich.Prn_PrintText(title + "\n", 1, 2, 17);
        zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
        // The amount and tip lines are printed only when a tip is given; for actual "£10.00", tip
        // "£1.50" and total "£11.50" the slip shows "10.00 GBP", "1.50 GBP" and then "11.50 GBP"
        // in the larger size. Without a tip only the total line prints.
        if (!Validators.isNullOrEmpty(tip_amount)) {
            actual_amount = actual_amount.replace("\u00a3", "");
            actual_amount += " GBP";
            zonerich.Prn_PrintText(actual_amount + "\n", 1, 2, 16);

            tip_amount = tip_amount.replace("\u00a3", "");
            tip_amount += " GBP";
            zonerich.Prn_PrintText(tip_amount + "\n", 1, 2, 16);
        }
        // Unlike the MOTO slip, only the pound sign is removed here; newlines in the total are
        // kept.
        grand_total = grand_total.replace("\u00a3", "");
        grand_total += " GBP";
        zonerich.Prn_PrintText(grand_total + "\n", 1, 2, 17);
        zonerich.Prn_PrintText(main_content + "\n", 0, 0, 0);
        zonerich.Prn_PrintText(please + "\n", 1, 0, 0);
        zonerich.Prn_PrintText(final_date + "\n", 1, 0, 0);
        zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
        zonerich.Prn_PrintText(footer + "\n", 1, 0, 0);
        zonerich.Prn_PrintText(footer1 + "\n", 1, 0, 0);
        zonerich.Prn_PrintText("\n", 1, 0, 0);
        zonerich.Prn_PrintText("\n", 1, 0, 0);
        zonerich.Prn_PrintText("\n", 1, 0, 0);
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();
        disconnectPrinter();
    }

    /**
     * Returns a new ARGB_8888 bitmap wider by pixelPaddingLeft with the source drawn at that x
     * offset, so the left strip stays transparent; a 384-pixel-wide image padded by 20 becomes 404
     * pixels wide with the same height. The source bitmap is not changed.
     */
    public Bitmap addPaddingLeftForBitmap(Bitmap source, int pixelPaddingLeft) {
        Bitmap result = Bitmap.createBitmap(source.getWidth() + pixelPaddingLeft, source.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas paddedCanvas = new Canvas(result);
        paddedCanvas.drawBitmap(source, pixelPaddingLeft, 0, null);
        return result;
    }

    /**
     * Prints an order received from the online channel. The kitchen copy prefers short names,
     * hides prices and enlarges item lines; the customer copy shows prices in a name and price
     * column. Everything runs in one try so any failure logs, skips the remaining lines and the
     * cut, and disconnects.
     */
    public void printOrder(Bitmap tiffintomLogo, OrderDetail orderDetail, boolean kitchenCopy) {
        // Maps the order type text to the number used below: empty gives 0, "delivery" 1, "pickup"
        // 2, anything else -1. Type 1 alone prints the address, types above 0 print the time near
        // the top, and -1 skips the "Requested for" section.
        int orderType = Validators.isNullOrEmpty(orderDetail.order_type) ? 0 :
                orderDetail.order_type.equalsIgnoreCase("delivery") ? 1 :
                        orderDetail.order_type.equalsIgnoreCase("pickup") ? 2 : -1;

        // Sets the shared formatter to two decimals before any item price is formatted.
        formatter.applyPattern("0.00");
        try {
            String buffstr;
            if (tiffintomLogo != null) {
                LogUtils.e("PRINT::", "Brandco Logo printing");
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            } else {
                LogUtils.e("PRINT::", "Brandco Logo null");
            }

            String today = CommonFunctions.getCurrentTimeFormatted("dd-MM-yyyy");
            String forUtcOrderDate = CommonFunctions.formatUnknownDateTime(orderDetail.created, Constants.PHP_DATE_TIME_FORMAT_ZULU, "dd-MM-yyyy");
            // Compares the day of the order's created timestamp with today's date as dd-MM-yyyy
            // strings; when they differ, an enlarged warning line is printed before the rest of
            // the ticket.
            if(!today.equalsIgnoreCase(forUtcOrderDate)){
                buffstr = "This order is not for today" + "\n";
                zonerich.Prn_PrintText(buffstr, 1, 0, 17);
            }


            buffstr = "brandco.example sent you order" + "\n";
            zonerich.Prn_PrintText(buffstr, 1, 0, 0);
            // The mapped type number (0, 1, 2 or -1) is turned into display text by
            // getOnlineOrderType and printed bold and enlarged.
            buffstr = CommonFunctions.getOnlineOrderType(orderType) + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 2, 17);
            buffstr = "------------------------------------------------\n";
            zonerich.Prn_PrintText(buffstr, 1, 0, 0);
            buffstr = "ORDER NO:" + orderDetail.order_number + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 2, 16);

            // Only delivery and pickup orders show the requested time right under the order
            // number; the same value is printed again later under "Requested for:".
            if (orderType > 0) {
                // "now" (any case) prints ASAP; otherwise the time is printed with the date
                // converted from yyyy-MM-dd to dd-MM-yyyy, for example "18:30 05-03-2024".
                if (orderDetail.assoonas.equalsIgnoreCase("now")) {
                    buffstr = "ASAP\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 16);
                } else {
                    buffstr = orderDetail.delivery_time + " " + CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy") + "\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 16);
                }
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 1, 0, 0);
            }

            for (OrderProductDetail cart : orderDetail.cart_view) {

                // Kitchen copies use the short name when one exists and fall back to the full menu
                // name; customer copies always use the full name.
                String product_name = (kitchenCopy && !Validators.isNullOrEmpty(cart.short_name)) ? cart.short_name : cart.menu_name;
                String quantity = String.valueOf(cart.quantity);
                // Kitchen copies carry no price, so the total is formatted only for the customer
                // copy and the name goes through getProductNameWithPad, which places the price
                // after a 35-column name field.
                String total = !kitchenCopy ? formatter.format(cart.total_price) : "";
                // Pads the name and appends the price, splitting long names over several lines
                product_name = !kitchenCopy ? getProductNameWithPad(product_name, total, 35) : product_name;

                // Pads the quantity so item names line up: "2" becomes " 2 " and "12" becomes "12
                // " (both three columns), "123" becomes "123 ", and four or more digits are left
                // as they are.
                if (quantity.length() <= 1) {
                    quantity = " " + quantity + " ";
                } else if (quantity.length() <= 2) {
                    quantity = quantity + " ";
                } else if (quantity.length() <= 3) {
                    quantity = quantity + " ";
                } else if (quantity.length() <= 4) {
                    quantity = "" + quantity;
                }


                // The quantity is placed in front of the padded name; for long names only the
                // first wrapped line carries the quantity.
                product_name = quantity + product_name + "\n";

                // Both copies print items in bold; the kitchen copy uses size value 17, the
                // customer copy size 0.
                if (!kitchenCopy) {
                    zonerich.Prn_PrintText(product_name, 0, 2, 0);
                } else {
                    zonerich.Prn_PrintText(product_name, 0, 2, 17);
                }


                // Sub-addons arrive as one comma-separated string; each entry is indented and
                // padded by getSubaddonWithPad to 35 columns on the customer copy or 20 columns on
                // the enlarged kitchen copy.
                if (!Validators.isNullOrEmpty(cart.subaddons_name)) {

                    try {
                        String[] arr = cart.subaddons_name.split(",");


                        for (String str : arr) {

                            if (!kitchenCopy) {
                                str = getSubaddonWithPad(str, 35);
                                zonerich.Prn_PrintText(str, 0, 2, 0);
                            } else {
                                str = getSubaddonWithPad(str, 20);
                                zonerich.Prn_PrintText(str, 0, 2, 17);
                            }
                        }
                    } catch (Exception addonException) {
                        // An error while formatting sub-addons is logged and skips only the
                        // remaining sub-addons of this item; the rest of the ticket still prints.
                        Log.e("Addon_Error", addonException.getMessage());
                    }
                }

            }

            buffstr = "------------------------------------------------\n";
            zonerich.Prn_PrintText(buffstr, 1, 0, 0);
            // Labels are padded to 20 columns so amounts start in the same column; "SubTotal:" is
            // 9 characters, so 11 spaces follow it before the amount.
            buffstr = padRightSpaces("SubTotal:", 20) + MyApp.df.format(orderDetail.order_sub_total) + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);

            // Charges, offers, tips and discounts are printed only when positive, so zero-value
            // lines never appear.
            if (orderDetail.delivery_charge > 0) {
                buffstr = padRightSpaces("Delivery Charge:", 20) + MyApp.df.format(orderDetail.delivery_charge) + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            if (orderDetail.offer_amount > 0) {
                buffstr = padRightSpaces("Offer:", 20) + MyApp.df.format(orderDetail.offer_amount) + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }
            if (orderDetail.service_charge > 0) {
                // The service charge line is hidden only when the status is "no" (any case); a
                // null status still prints it because "no".equalsIgnoreCase(null) is false.
                if (!"no".equalsIgnoreCase(orderDetail.service_charge_status)) {
                    buffstr = padRightSpaces("Service Charge:", 20) + MyApp.df.format(orderDetail.service_charge) + "\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 0);
                }
            }
            if (orderDetail.driver_tip > 0) {
                buffstr = padRightSpaces("Driver Tip:", 20) + MyApp.df.format(orderDetail.driver_tip) + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            if (orderDetail.reward_offer > 0) {
                // "Loyalty Point Discount:" is 23 characters, longer than the 20-column field, so
                // padRightSpaces adds no spaces and the amount follows the colon directly.
                buffstr = padRightSpaces("Loyalty Point Discount:", 20) + MyApp.df.format(orderDetail.reward_offer) + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // The grand total is printed bold with size value 16, larger than the other total
            // lines.
            buffstr = "Grand Total: " + MyApp.df.format(orderDetail.order_grand_total) + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 2, 16);



            buffstr = "------------------------------------------------\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);

            // The comment line is enlarged on the kitchen copy; a separator follows only when a
            // comment exists.
            if (!Validators.isNullOrEmpty(orderDetail.order_description)) {
                if (kitchenCopy)
                    zonerich.Prn_PrintText("Comments: " + orderDetail.order_description + "\n", 0, 0, 17);
                else
                    zonerich.Prn_PrintText("Comments: " + orderDetail.order_description + "\n", 0, 0, 0);
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }
            if (!Validators.isNullOrEmpty(orderDetail.delivery_instruction)) {
                zonerich.Prn_PrintText("Delivery Instructions: " + orderDetail.delivery_instruction + "\n", 0, 0, 0);
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // The customer name is printed unconditionally; a null name appears as the text "null"
            // through string concatenation, while the phone line is skipped when empty.
            buffstr = "Cust Name:" + orderDetail.customer_name + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);

            if (!Validators.isNullOrEmpty(orderDetail.customer_phone)) {
                buffstr = "Cust No:" + orderDetail.customer_phone + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            buffstr = "------------------------------------------------\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);

            // Only delivery orders (type 1) print the address, bold and enlarged.
            if (orderType == 1) {
                buffstr = orderDetail.address + "\n";

                buffstr = "Del. address:" + buffstr + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 2, 16);

                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // Runs for types 0, 1 and 2; orders whose type text was not recognised (-1) skip both
            // the requested time and the confirmed time.
            if (orderType >= 0) {
                buffstr = "Requested for:\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 16);

                if (orderDetail.assoonas.equalsIgnoreCase("now")) {
                    buffstr = "ASAP\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 16);

                    buffstr = "------------------------------------------------\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 0);
                } else {
                    buffstr = orderDetail.delivery_time + " " + CommonFunctions.formatUnknownDateTime(orderDetail.delivery_date, "yyyy-MM-dd", "dd-MM-yyyy") + "\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 16);
                    buffstr = "------------------------------------------------\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 0);
                }

                // The confirmed preparation time appears only for accepted orders that have one,
                // printed bold so it stands out from the requested time.
                if (orderDetail.status.equalsIgnoreCase("accepted") && !Validators.isNullOrEmpty(orderDetail.preparation)) {

                    buffstr = "Confirmed for:\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 16);

                    zonerich.Prn_PrintText(orderDetail.preparation + "\n", 0, 2, 16);

                    buffstr = "------------------------------------------------\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 0);
                }
            }

            // Only a payment status of "np" (any case) prints Unpaid; every other value prints
            // Paid.
            buffstr = "Order " + (orderDetail.payment_status.equalsIgnoreCase("np") ? "Unpaid" : "Paid") + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 2, 16);

            // Each check keeps the previous result unless the method matches, so exactly one label
            // is chosen for a known method: "stripe" gives ONLINE, "cod" COD, "wallet" or "credit"
            // WALLET, "paypal" PAYPAL. Any other method leaves the label empty.
            String payment = "";
            payment = orderDetail.payment_method.equalsIgnoreCase("stripe") ? "ONLINE" : payment;
            payment = orderDetail.payment_method.equalsIgnoreCase("cod") ? "COD" : payment;
            payment = orderDetail.payment_method.equalsIgnoreCase("wallet") || orderDetail.payment_method.equalsIgnoreCase("credit") ? "WALLET" : payment;
            payment = orderDetail.payment_method.equalsIgnoreCase("paypal") ? "PAYPAL" : payment;
            buffstr = "Payment Type:  " + payment + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 16);

            buffstr = "------------------------------------------------\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);

            buffstr = "Receipt Time:" + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 2, 16);

            // The receipt time is the device clock at printing time, not the order's creation
            // time.
            buffstr = CommonFunctions.getCurrentTimeFormatted("dd/MM/yyyy hh:mm a") + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 16);

            buffstr = "Order status: " + orderDetail.status + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 16);

            // The failure reason is printed only for orders whose status is "failed".
            if (orderDetail.status.equalsIgnoreCase("failed")) {
                buffstr = "Reason: " + orderDetail.failed_reason + "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 16);
            }

            // The business name and address come from the logged-in admin's selected business
            // stored in preferences.
            buffstr = MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business.name + ", " + MyApp.getInstance().myPreferences.getLoggedInAdmin().selected_business.address + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 2, 16);

            buffstr = "Thanks!" + "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 16);

            // Three blank lines plus a three-line feed push the last text past the cutter before
            // the cut.
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_LineFeed(3);
            zonerich.Prn_CutPaper();

            // Any exception above skips the rest of the ticket, including the cut; the catch logs
            // it and still disconnects.
            zonerich.Prn_Disconnect();
        } catch (Exception exp) {
            // The full stack trace is logged and the connection is closed even though the ticket
            // is incomplete.
            LogUtils.e("PRINT::", Log.getStackTraceString(exp));
            System.out.println(exp);
            zonerich.Prn_Disconnect();
        }
    }

    /**
     * Prints an in-house order using a PrintStructure in which each section carries its own
     * visibility, style, size and alignment. Sections are emitted in a fixed order; kitchen-only
     * sections (order type banner, title) need kitchenCopy, and totals need printTotalInPrint as
     * well as their own visibility flag.
     */
    public void printOrderEpos(Bitmap tiffintomLogo, String title, String dateTimeMode, boolean printTotalInPrint, Order orderDetail, PrintStructure structure, String footerA, String footerB, boolean kitchenCopy) {
        // The type id is parsed before the try block, so a non-numeric id throws
        // NumberFormatException to the caller instead of being logged, and the connection is left
        // open.
        int orderType = Validators.isNullOrEmpty(orderDetail.order_type_id) ? 0 : Integer.parseInt(orderDetail.order_type_id);


        formatter.applyPattern("0.00");


        try {
            String buffstr = "";
            // The logo is skipped on kitchen copies.
            if (!kitchenCopy && tiffintomLogo != null) {
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // Reused for every section; each visible section fills it from getPrinterStyles and
            // passes its entries as alignment, style and size, in that order.
            int[] styles;

            //ORDER TYPE
            if (structure.header_order_type.visibility && kitchenCopy) {
                // The order type banner, framed by asterisks, is printed only on kitchen copies
                // and only when its section is visible.
                styles = getPrinterStyles(structure.header_order_type.style, structure.header_order_type.size, structure.header_order_type.alignment);
                zonerich.Prn_PrintText("** "+orderDetail.order_type+" **\n", styles[2], styles[0], styles[1]);
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            //TITLE
            if (structure.title.visibility && kitchenCopy) {
                styles = getPrinterStyles(structure.title.style, structure.title.size, structure.title.alignment);

                zonerich.Prn_PrintText(title + "\n", styles[2], styles[0], styles[1]);
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            //ORDER ID
            if (structure.order_no.visibility) {
                // The order number printed is the local _id; the separator after it appears only
                // on kitchen copies.
                styles = getPrinterStyles(structure.order_no.style, structure.order_no.size, structure.order_no.alignment);
                zonerich.Prn_PrintText("Order No: " + orderDetail._id + "\n", styles[2], styles[0], styles[1]);
                if (kitchenCopy)
                    zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }

            //TABLE ID
            if (structure.table_no.visibility && structure.no_of_diners.visibility && orderType == 1) {
                //Print Table Number
                styles = getPrinterStyles(structure.table_no.style, structure.table_no.size, structure.table_no.alignment);
                // When both table and diners are visible they share one line: the table text has
                // no newline and the diners text, in its own style, continues after three spaces,
                // as in "Table No: 5   No of Diner: 4".
                zonerich.Prn_PrintText("Table No: " + orderDetail.table_number, styles[2], styles[0], styles[1]);

                //Print No of diner in single line
                styles = getPrinterStyles(structure.no_of_diners.style, structure.no_of_diners.size, structure.no_of_diners.alignment);
                zonerich.Prn_PrintText("   No of Diner: " + orderDetail.no_guest + "\n", styles[2], styles[0], styles[1]);

                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            } else if (structure.table_no.visibility && orderType == 1) {
                // Table number alone, only for type 1 orders.
                styles = getPrinterStyles(structure.table_no.style, structure.table_no.size, structure.table_no.alignment);
                zonerich.Prn_PrintText("Table No: " + orderDetail.table_number + "\n", styles[2], styles[0], styles[1]);
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            } else if (structure.no_of_diners.visibility && orderType == 1) {
                // Diner count alone, only for type 1 orders.
                styles = getPrinterStyles(structure.no_of_diners.style, structure.no_of_diners.size, structure.no_of_diners.alignment);
                zonerich.Prn_PrintText("No of Diner: " + orderDetail.no_guest + "\n", styles[2], styles[0], styles[1]);
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }

            //ORDER DATE & TIME
            if (structure.order_date.visibility) {
                styles = getPrinterStyles(structure.order_date.style, structure.order_date.size, structure.order_date.alignment);

                // An empty mode prints no date. "date_time", "time" and "date" choose the label
                // and output pattern; any other non-empty mode falls back to the date-and-time
                // defaults set just above.
                if (!Validators.isNullOrEmpty(dateTimeMode)) {

                    String actual_pattern = Constants.PHP_DATE_TIME_FORMAT;
                    String print_pattern = "dd-MM-yyyy hh:mm a";
                    String date_keyword = "Order Date Time: ";

                    if (dateTimeMode.equalsIgnoreCase("date_time")) {
                        date_keyword = "Order Date Time: ";
                        print_pattern = "dd-MM-yyyy hh:mm a";
                    }


                    if (dateTimeMode.equalsIgnoreCase("time")) {
                        date_keyword = "Order Time: ";
                        print_pattern = "hh:mm a";
                    }

                    if (dateTimeMode.equalsIgnoreCase("date")) {
                        date_keyword = "Order Date: ";
                        print_pattern = "dd-MM-yyyy";
                    }

                    // A timestamp containing "Z" is parsed with the Zulu pattern, any other with
                    // the plain PHP pattern; both branches print the same line and differ only in
                    // the input pattern.
                    if (orderDetail.created_at.contains("Z")) {
                        actual_pattern = Constants.PHP_DATE_TIME_FORMAT_ZULU;

                        zonerich.Prn_PrintText(date_keyword + CommonFunctions.formatUnknownDateTime(orderDetail.created_at, actual_pattern, print_pattern) + "\n", styles[2], styles[0], styles[1]);
                    } else {
                        zonerich.Prn_PrintText(date_keyword + CommonFunctions.formatUnknownDateTime(orderDetail.created_at, actual_pattern, print_pattern) + "\n", styles[2], styles[0], styles[1]);

                    }


                }
            }

            // The order type line appears on customer copies for type ids above 1; type 1 orders
            // show table details instead.
            if (orderType > 1 && !kitchenCopy) {
                zonerich.Prn_PrintText("Order Type: " + orderDetail.order_type + "\n", 0, 0, 0);
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }

            // Column header for the item list, printed only when its own section is visible.
            if (structure.items_header.visibility) {
                styles = getPrinterStyles(structure.items_header.style, structure.items_header.size, structure.items_header.alignment);
                zonerich.Prn_PrintText("Qty  Name\n", styles[2], styles[0], styles[1]);
            }

            if (structure.items.visibility) {
                styles = getPrinterStyles(structure.items.style, structure.items.size, structure.items.alignment);
                // Both values track the previous item so separators are printed only at boundaries
                // between consecutive items.
                String prevBlockId = null;
                boolean misc = false;
                for (OrderItem cart : orderDetail.order_items) {
                    // Item names follow the same short-name, price-column and quantity-padding
                    // rules as printOrder, but with this order's product and total fields.
                    String product_name = (kitchenCopy && !Validators.isNullOrEmpty(cart.product_short_name)) ? cart.product_short_name : cart.product_name;
                    String quantity = String.valueOf(cart.quantity);
                    String total = !kitchenCopy ? formatter.format(cart.total) : "";
                    // Pads the name and appends the price, splitting long names over several lines
                    product_name = !kitchenCopy ? getProductNameWithPad(product_name, total, 35) : product_name;

                    if (quantity.length() <= 1) {
                        quantity = " " + quantity + " ";
                    } else if (quantity.length() <= 2) {
                        quantity = quantity + " ";
                    } else if (quantity.length() <= 3) {
                        quantity = quantity + " ";
                    } else if (quantity.length() <= 4) {
                        quantity = "" + quantity;
                    }

                    // When the block id changes between consecutive items, kitchen copies always
                    // get a dashed line and customer copies get one only when the print_block_bill
                    // setting is "yes". For block ids A, A, B the line is printed once, before the
                    // first B item. A null block id on the current item also counts as a change.
                    if(prevBlockId != null){
                        if(!prevBlockId.equalsIgnoreCase(cart.block_id)){
                            //block_id changed
                            if (!kitchenCopy) {
                                if (printBlockBill != null && printBlockBill.value != null && printBlockBill.value.equalsIgnoreCase("yes")) {
                                    // only print setting is enabled.
                                    buffstr = "----------------------------------" + "\n";
                                    zonerich.Prn_PrintText(buffstr, 1, 0, 0);
                                }
                            } else {
                                // always print in kitchen
                                buffstr = "----------------------------------" + "\n";
                                zonerich.Prn_PrintText(buffstr, 1, 0, 0);
                            }
                        }
                    }else{
                        // This branch runs for the first item and after any item with a null block
                        // id; on kitchen copies a dashed line separates a run of misc items from
                        // the next non-misc item. For the first item misc is still false, so
                        // nothing prints.
                        if(misc && !cart.misc && kitchenCopy){
                            buffstr = "----------------------------------" + "\n";
                            zonerich.Prn_PrintText(buffstr, 1, 0, 0);
                        }
                    }



                    product_name = quantity + product_name + "\n";
                    // The item line uses the items section style; the instruction, addon and
                    // ingredient lines below always use bold with default size and left alignment.
                    zonerich.Prn_PrintText(product_name, styles[2], styles[0], styles[1]);
                    if (!Validators.isNullOrEmpty(cart.special_instruction)) {
                        zonerich.Prn_PrintText("  Instruction: " + cart.special_instruction + "\n", 0, 2, 0);
                    }

                    // The "Choose Your Base:" label uses the sub-addon section style, but the
                    // addon lines themselves print whether or not that section is visible.
                    if (cart.order_item_addons.size() > 0) {
                        if (structure.items_subaddon.visibility) {
                            int[] substyles = getPrinterStyles(structure.items_subaddon.style, structure.items_subaddon.size, structure.items_subaddon.alignment);
                            zonerich.Prn_PrintText("Choose Your Base: " + "\n", substyles[2], substyles[0], substyles[1]);
                        }

                        // Each addon triggers a database lookup on the calling thread, once per
                        // addon per ticket.
                        for (OrderItemAddon orderItemAddon : cart.order_item_addons) {
                            // Addons with master records are printed only when sub-addon printing is on
                            if (MyApp.getInstance().appDatabase.addonDao().list(orderItemAddon.addon_id).size() == 0 || MyApp.getInstance().getSubAddonStatus()) {
                                buffstr = "  " + orderItemAddon.addon_name + "\n";
                                zonerich.Prn_PrintText(buffstr, 0, 2, 0);
                            }
                        }

                    }

                    // Ingredient lines show changes to the item: with = true and quantity 2 for
                    // "Cheese" prints "  2 Extra Cheese", without = true prints "  No Cheese". If
                    // both flags are set, "  No " is put in front of the "Extra" text.
                    for (OrderItemIngredient orderItemIngredient : cart.order_item_ingredients) {
                        String ingredient = orderItemIngredient.ingredient_name;
                        if (orderItemIngredient.with) {
                            ingredient = "  " + orderItemIngredient.quantity + " Extra " + ingredient;
                        }
                        if (orderItemIngredient.without) {
                            ingredient = "  No " + ingredient;
                        }
                        ingredient += "\n";
                        zonerich.Prn_PrintText(ingredient, 0, 2, 0);
                    }

                    // Updated last so the next iteration compares against this item.
                    misc = cart.misc;
                    prevBlockId = cart.block_id;

                }
                // Closes the item list even when it is empty.
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);


            }

            // Totals depend on the caller's printTotalInPrint flag as well as on each section's
            // visibility; discount, delivery, service and gratuity lines additionally need a
            // positive amount.
            if (printTotalInPrint) {


                //SUBTOTAL
                if (structure.subtotal.visibility) {

                    styles = getPrinterStyles(structure.subtotal.style, structure.subtotal.size, structure.subtotal.alignment);
                    zonerich.Prn_PrintText("Sub Total: " + MyApp.df.format(orderDetail.sub_total) + "\n", styles[2], styles[0], styles[1]);
                }
                //DISCOUNT
                if (structure.discount.visibility) {

                    styles = getPrinterStyles(structure.discount.style, structure.discount.size, structure.discount.alignment);
                    if (orderDetail.discount > 0) {
                        zonerich.Prn_PrintText("Discount: " + MyApp.df.format(orderDetail.discount) + "\n", styles[2], styles[0], styles[1]);
                    }
                }
                //DELIVERY CHARGE
                if (structure.delivery_charge.visibility) {

                    styles = getPrinterStyles(structure.delivery_charge.style, structure.delivery_charge.size, structure.delivery_charge.alignment);
                    if (orderDetail.delivery_charge > 0) {
                        zonerich.Prn_PrintText("Delivery Charge: " + MyApp.df.format(orderDetail.delivery_charge) + "\n", styles[2], styles[0], styles[1]);
                    }
                }
                //SERVICE CHARGE
                if (structure.service_charge.visibility) {

                    styles = getPrinterStyles(structure.service_charge.style, structure.service_charge.size, structure.service_charge.alignment);
                    if (orderDetail.service_charge > 0) {
                        zonerich.Prn_PrintText("Service Charge: " + MyApp.df.format(orderDetail.service_charge) + "\n", styles[2], styles[0], styles[1]);
                    }
                }
                //GRATUITY
                if (structure.gratuity.visibility) {

                    styles = getPrinterStyles(structure.gratuity.style, structure.gratuity.size, structure.gratuity.alignment);
                    if (orderDetail.gratuity > 0) {
                        zonerich.Prn_PrintText("Gratuity: " + MyApp.df.format(orderDetail.gratuity) + "\n", styles[2], styles[0], styles[1]);
                    }
                }
                //GRAND TOTAL
                if (structure.grand_total.visibility) {

                    styles = getPrinterStyles(structure.grand_total.style, structure.grand_total.size, structure.grand_total.alignment);
                    zonerich.Prn_PrintText("Grand Total: " + MyApp.df.format(orderDetail.total) + "\n", styles[2], styles[0], styles[1]);
                }
                // The separator follows whenever any totals section is visible, even if the only
                // visible ones had zero amounts and printed nothing.
                if (structure.subtotal.visibility || structure.discount.visibility || structure.delivery_charge.visibility || structure.service_charge.visibility || structure.gratuity.visibility || structure.grand_total.visibility) {
                    buffstr = "------------------------------------------------\n";
                    zonerich.Prn_PrintText(buffstr, 0, 0, 0);
                }

            }

            //SERVED BY
            if (structure.serve_by.visibility) {

                styles = getPrinterStyles(structure.serve_by.style, structure.serve_by.size, structure.serve_by.alignment);
                // The server is the currently logged-in user, not a value stored on the order.
                zonerich.Prn_PrintText("Served By: " + MyApp.getInstance().myPreferences.getLoggedInUser().username + "\n", styles[2], styles[0], styles[1]);
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }
            //CUSTOMER DETAILS
            if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                zonerich.Prn_PrintText("Cust Name: " + orderDetail.customer_name + "\n", 0, 0, 0);
            }
            // The mobile number is read through orderDetail.customer, so this line expects a
            // customer object on every order.
            if (!Validators.isNullOrEmpty(orderDetail.customer.mobile)) {
                zonerich.Prn_PrintText("Cust No: " + orderDetail.customer.mobile + "\n", 0, 0, 0);
            }
            // Only type 3 orders print the customer's address, joined from house number, street,
            // state, country and postcode.
            if (orderType == 3) {
                String address = "";
                address = "Address: " + orderDetail.customer.house_no + "," + orderDetail.customer.street + ", " + orderDetail.customer.state + ", " + orderDetail.customer.country + ", " + orderDetail.customer.postcode;
                zonerich.Prn_PrintText(address + "\n", 0, 0, 0);
            }

            //PAYMENT STATUS
            if (structure.payment_status.visibility) {
                styles = getPrinterStyles(structure.payment_status.style, structure.payment_status.size, structure.payment_status.alignment);
                // Zero paid prints Unpaid. Otherwise the total and paid amounts are compared as
                // formatted strings, so tiny floating-point differences do not block Paid: total
                // 12.5 and paid 12.5 give Paid, paid 5 gives Partially Paid. A negative paid
                // amount prints no status, but the separator still follows.
                if (orderDetail.total_paid == 0) {
                    zonerich.Prn_PrintText("Payment Status: Unpaid\n", styles[2], styles[0], styles[1]);
                } else if (MyApp.df.format(orderDetail.total).equalsIgnoreCase(MyApp.df.format(orderDetail.total_paid))) {
                    zonerich.Prn_PrintText("Payment Status: Paid\n", styles[2], styles[0], styles[1]);
                } else if (orderDetail.total_paid > 0) {
                    zonerich.Prn_PrintText("Payment Status: Partially Paid\n", styles[2], styles[0], styles[1]);
                }
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }

            // ORDER COMMENT
            if (!Validators.isNullOrEmpty(orderDetail.comment)) {

                // The order comment is enlarged on kitchen copies, as in printOrder.
                if (kitchenCopy)
                    zonerich.Prn_PrintText("Comment: " + orderDetail.comment + "\n", 0, 0, 17);
                else
                    zonerich.Prn_PrintText("Comment: " + orderDetail.comment + "\n", 0, 0, 0);

                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // ORDER TYPE FOOTER
            if (structure.footer_order_type.visibility && kitchenCopy) {
                // The order type banner is repeated at the bottom of kitchen copies when its
                // footer section is visible.
                styles = getPrinterStyles(structure.footer_order_type.style, structure.footer_order_type.size, structure.footer_order_type.alignment);
                zonerich.Prn_PrintText("** "+orderDetail.order_type+" **\n", styles[2], styles[0], styles[1]);
            }

            //FOOTERS
            if (structure.footer.visibility) {

                // Both footers share the footer section style; each prints only if non-empty.
                styles = getPrinterStyles(structure.footer.style, structure.footer.size, structure.footer.alignment);
                if (!Validators.isNullOrEmpty(footerA)) {
                    zonerich.Prn_PrintText(footerA + "\n", styles[2], styles[0], styles[1]);
                }
                if (!Validators.isNullOrEmpty(footerB)) {
                    zonerich.Prn_PrintText(footerB + "\n", styles[2], styles[0], styles[1]);
                }
            }

            zonerich.Prn_PrintText("\n", 1, 0, 0);

            zonerich.Prn_LineFeed(3);
            zonerich.Prn_CutPaper();

            // Disconnects after the cut; the catch below also disconnects, so the connection is
            // closed whether or not printing completed.
            zonerich.Prn_Disconnect();
        } catch (Exception exp) {
            LogUtils.e("PRINT::", Log.getStackTraceString(exp));

            System.out.println(exp);
            zonerich.Prn_Disconnect();
        }
    }

    /**
     * Prints an in-house order with a fixed layout driven by plain parameters instead of a
     * PrintStructure: the header and logo appear only on customer copies, kitchen copies get the
     * order type banner at top and bottom, and optionally the cash drawer opens before the cut.
     * The item rules match the structured version.
     */
    public void printOrderEpos(Bitmap tiffintomLogo, String title, String ticket_header, int headerAlignment, String tableNumberOrderIdMode, String dateTimeMode, Order orderDetail, boolean printTotalInPrint, String footerA, String footerB, boolean kitchenCopy, boolean isCashDrawerOpen) {
        // Parsed before the try block, so a non-numeric type id throws to the caller with the
        // connection still open.
        int orderType = Validators.isNullOrEmpty(orderDetail.order_type_id) ? 0 : Integer.parseInt(orderDetail.order_type_id);

        formatter.applyPattern("0.00");


        try {
            String buffstr;
            if (!kitchenCopy && tiffintomLogo != null) {
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // The header uses the same rule as the payment slips: alignment 0 or 1 directly, 2 or
            // more right-aligned by padding to 35 columns.
            if (!kitchenCopy) {
                if (headerAlignment < 2) {
                    zonerich.Prn_PrintText(ticket_header + "\n", headerAlignment, 2, 0);
                } else {
                    String[] values = ticket_header.split("\n");
                    for (String value : values) {
                        zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
                    }
                }
            }

            //-----------For KOT Displaying order type & customer name---------//
            if (kitchenCopy) {
                // Kitchen copies start with an enlarged centred order type; for type id "2" the
                // customer name follows when present.
                zonerich.Prn_PrintText("** " + orderDetail.order_type + " **\n", 1, 0, 17);
                if ("2".equalsIgnoreCase(orderDetail.order_type_id) && !Validators.isNullOrEmpty(orderDetail.customer_name)) {
                    zonerich.Prn_PrintText(orderDetail.customer_name + "\n", 1, 0, 17);
                }
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }
            if (!Validators.isNullOrEmpty(title)) {
                zonerich.Prn_PrintText(title + "\n", 1, 0, 17);
            }

            // The mode chooses what identifies the order: "order_number" prints the order id,
            // "table_number" prints table and diners for type 1 orders, "both" prints both on two
            // lines, and "none" prints nothing. A null mode skips this block entirely.
            if (tableNumberOrderIdMode != null) {
                String ordertable = "";
                if (tableNumberOrderIdMode.equalsIgnoreCase("order_number") || tableNumberOrderIdMode.equalsIgnoreCase("both")) {
                    // The server id is preferred; the local _id is used when no server id is set.
                    if (Validators.isNullOrEmpty(orderDetail.id)) {
                        ordertable = "Order ID: " + orderDetail._id;
                    } else {
                        ordertable = "Order ID: " + orderDetail.id;
                    }
                }
                if (orderType == 1 && (tableNumberOrderIdMode.equalsIgnoreCase("table_number") || tableNumberOrderIdMode.equalsIgnoreCase("both"))) {
                    // A newline separates the two parts only when an order id line was already
                    // added; with mode "both" and type 1 this gives "Order ID: 42" then "Table No:
                    // 5  No of Diners:  4".
                    if (ordertable.length() > 1) {
                        ordertable += "\n";
                    }
                    ordertable += "Table No: " + orderDetail.table_number + "  No of Diners:  " + orderDetail.no_guest;
                }

                if (tableNumberOrderIdMode.equalsIgnoreCase("none")) {
                    ordertable = "";
                }
                // Any non-empty mode prints the block with separators: framed above and below when
                // a title was printed, only below otherwise. For "none" this still prints the
                // separator lines around an empty text.
                if (tableNumberOrderIdMode.length() > 0) {
                    /*
                     * If the display title is active.
                     * */
                    if (!Validators.isNullOrEmpty(title)) {
                        ordertable = "\n------------------------------------------------\n" + ordertable + "\n------------------------------------------------\n";
                    } else {
                        ordertable = ordertable + "\n------------------------------------------------\n";
                    }
                    zonerich.Prn_PrintText(ordertable, 0, 0, 0);
                }
            }


            // Same date selection as the structured version, but always printed left-aligned in
            // the plain style.
            if (!Validators.isNullOrEmpty(dateTimeMode)) {

                String actual_pattern = Constants.PHP_DATE_TIME_FORMAT;
                String print_pattern = "dd-MM-yyyy hh:mm a";
                String date_keyword = "Order Date Time: ";

                if (dateTimeMode.equalsIgnoreCase("date_time")) {
                    date_keyword = "Order Date Time: ";
                    print_pattern = "dd-MM-yyyy hh:mm a";
                }

                if (dateTimeMode.equalsIgnoreCase("time")) {
                    date_keyword = "Order Time: ";
                    print_pattern = "hh:mm a";
                }

                if (dateTimeMode.equalsIgnoreCase("date")) {
                    date_keyword = "Order Date: ";
                    print_pattern = "dd-MM-yyyy";
                }

                if (orderDetail.created_at.contains("Z")) {
                    actual_pattern = Constants.PHP_DATE_TIME_FORMAT_ZULU;

                    zonerich.Prn_PrintText(date_keyword + CommonFunctions.formatUnknownDateTime(orderDetail.created_at, actual_pattern, print_pattern) + "\n", 0, 0, 0);
                } else {
                    zonerich.Prn_PrintText(date_keyword + CommonFunctions.formatUnknownDateTime(orderDetail.created_at, actual_pattern, print_pattern) + "\n", 0, 0, 0);

                }


            }
            if (orderType > 1 && !kitchenCopy) {
                zonerich.Prn_PrintText("Order Type: " + orderDetail.order_type + "\n", 0, 0, 0);
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }

            // The item header is printed on every copy.
            zonerich.Prn_PrintText("Qty  Name\n", 0, 0, 0);
            String prevBlockId = null;
            boolean misc = false;
            for (OrderItem cart : orderDetail.order_items) {
                String product_name = (kitchenCopy && !Validators.isNullOrEmpty(cart.product_short_name)) ? cart.product_short_name : cart.product_name;
                String quantity = String.valueOf(cart.quantity);
                String total = !kitchenCopy ? formatter.format(cart.total) : "";
                // Pads the name and appends the price, splitting long names over several lines
                product_name = !kitchenCopy ? getProductNameWithPad(product_name, total, 35) : product_name;

                if (quantity.length() <= 1) {
                    quantity = " " + quantity + " ";
                } else if (quantity.length() <= 2) {
                    quantity = quantity + " ";
                } else if (quantity.length() <= 3) {
                    quantity = quantity + " ";
                } else if (quantity.length() <= 4) {
                    quantity = "" + quantity;
                }

                // Separator rules as in the structured version: kitchen copies always mark block
                // changes, customer copies only when print_block_bill is "yes", and
                // misc-to-non-misc changes are marked on kitchen copies when no block id is set.
                if (prevBlockId != null) {
                    if (!prevBlockId.equalsIgnoreCase(cart.block_id)) {
                        //block_id changed
                        if (!kitchenCopy) {
                            if (printBlockBill != null && printBlockBill.value != null && printBlockBill.value.equalsIgnoreCase("yes")) {
                                // only print setting is enabled.
                                buffstr = "----------------------------------" + "\n";
                                zonerich.Prn_PrintText(buffstr, 1, 0, 0);
                            }
                        } else {
                            // always print in kitchen
                            buffstr = "----------------------------------" + "\n";
                            zonerich.Prn_PrintText(buffstr, 1, 0, 0);
                        }
                    }
                } else {
                    if (misc && !cart.misc && kitchenCopy) {
                        buffstr = "----------------------------------" + "\n";
                        zonerich.Prn_PrintText(buffstr, 1, 0, 0);
                    }
                }

                product_name = quantity + product_name + "\n";

                // Item lines are bold on both copies; the kitchen copy uses size value 17 so the
                // line is easier to read at a distance.
                if (!kitchenCopy) {
                    zonerich.Prn_PrintText(product_name, 0, 2, 0);
                    if (!Validators.isNullOrEmpty(cart.special_instruction)) {
                        zonerich.Prn_PrintText("  Instruction: " + cart.special_instruction + "\n", 0, 2, 0);
                    }

                } else {
                    zonerich.Prn_PrintText(product_name, 0, 2, 17);
                    if (!Validators.isNullOrEmpty(cart.special_instruction)) {
                        zonerich.Prn_PrintText("  Instruction: " + cart.special_instruction + "\n", 0, 2, 0);
                    }
                }


                // Addons are printed with the same indent and style on both copies, and are
                // subject to the same master-record check as elsewhere.
                if (cart.order_item_addons.size() > 0) {
                    for (OrderItemAddon orderItemAddon : cart.order_item_addons) {
                        // Addons with master records are printed only when sub-addon printing is on
                        if (MyApp.getInstance().appDatabase.addonDao().list(orderItemAddon.addon_id).size() == 0 || MyApp.getInstance().getSubAddonStatus()) {

                            if (!kitchenCopy) {
                                buffstr = "  " + orderItemAddon.addon_name + "\n";
                                zonerich.Prn_PrintText(buffstr, 0, 2, 0);
                            } else {
                                buffstr = "  " + orderItemAddon.addon_name + "\n";
                                zonerich.Prn_PrintText(buffstr, 0, 2, 0);

                            }
                        }
                    }
                }

                // Ingredients use the same "Extra" and "No" wording as the structured version.
                for (OrderItemIngredient orderItemIngredient : cart.order_item_ingredients) {
                    String ingredient = orderItemIngredient.ingredient_name;
                    if (orderItemIngredient.with) {
                        ingredient = "  " + orderItemIngredient.quantity + " Extra " + ingredient;
                    }
                    if (orderItemIngredient.without) {
                        ingredient = "  No " + ingredient;
                    }
                    ingredient += "\n";
                    if (!kitchenCopy) {
                        zonerich.Prn_PrintText(ingredient, 0, 2, 0);
                    } else {
                        zonerich.Prn_PrintText(ingredient, 0, 2, 0);
                    }
                }

                misc = cart.misc;
                prevBlockId = cart.block_id;
            }

            // Totals print right-aligned (alignment 2) in this order: subtotal, delivery,
            // gratuity, service charge, discount, then a bold enlarged grand total; only positive
            // optional charges appear.
            if (printTotalInPrint) {
                zonerich.Prn_PrintText("------------------------------------------------\n", 1, 0, 0);
                zonerich.Prn_PrintText(padRightSpaces("SubTotal:", 20) + MyApp.df.format(orderDetail.sub_total) + "\n", 2, 0, 0);
                if (orderDetail.delivery_charge > 0) {
                    zonerich.Prn_PrintText(padRightSpaces("Delivery Charge:", 20) + MyApp.df.format(orderDetail.delivery_charge) + "\n", 2, 0, 0);
                }
                if (orderDetail.gratuity > 0) {
                    zonerich.Prn_PrintText(padRightSpaces("Gratuity :", 20) + MyApp.df.format(orderDetail.gratuity) + "\n", 2, 0, 0);
                }
                if (orderDetail.service_charge > 0) {
                    zonerich.Prn_PrintText(padRightSpaces("Service charge :", 20) + MyApp.df.format(orderDetail.service_charge) + "\n", 2, 0, 0);
                }
                if (orderDetail.discount > 0) {
                    zonerich.Prn_PrintText(padRightSpaces("Discount :", 20) + MyApp.df.format(orderDetail.discount) + "\n", 2, 0, 0);
                }
                zonerich.Prn_PrintText("Grand Total: " + MyApp.df.format(orderDetail.total) + "\n", 2, 2, 16);
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // One line per recorded payment, such as "Card Payment : 10.00", so split payments are
            // listed individually; nothing prints when the list is null or empty.
            if (orderDetail.order_payments != null && orderDetail.order_payments.size() > 0) {

                String line = "Payment Details:" + "\n";
                zonerich.Prn_PrintText(line, 0, 0, 0);
                for (OrderPayment orderPayment : orderDetail.order_payments) {
                    // The amount is formatted with MyApp.df, like the totals above.
                    String paymentDetails = orderPayment.payment_method_name + " Payment : " + MyApp.df.format(orderPayment.amount) + "\n";
                    zonerich.Prn_PrintText(paymentDetails, 0, 0, 0);
                }
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }


            // The served-by line is always printed in this layout and uses the logged-in user.
            String serve_by = "Served By: " + MyApp.getInstance().myPreferences.getLoggedInUser().username;
            zonerich.Prn_PrintText(serve_by + "\n", 0, 0, 0);
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);


            if (!Validators.isNullOrEmpty(orderDetail.customer_name)) {
                zonerich.Prn_PrintText("Cust Name:" + orderDetail.customer_name + "\n", 0, 0, 0);
            }


            if (!Validators.isNullOrEmpty(orderDetail.customer.mobile)) {
                zonerich.Prn_PrintText("Cust No:" + orderDetail.customer.mobile + "\n", 0, 0, 0);
            }

            if (orderType == 3) {
                String address = "";
                address = "Address : " + orderDetail.customer.house_no + "," + orderDetail.customer.street + ", " + orderDetail.customer.state + ", " + orderDetail.customer.country + ", " + orderDetail.customer.postcode;
                zonerich.Prn_PrintText(address + "\n", 0, 0, 0);
            }

            // Same payment status rule as the structured version: zero is Unpaid, equal formatted
            // totals are Paid, any other positive amount is Partially Paid.
            if (orderDetail.total_paid == 0) {
                zonerich.Prn_PrintText("Payment Status: Unpaid\n", 0, 0, 0);
            } else if (MyApp.df.format(orderDetail.total).equalsIgnoreCase(MyApp.df.format(orderDetail.total_paid))) {
                zonerich.Prn_PrintText("Payment Status: Paid\n", 0, 0, 0);
            } else if (orderDetail.total_paid > 0) {

                zonerich.Prn_PrintText("Payment Status: Partially Paid\n", 0, 0, 0);
            }
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);


            if (!Validators.isNullOrEmpty(orderDetail.comment)) {
                if (kitchenCopy)
                    zonerich.Prn_PrintText("Comment: " + orderDetail.comment + "\n", 0, 0, 17);
                else
                    zonerich.Prn_PrintText("Comment: " + orderDetail.comment + "\n", 0, 0, 0);
                buffstr = "------------------------------------------------\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            // The closing order type banner appears only on kitchen copies.
            if (kitchenCopy)
                zonerich.Prn_PrintText("** " + orderDetail.order_type + " **\n", 1, 0, 17);


            if (!Validators.isNullOrEmpty(footerA)) {

                zonerich.Prn_PrintText(footerA + "\n", 1, 0, 0);
            }


            if (!Validators.isNullOrEmpty(footerB)) {

                zonerich.Prn_PrintText(footerB + "\n", 1, 0, 0);
            }

            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);


            zonerich.Prn_LineFeed(3);

            // The drawer is opened after the final feed but before the cut, while the connection
            // is still open.
            if (isCashDrawerOpen)
                zonerich.Prn_OpenCashbox();
            zonerich.Prn_CutPaper();


            zonerich.Prn_Disconnect();
        } catch (Exception exp) {
            LogUtils.e("PRINT::", Log.getStackTraceString(exp));
            System.out.println(exp);
            zonerich.Prn_Disconnect();
        }
    }

    /**
     * Prints a list of reservations that may mix local Reservation and OnlineReservation objects,
     * each as a short block with name, date, phone and time, optional table, diners and status,
     * then instructions or a cancel reason. The header rule and the ending match the other
     * tickets.
     */
    public void printReservationList(Bitmap tiffintomLogo, String title, String ticket_header, int headerAlignment, ArrayList<Object> allReservations, String footerA, String footerB, String fromdate, String todate) {

        try {
            String buffstr;
            if (tiffintomLogo != null) {
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            if (headerAlignment < 2) {
                zonerich.Prn_PrintText(ticket_header + "\n", headerAlignment, 2, 0);
            } else {
                String[] values = ticket_header.split("\n");
                for (String value : values) {
                    zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
                }
            }

            if (!Validators.isNullOrEmpty(title)) {
                zonerich.Prn_PrintText(title + "\n\n", 1, 0, 34);
            }

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            // A null fromdate prints "All"; both dates equal to "0" print "Show All"; otherwise
            // the range prints as "from - to".
            String dateString = fromdate != null ? fromdate.equalsIgnoreCase("0") && todate.equalsIgnoreCase("0") ? "Show All" : fromdate + " - " + todate : "All";
            zonerich.Prn_PrintText(dateString + "\n", 0, 0, 0);

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

            // Each object builds its own text; objects of any other type leave the builder empty
            // and are skipped.
            for (Object obj : allReservations) {

                StringBuilder sb = new StringBuilder();

                if (obj instanceof Reservation) {
                    Reservation reservation = (Reservation) obj;
                     sb = new StringBuilder();
                    // Names are padded to 30 columns so the date or time on the right starts at
                    // the same column on every line.
                    sb.append(padRightSpaces("Name: " + reservation.customer_name, 30));

                    // A timestamp containing "z" in any case is parsed with the Zulu pattern,
                    // anything else as "yyyy-MM-dd HH:mm:ss"; the same test picks the pattern for
                    // the time on the next line.
                    sb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, reservation.reservation_date_time.toLowerCase().contains("z") ? Constants.PHP_DATE_TIME_FORMAT_ZULU : "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"));

                    if(!Validators.isNullOrEmpty(reservation.telephone )) {
                        if(reservation.reservation_date_time.toLowerCase().contains("z")){
                            sb.append("\n");
                            sb.append(padRightSpaces("Number: " + reservation.telephone, 30));
                            sb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, Constants.PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a"));
                        }else {
                            sb.append("\n");
                            sb.append(padRightSpaces("Number: " + reservation.telephone, 30));
                            sb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                        }
                    } else {
                        if(reservation.reservation_date_time.toLowerCase().contains("z")){
                            sb.append("\n");
                            // Without a phone number the time is still printed on its own line,
                            // after a 20-column blank pad.
                            sb.append(padRightSpaces("", 20));
                            sb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, Constants.PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a"));
                        }else {
                            sb.append("\n");
                            sb.append(padRightSpaces("", 20));
                            sb.append(CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                        }
                    }

                    // The table line appears only when the reservation has a table number.
                    if (!Validators.isNullOrEmpty(reservation.table_number)) {
                        sb.append("\n");
                        sb.append("Table: ");
                        sb.append(reservation.table_number);
                    }

                    sb.append("\n");
                    // The diner count is printed under the label "Dinner: ", padded to 30 columns
                    // before the status.
                    sb.append(padRightSpaces("Dinner: " + reservation.diners, 30));
                    sb.append("Status: ");
                    sb.append(reservation.reservation_status);

                    if (!Validators.isNullOrEmpty(reservation.special_instruction)) {
                        sb.append("\n");
                        sb.append("Special Instruction: ");
                        sb.append(reservation.special_instruction);
                    }

                }


                // Online reservations keep date and time as separate fields, so the date is
                // converted from yyyy-MM-dd and the time is printed as given.
                if (obj instanceof OnlineReservation) {
                    OnlineReservation reservation = (OnlineReservation) obj;
                     sb = new StringBuilder();

                    sb.append(padRightSpaces("Name: " + reservation.customer_name, 30));
                    sb.append(CommonFunctions.formatUnknownDateTime(reservation.booking_date, "yyyy-MM-dd", "dd/MM/yyyy"));

                    if(!Validators.isNullOrEmpty(reservation.booking_phone)) {
                        sb.append("\n");
                        sb.append(padRightSpaces("Number: " + reservation.booking_phone, 30));
                        sb.append(reservation.booking_time);

                    } else {
                        // Without a phone number this branch adds an extra newline, so a blank
                        // line appears before the diners line.
                        sb.append("\n");
                        sb.append(padRightSpaces("", 30));
                        sb.append(reservation.booking_time);
                        sb.append("\n");
                    }

                    sb.append("\n");
                    sb.append(padRightSpaces("Dinner: " + reservation.guest_count, 30));
                    sb.append("Status: ");
                    sb.append(reservation.status);

                    // A cancelled booking shows its reason when one exists; booking instructions
                    // are shown only for bookings that are not cancelled, so at most one of the
                    // two appears.
                    if(reservation.status.equalsIgnoreCase("cancel") && !Validators.isNullOrEmpty(reservation.cancel_reason)){
                        sb.append("\n");
                        sb.append("Reason: ");
                        sb.append(reservation.cancel_reason);
                    }
                    if (!Validators.isNullOrEmpty(reservation.booking_instruction) && !reservation.status.equalsIgnoreCase("cancel")) {
                        sb.append("\n");
                        sb.append("Booking Instruction: ");
                        sb.append(reservation.booking_instruction);
                    }
                }

                // Only non-empty blocks are printed, each followed by a short centred separator.
                if(sb.toString().length() > 0) {
                    zonerich.Prn_PrintText(sb.toString() + "\n", 0, 0, 0);
                    zonerich.Prn_PrintText("----------------------------\n", 1, 0, 0);
                }
            }

            zonerich.Prn_PrintText(footerA + "\n", 1, 0, 0);
            zonerich.Prn_PrintText(footerB + "\n", 1, 0, 0);

            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);

            zonerich.Prn_LineFeed(3);
            zonerich.Prn_CutPaper();

            zonerich.Prn_Disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prints one local reservation: customer details, date and time, diners, deposit details for
     * non-online bookings, and any special instructions, between the usual header and footers.
     */
    public void printReservation(Bitmap tiffintomLogo, String title, String ticket_header, int headerAlignment, Reservation reservation, String footerA, String footerB) {
        try {
            String buffstr;
            if (tiffintomLogo != null) {
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            if (headerAlignment < 2) {
                zonerich.Prn_PrintText(ticket_header + "\n", headerAlignment, 2, 0);
            } else {
                String[] values = ticket_header.split("\n");
                for (String value : values) {
                    zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
                }
            }


            if (!Validators.isNullOrEmpty(title)) {
                zonerich.Prn_PrintText(title + "\n\n", 1, 0, 34);
            }

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

            buffstr = "Customer Name: " + reservation.customer_name;
            zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
            if(!Validators.isNullOrEmpty(reservation.telephone)) {
                buffstr = "Customer Number: " + reservation.telephone;
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
            }

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

            // Same timestamp test as in the reservation list: "z" in any case selects the Zulu
            // input pattern for both the date and the time lines.
            if(reservation.reservation_date_time.toLowerCase().contains("z")){
                buffstr = "Reservation Date : " + CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, Constants.PHP_DATE_TIME_FORMAT_ZULU, "dd/MM/yyyy");
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);

                buffstr = "Reservation Time : " + CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, Constants.PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a");
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
            }else {
                buffstr = "Reservation Date : " + CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);

                buffstr = "Reservation Time : " + CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
            }

            buffstr = "No of Diners     : " + reservation.diners;
            zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);

            // Deposit lines are printed only for reservations not made online; the deposit type is
            // skipped when empty, but the amount is always printed.
            if (!reservation.online_reservation) {
                if (!Validators.isNullOrEmpty(reservation.deposit_type)) {
                    buffstr = "Deposit Type     : " + reservation.deposit_type;
                    zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
                }

                buffstr = "Deposit Amount   : " + reservation.deposit_amount;
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
            }

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

            // Special instructions start on their own line under the label.
            if (!Validators.isNullOrEmpty(reservation.special_instruction)) {
                buffstr = "Special Instructions : \n" + reservation.special_instruction;
                zonerich.Prn_PrintText(buffstr + "\n", 0, 0, 0);
                zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
            }

            zonerich.Prn_PrintText(footerA + "\n", 1, 0, 0);
            zonerich.Prn_PrintText(footerB + "\n", 1, 0, 0);

            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);

            zonerich.Prn_LineFeed(3);
            zonerich.Prn_CutPaper();

            zonerich.Prn_Disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prints a gift or discount voucher: enlarged code and amount, holder name, validity range,
     * and the weekdays and order types it cannot be used on. The restriction lines are built into
     * one StringBuilder and sent in a single call.
     */
    public void printVoucher(Bitmap tiffintomLogo, String title, String ticket_header, int headerAlignment, Voucher voucher, String footerA, String footerB) {
        try {
            String buffstr;
            if (tiffintomLogo != null) {
                zonerich.Prn_SetAlignment(1);
                zonerich.Prn_PrintBitmap(tiffintomLogo, 0);
                buffstr = "\n";
                zonerich.Prn_PrintText(buffstr, 0, 0, 0);
            }

            if (headerAlignment < 2) {
                zonerich.Prn_PrintText(ticket_header + "\n", headerAlignment, 2, 0);
            } else {
                String[] values = ticket_header.split("\n");
                for (String value : values) {
                    zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
                }
            }


            if (!Validators.isNullOrEmpty(title)) {
                zonerich.Prn_PrintText(title + "\n\n", 1, 0, 34);
            }

            // The voucher code uses size value 17 and the amount size value 34, the values
            // getPrinterStyles gives for size1 and size2.
            zonerich.Prn_PrintText(voucher.voucher_code + "\n", 1, 0, 17);
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

            // The amount is formatted with MyApp.df and always labelled GBP.
            buffstr = MyApp.df.format(voucher.voucher_amount) + " GBP";
            zonerich.Prn_PrintText(buffstr + "\n", 1, 0, 34);

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);


            StringBuilder sb = new StringBuilder();

            sb.append("Name: ");
            sb.append(voucher.customer_name);
            sb.append("\n");

            sb.append("VALIDITY \n");
            sb.append("VALID FROM : ");
            sb.append(CommonFunctions.formatUnknownDateTime(voucher.start_date, Constants.PHP_DATE_TIME_FORMAT, "dd/MM/yyyy"));
            sb.append("\n");

            // An empty end date, or any end date containing "203", is printed as No Expiry instead
            // of being formatted.
            if (Validators.isNullOrEmpty(voucher.end_date) || voucher.end_date.contains("203")) {
                sb.append("VALID Till : No Expiry");
                sb.append("\n");
            } else {
                sb.append("VALID Till : ");
                sb.append(CommonFunctions.formatUnknownDateTime(voucher.end_date, Constants.PHP_DATE_TIME_FORMAT, "dd/MM/yyyy"));
                sb.append("\n");
            }

            // Week day ids map 0 to Monday through 6 to Sunday. A comma-space is appended after
            // each entry once the list is non-empty, so "0,2" prints "Monday, Wednesday, " with a
            // trailing separator.
            if (!Validators.isNullOrEmpty(voucher.week_day)) {
                String[] week_day = voucher.week_day.split(",");
                StringBuilder days = new StringBuilder();
                for (String day : week_day) {

                    if (!Validators.isNullOrEmpty(day)) {
                        if (day.equalsIgnoreCase("0")) {
                            days.append("Monday");
                        }
                        if (day.equalsIgnoreCase("1")) {
                            days.append("Tuesday");
                        }
                        if (day.equalsIgnoreCase("2")) {
                            days.append("Wednesday");
                        }
                        if (day.equalsIgnoreCase("3")) {
                            days.append("Thursday");
                        }
                        if (day.equalsIgnoreCase("4")) {
                            days.append("Friday");
                        }
                        if (day.equalsIgnoreCase("5")) {
                            days.append("Saturday");
                        }
                        if (day.equalsIgnoreCase("6")) {
                            days.append("Sunday");
                        }
                        if (days.length() > 0) {
                            days.append(", ");
                        }
                    }

                }
                sb.append("Not Valid on: ");
                sb.append(days.toString());
                sb.append("\n");
            }


            // Order type ids map 1 Dine In, 2 Collection, 3 Delivery, 4 Bar, 5 Waiting and 6 Web
            // Order; like the weekday list, "1,3" prints "Dine In, Delivery, ". Both lists share
            // the label "Not Valid on: ".
            if (!Validators.isNullOrEmpty(voucher.order_type_id)) {
                String[] order_type_id = voucher.order_type_id.split(",");
                StringBuilder type = new StringBuilder();

                for (String order : order_type_id) {

                    if (!Validators.isNullOrEmpty(order)) {
                        if (order.equalsIgnoreCase("1")) {
                            type.append("Dine In");
                        }
                        if (order.equalsIgnoreCase("2")) {
                            type.append("Collection");
                        }
                        if (order.equalsIgnoreCase("3")) {
                            type.append("Delivery");
                        }
                        if (order.equalsIgnoreCase("4")) {
                            type.append("Bar");
                        }
                        if (order.equalsIgnoreCase("5")) {
                            type.append("Waiting");
                        }
                        if (order.equalsIgnoreCase("6")) {
                            type.append("Web Order");
                        }
                        if (type.length() > 0) {
                            type.append(", ");
                        }
                    }
                }
                sb.append("Not Valid on: ");
                sb.append(type.toString());
                sb.append("\n");
            }


            // The combined restriction text already ends with a newline, so none is added here.
            zonerich.Prn_PrintText(sb.toString(), 0, 0, 0);
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

            zonerich.Prn_PrintText(footerA + "\n", 1, 0, 0);
            zonerich.Prn_PrintText(footerB + "\n", 1, 0, 0);

            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);
            zonerich.Prn_PrintText("\n", 1, 0, 0);

            zonerich.Prn_LineFeed(3);
            zonerich.Prn_CutPaper();

            zonerich.Prn_Disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Return the padded name with the price attached to the right; long names are split over several lines
    private String getProductNameWithPad(String productName, String price, int charactersInLine) {
        // Short name "Chips" with price "3.50" and width 35 gives "Chips", 30 spaces, a space and
        // "3.50". A 40-character name is split into 35 and 5 characters: the first part is
        // followed by " 3.50" and a newline, and the rest is indented three spaces and padded to
        // 35 columns with no trailing newline.
        String name = "";
        if (productName.length() > charactersInLine) {
            StringBuilder sb = new StringBuilder();
            List<String> parts = getParts(productName, charactersInLine);
            boolean added = false;
            for (String part : parts) {
                // Only full-width chunks end with a newline, and the price is attached to the
                // first of them only; the final short chunk is left open so the caller's newline
                // ends it.
                if (part.length() >= charactersInLine) {
                    sb.append(part);
                    if (!added) {
                        sb.append(" ").append(price);
                        added = true;
                    }
                    sb.append("\n");
                } else {
                    sb.append("   ");
                    sb.append(padRightSpaces(part, charactersInLine));
                }
            }
            name = sb.toString();
        } else {
            name = padRightSpaces(productName, charactersInLine) + " " + price;
        }
        return name;
    }

    /**
     * Formats one sub-addon entry as an indented line. Text after the first colon is used when
     * there is one, so "Size:Large" prints "   Large" padded to the width; longer text is wrapped
     * into width-sized chunks, each indented three spaces and ending with a newline.
     */
    private String getSubaddonWithPad(String str, int charatersInLine) {

        String name = "";
        if (str.contains(":")) {
            // For "a:b:c" only "b" is kept. For an entry with nothing after the colon, such as
            // "Size:", split drops the empty trailing part and arrSub[1] throws
            // ArrayIndexOutOfBoundsException; printOrder catches that around the sub-addon loop.
            String[] arrSub = str.split(":");
            if (arrSub[1].length() > charatersInLine) {
                StringBuilder sb = new StringBuilder();
                List<String> parts = getParts(arrSub[1], charatersInLine);
                for (String part : parts) {
                    if (part.length() >= charatersInLine) {
                        sb.append("   ");
                        sb.append(part.trim());
                        sb.append("\n");
                    } else {
                        sb.append("   ");
                        sb.append(padRightSpaces(part.trim(), charatersInLine));
                        sb.append("\n");
                    }
                }
                name = sb.toString();
            } else {
                name = "   " + padRightSpaces(arrSub[1].trim(), charatersInLine) + "\n";
            }
        } else {
            // Entries without a colon are wrapped and padded in the same way using the whole text.
            if (str.length() > charatersInLine) {
                StringBuilder sb = new StringBuilder();
                List<String> parts = getParts(str, charatersInLine);
                for (String part : parts) {
                    if (part.length() >= charatersInLine) {
                        sb.append("   ");
                        sb.append(part.trim());
                        sb.append("\n");
                    } else {
                        sb.append("   ");
                        sb.append(padRightSpaces(part.trim(), charatersInLine));
                        sb.append("\n");
                    }
                }
                name = sb.toString();
            } else {
                name = "   " + padRightSpaces(str.trim(), charatersInLine) + "\n";
            }
        }
        return name;
    }

    //returns padded right string
    public static String padRightSpaces(String inputString, int length) {
        // Builds a format such as "%1$-20s", which pads on the right to at least the given length;
        // "SubTotal:" becomes 9 characters plus 11 spaces, and longer input is returned unchanged
        // rather than cut.
        return String.format("%1$-" + length + "s", inputString);
    }

    //returns padded left string
    public static String padLeftSpace(String inputString, int length) {
        // Builds a format such as "%1$35s", which right-aligns the text by adding spaces on the
        // left; the header code uses it to fake right alignment, and text longer than the width is
        // left as is.
        return String.format("%1$" + length + "s", inputString);
    }

    //Splits the string into chunks of the given size
    private static List<String> getParts(String string, int partitionSize) {
        // Splits into consecutive fixed-size chunks with a shorter last chunk: "abcdefg" with size
        // 3 gives "abc", "def", "g". An empty string gives an empty list.
        List<String> parts = new ArrayList<String>();
        int len = string.length();
        for (int i = 0; i < len; i += partitionSize) {
            parts.add(string.substring(i, Math.min(len, i + partitionSize)));
        }
        return parts;
    }

    //Pads the string on the left to the given length
    private static String fixedLengthString(String string, int length) {
        // Produces the same result as padLeftSpace: text right-aligned to the given width,
        // unchanged if already longer.
        return String.format("%1$" + length + "s", string);
    }


    // int[style, size, alignment]
    private int[] getPrinterStyles(String style, String size, String alignment) {

        // Returns {style, size, alignment}; callers pass them to Prn_PrintText in the order
        // alignment, style, size, so ("bold", "size1", "center") yields {2, 17, 1}. Null arguments
        // make the string switches throw NullPointerException.
        int[] array = new int[3];

        // The default label shares the "default" case, so any unknown style falls through to 0.
        switch (style) {
            default:
            case "default":
                array[0] = 0;
                break;

            case "bold":
                array[0] = 2;
                break;

            case "underline":
                array[0] = 4;
                break;

            case "reverse":
                array[0] = 8;
                break;
        }


        // Unknown sizes fall through to size0. The other values combine two numbers: 16|1 = 17,
        // 32|2 = 34, 48|3 = 51.
        switch (size) {

            default:
            case "size0":
                array[1] = 0;
                break;

            case "size1":
                array[1] = 16 | 1;
                break;

            case "size2":
                array[1] = 32 | 2;
                break;

            case "size3":
                array[1] = 48 | 3;
                break;
        }


        // There is no default here; an unknown alignment leaves the array's initial 0, which is
        // the left alignment value.
        switch (alignment) {
            case "left":
                array[2] = 0;
                break;

            case "center":
                array[2] = 1;
                break;

            case "right":
                array[2] = 2;
                break;
        }


        return array;
    }


    /**
     * Prints a report from a mixed list: ReportTextModel rows are either bold section headings or
     * title and value lines, and SalesReport rows are product or category lines with a count and
     * total. There is no try block, so an exception reaches the caller with the connection still
     * open.
     */
    public void printFullReport(Bitmap bm, String header, int headerAlignment, String title, String date, String user, ArrayList<Object> data, String footerA, String footerB) {
        String buffstr = "";
        if (bm != null) {
            zonerich.Prn_SetAlignment(1);
            zonerich.Prn_PrintBitmap(bm, 0);
            buffstr = "\n";
            zonerich.Prn_PrintText(buffstr, 0, 0, 0);
        }

        if (headerAlignment < 2) {
            zonerich.Prn_PrintText(header + "\n", headerAlignment, 2, 0);
        } else {
            String[] values = header.split("\n");
            for (String value : values) {
                zonerich.Prn_PrintText(padLeftSpace(value, 35) + "\n", 0, 2, 0);
            }
        }

        if (!Validators.isNullOrEmpty(title)) {
            zonerich.Prn_PrintText(title + "\n", 1, 2, 17);
        }

        zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);

        if (!Validators.isNullOrEmpty(date)) {
            zonerich.Prn_PrintText("Date: " + date + "\n", 1, 2, 17);
            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
        }

        if (!Validators.isNullOrEmpty(user)) {
            zonerich.Prn_PrintText("User name: " + user + "\n", 0, 2, 0);

            zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
        }

        for (Object obj : data) {

            if (obj instanceof ReportTextModel) {
                String text = "";
                ReportTextModel reportTextModel = (ReportTextModel) obj;
                // Non-header rows go through getProductNameWithPad with width 35 so values line
                // up; an empty value still pads the title and adds a trailing space.
                if (!reportTextModel.isHeader) {

                    if (!Validators.isNullOrEmpty(reportTextModel.value)) {

                        // Values containing the app's currency symbol have it removed and " GBP"
                        // appended, so a value "£25.00" with a pound symbol set prints "25.00
                        // GBP"; other values print unchanged.
                        if (reportTextModel.value.contains(MyApp.currencySymbol)) {
                            String value = reportTextModel.value.replace(MyApp.currencySymbol, "");
                            value += " GBP";
                            text = getProductNameWithPad(reportTextModel.title, value, 35);
                        } else {
                            text = getProductNameWithPad(reportTextModel.title, reportTextModel.value, 35);
                        }
                    } else {
                        text = getProductNameWithPad(reportTextModel.title, "", 35);
                    }

                } else {
                    text = reportTextModel.title;
                }

                // Header rows print their title as is, in bold, with no padding.
                if (reportTextModel.isHeader) {
                    zonerich.Prn_PrintText(text + "\n", 0, 2, 0);
                } else {
                    zonerich.Prn_PrintText(text + "\n", 0, 0, 0);
                }
            }

            if (obj instanceof SalesReport) {
                SalesReport sales = (SalesReport) obj;
                String text = "";
                String name = sales.product_name;
                // Rows without a product name fall back to the category name.
                if (Validators.isNullOrEmpty(name)) {
                    name = sales.category_name;
                }
                // The count is attached directly to the name, so "Burger" with count 3 becomes
                // "Burgerx(3)" before the total is placed in the price column.
                name += "x(" + sales.count + ")";

                text = getProductNameWithPad(name, sales.total, 35);

                zonerich.Prn_PrintText(text + "\n", 0, 0, 0);

            }
        }

        zonerich.Prn_PrintText("------------------------------------------------\n", 0, 0, 0);
        zonerich.Prn_PrintText(footerA + "\n", 1, 0, 0);
        zonerich.Prn_PrintText(footerB + "\n", 1, 0, 0);
        zonerich.Prn_PrintText("\n", 1, 0, 0);
        zonerich.Prn_PrintText("\n", 1, 0, 0);
        zonerich.Prn_PrintText("\n", 1, 0, 0);
        zonerich.Prn_LineFeed(3);
        zonerich.Prn_CutPaper();

        disconnectPrinter();
    }


    /**
     * Appends the weekday for ids "0" to "6" (0 is Monday, 6 is Sunday) plus ", " to dayNames; any
     * other id appends nothing, and a null id throws NullPointerException from the switch.
     */
    public void setDays(String day) {
        switch (day) {
            case "0":
                dayNames.append("Monday, ");
                break;
            case "1":
                dayNames.append("Tuesday, ");
                break;
            case "2":
                dayNames.append("Wednesday, ");
                break;
            case "3":
                dayNames.append("Thursday, ");
                break;
            case "4":
                dayNames.append("Friday, ");
                break;
            case "5":
                dayNames.append("Saturday, ");
                break;
            case "6":
                dayNames.append("Sunday, ");
        }
    }

    /**
     * Appends the order type name for ids "1" to "6" plus ", " to orderTypeNames, using the same
     * mapping as the voucher ticket; unknown ids are ignored and a null id throws from the switch.
     */
    public void setOrders(String order) {
        switch (order) {
            case "1":
                orderTypeNames.append("Dine In, ");
                break;
            case "2":
                orderTypeNames.append("Collection, ");
                break;
            case "3":
                orderTypeNames.append("Delivery, ");
                break;
            case "4":
                orderTypeNames.append("Bar, ");
                break;
            case "5":
                orderTypeNames.append("Waiting, ");
                break;
            case "6":
                orderTypeNames.append("Web Order, ");
        }
    }
}
