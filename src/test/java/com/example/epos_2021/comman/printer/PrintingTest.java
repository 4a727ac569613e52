/*
 * Runs each print job of the printer classes and reads back what the printer got.
 * ZoneRichPrinter's zonerich object keeps a transcript of commands and the printed text. The raw
 * ESC/POS bytes of WifiPrinter and BluetoothPrinter are caught through a loopback server socket or
 * a pipe behind a shadowed Bluetooth device, and paper() turns them into the same text form.
 * SunmiPrinter's service gives its text directly. Before each test, signIn saves the business
 * header, a user and an empty settings list; a test that calls settings() changes the ticket rules
 * for the rest of that test. The fixtures, built with json(), give one online order, one dine-in
 * order and a print structure with every section visible.
 */
package com.example.epos_2021.comman.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.bluetoothprinter.BluetoothPrinter;
import com.example.epos_2021.models.Admin;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.PrintStructure;
import com.example.epos_2021.models.PrintStyle;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.ReportTextModel;
import com.example.epos_2021.models.Reservation;
import com.example.epos_2021.models.SalesReport;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.User;
import com.example.epos_2021.models.Voucher;
import com.example.epos_2021.online.models.OnlineReservation;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.utils.Constants;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Each printing job that the screens and the app call, read back from what the printer received
 * (the Zonerich stand-in's transcript, the Wi-Fi and Bluetooth printers' ESC/POS bytes, the Sunmi
 * stand-in's transcript); then the rules the tickets rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest {

    /**
     * The business name and address that the admin below also carries, printed as the two header
     * lines.
     */
    static final String HEADER = "The Grill\n1 High St";
    /**
     * The separator line that the tickets print between sections, with its newline.
     */
    static final String RULE = "------------------------------------------------\n";
    /**
     * The card details block passed as the slip's body; the slip must show it unchanged.
     */
    static final String CONTENT = "Card                    VISA\nAccount      ****4242\nTID  pi_1\nStatus            Approved\n";
    final MyApp app = MyApp.getInstance();

    @Before
    public void signIn() {
        // The business name and address are read by the online ticket's closing line.
        app.myPreferences.saveLoggedInAdmin(json("{'selected_business':{'name':'The Grill','address':'1 High St'}}", Admin.class));
        // "sam" is the name that prints after "Served By".
        app.myPreferences.saveLoggedInUser(json("{'username':'sam'}", User.class));
        // With no arguments an empty list is saved, so every site setting starts at its default.
        settings();
    }

    static <T> T json(String json, Class<T> type) {
        // Swaps single quotes for double, so that JSON fits inside Java strings. A single quote
        // inside a value would be swapped too.
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    void settings(String... keysAndValues) {
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        // Each call saves a new list, so a later call drops the keys of the one before.
        ArrayList<SiteSetting> settings = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            settings.add(json("{'key':'" + keysAndValues[i] + "','value':'" + keysAndValues[i + 1] + "'}", SiteSetting.class));
        }
        app.myPreferences.saveSiteSettings(settings);
    }

    /** A Zonerich printer connected to a printer at 127.0.0.1, as the screens get it. */
    ZoneRichPrinter zoneRich() {
        return app.connectZonerich(new ZoneRichPrinter(null), json("{'ip':'127.0.0.1','printer_model_name':'ZQ 88 H'}", Printer.class));
    }

    /** The bytes a Wi-Fi printer at a local address received for the job. */
    static byte[] wifi(Consumer<WifiPrinter> job) throws Exception {
        // Port 0 takes a free port. The backlog of 1 and the loopback address are enough for the
        // single connection the printer makes.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            WifiPrinter printer = WifiPrinter.getInstance();
            printer.connect("127.0.0.1:" + server.getLocalPort());
            job.accept(printer);
            // The accept comes after the job and the disconnect: the connection waits in the
            // backlog with its bytes buffered, and readAllBytes reads until the printer has closed
            // its side.
            printer.disconnect();
            try (Socket socket = server.accept()) {
                // Ten seconds at most, so a printer that never closes cannot hang the test.
                socket.setSoTimeout(10000);
                return socket.getInputStream().readAllBytes();
            }
        }
    }

    /** The bytes a paired Bluetooth printer received for the job. */
    public static byte[] bluetooth(Consumer<BluetoothPrinter> job) throws Exception {
        // Clears the shadow state that an earlier test left on Bluetooth devices.
        ShadowBluetoothDevice.reset();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        Parcel parcel = Parcel.obtain();
        // BluetoothClass has no public constructor, so one is read back from a Parcel holding the
        // IMAGING major class.
        parcel.writeInt(BluetoothClass.Device.Major.IMAGING);
        parcel.setDataPosition(0);
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        // A 64 KiB pipe (1 << 16 = 65536 bytes). The job writes on this same thread, so a job
        // larger than that would block.
        PipedInputStream sink = new PipedInputStream(1 << 16);
        // Relies on the shadow giving back the same socket for this device whatever UUID the
        // printer asks for, so that its writes land in the pipe.
        shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream(sink));
        job.accept(new BluetoothPrinter(null));
        byte[] bytes = new byte[sink.available()];
        // available() counts everything written so far, and the read must return all of it at
        // once.
        assertEquals(bytes.length, sink.read(bytes, 0, bytes.length));
        return bytes;
    }

    /** What the built-in Sunmi printer put on paper for the job. */
    static String sunmi(Consumer<SunmiPrinter> job) {
        SunmiPrinter printer = new SunmiPrinter(null);
        job.accept(printer);
        return printer.sunmiPrinterService.getText();
    }

    /** The paper that ESC/POS bytes make, in the stand-ins' form: feeds as newlines, cuts marked. */
    public static String paper(byte[] bytes) {
        // Any byte other than ESC (0x1B) or GS (0x1D) is text, with 0x9C shown as a pound sign.
        // After one of those two, the next byte is the command. 'd' feeds n lines, shown as n
        // newlines; 'V' cuts, taking two more bytes; 'p' takes three. Every other command is taken
        // to have one parameter byte. Example: 1B 64 03 gives three newlines, and i ends on the
        // 03.
        StringBuilder paper = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xFF;
            if (b != 0x1B && b != 0x1D) {
                paper.append(b == 0x9C ? '\u00a3' : (char) b);
                continue;
            }
            char command = (char) bytes[++i];
            paper.append(command == 'd' ? "\n".repeat(bytes[i + 1]) : command == 'V' ? "--- CUT ---\n" : "");
            i += command == 'V' ? 2 : command == 'p' ? 3 : 1;
        }
        return paper.toString();
    }

    /** The receipt time is now: masked, so tickets printed a minute apart compare equal. */
    static String time(String paper) {
        // Masks times such as "01/05/2024 06:30 PM" to "TIME". Times in other forms stay as
        // printed.
        return paper.replaceAll("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M", "TIME");
    }

    /** assertTrue(actual.startsWith(expected)), telling what differs. */
    static void assertStartsWith(String expected, String actual) {
        // A prefix check through assertEquals, so that a failure shows both texts. When the actual
        // text is shorter, all of it is compared.
        assertEquals(expected, actual.substring(0, Math.min(expected.length(), actual.length())));
    }

    /** A delivery order made now, paid online, accepted: pizza with two sub-addons, and a cola. */
    static OrderDetail onlineOrder() {
        OrderDetail order = json("{'order_number':'W1001','order_type':'delivery','assoonas':'now','status':'Accepted','preparation':'07:15 PM',"
                + "'payment_status':'p','payment_method':'stripe','customer_name':'Alex','customer_phone':'07700 900123','address':'2 Low Rd, Leeds',"
                + "'order_sub_total':18.5,'delivery_charge':2.5,'order_grand_total':21,'cart_view':[{'menu_name':'Margherita Pizza',"
                + "'short_name':'Marg','quantity':2,'total_price':16,'subaddons_name':'Base:Thin,Extra:Olives'},"
                + "{'menu_name':'Cola','quantity':1,'total_price':2.5}]}", OrderDetail.class);
        // Set to now in the Zulu form, so that the ticket is not flagged as made on another day.
        order.created = CommonFunctions.getCurrentTimeFormatted(Constants.PHP_DATE_TIME_FORMAT_ZULU);
        return order;
    }

    /** A dine-in order at table 4, paid in cash: pizza with an addon and no onion, then a cola. */
    static Order order() {
        // _id 7 differs from the id "ord-7": the fixed layout prints the id, while the structured
        // layout prints the _id. The two items have different block_id values, which the block
        // rule tests depend on.
        return json("{'_id':7,'id':'ord-7','order_type_id':'1','order_type':'Dine In','table_number':'4','no_guest':'2',"
                + "'created_at':'2024-05-01 18:30:00','customer_name':'Alex','customer':{'mobile':'07700 900123'},'comment':'No nuts',"
                + "'sub_total':18.5,'service_charge':1.5,'total':20,'total_paid':20,'order_items':[{'product_name':'Margherita Pizza',"
                + "'product_short_name':'Marg','quantity':2,'total':16,'block_id':'a','order_item_addons':[{'addon_id':'cheese',"
                + "'addon_name':'Extra Cheese'}],'order_item_ingredients':[{'ingredient_name':'Onion','without':true}]},"
                + "{'product_name':'Cola','quantity':1,'total':2.5,'block_id':'b'}],'order_payments':[{'payment_method_name':'Cash','amount':20}]}", Order.class);
    }

    /** Every section shown, plain, normal size, left. */
    static PrintStructure structure() throws IllegalAccessException {
        PrintStructure structure = new PrintStructure();
        // Each public field gets its own PrintStyle, since json runs once per field, so a test can
        // hide one section without changing the others.
        for (Field field : PrintStructure.class.getFields()) {
            field.set(structure, json("{'style':'default','size':'size0','alignment':'left','visibility':true}", PrintStyle.class));
        }
        return structure;
    }

    static String fixedTicket(Order order, boolean kitchenCopy) {
        // A fresh printer with no connection, so the returned text holds this ticket only.
        ZoneRichPrinter printer = new ZoneRichPrinter(null);
        printer.printOrderEpos(null, "", HEADER, 1, null, null, order, true, "Thank you", null, kitchenCopy, false);
        return printer.zonerich.getText();
    }

    static String structuredTicket(Order order, PrintStructure structure) {
        ZoneRichPrinter printer = new ZoneRichPrinter(null);
        // The overload that lays the ticket out by the given PrintStructure.
        printer.printOrderEpos(null, "Kitchen", "date", true, order, structure, "Thank you", "", false);
        return printer.zonerich.getText();
    }

    static String onlineTicket(OrderDetail order) {
        ZoneRichPrinter printer = new ZoneRichPrinter(null);
        // The last argument picks the copy: false gives the customer copy, true the kitchen copy.
        printer.printOrder(null, order, false);
        return printer.zonerich.getText();
    }

    @Test
    public void cardReceiptPrintsTheSameSlipOnEveryPrinter() throws Exception {
        // as PaymentCardReaderFragment prints the merchant copy of a payment with a tip
        ZoneRichPrinter zoneRich = zoneRich();
        zoneRich.connectPrinter("127.0.0.1");
        zoneRich.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", CONTENT, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123");
        String transcript = zoneRich.zonerich.getTranscript();
        // zoneRich() has already connected, so connectPrinter shows up as a disconnect and a
        // second connect before the slip. Amounts passed with a pound sign print as "GBP" after
        // the number.
        assertStartsWith("CONNECT 127.0.0.1:9100\nDISCONNECT\nCONNECT 127.0.0.1:9100\nTEXT center bold size0 | The Grill\\n1 High St\\n\n"
                + "TEXT center bold size17 | Merchant Copy\\n\nTEXT left plain size0 | " + RULE.replace("\n", "\\n\n")
                + "TEXT center bold size16 | 10.00 GBP\\n\nTEXT center bold size16 | Tip 2.50 GBP\\n\nTEXT center bold size17 | 12.50 GBP\\n\n", transcript);
        assertTrue(transcript.endsWith("FEED 3\nCUT\nDISCONNECT\n"));
        String slip = zoneRich.zonerich.getText();
        // The text leaves out the transcript's styles, so this body is what the other printers
        // have to match.
        assertTrue(slip.contains(CONTENT + "\nPlease Retain Receipt\nFor Your Record\n01-05-2024 06:30:00 pm\n" + RULE + "Thank you\nVAT 123\n"));

        // the Wi-Fi and Bluetooth printers (ESC/POS) and the Sunmi printer print the same slip
        assertEquals(slip, paper(wifi(printer -> printer.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", CONTENT, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123", true))));
        assertEquals(slip, paper(bluetooth(printer -> printer.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", CONTENT, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123", true))));
        assertEquals(slip, sunmi(printer -> printer.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", CONTENT, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123")));
        // MerchantTransactionsFragment: a refund, no tip, on the Bluetooth printer's Zonerich slip
        assertStartsWith("\nCustomer Copy\n" + RULE + "5.00 GBP\nStatus            Refund\n", paper(bluetooth(printer -> printer.printCardReaderReceiptZoneRich(
                null, "Customer Copy", "", 0, "\u00a35.00", null, "\u00a35.00", "Status            Refund\n", "Please Retain Receipt", "01/05/2024 06:30 PM", "", ""))));
    }

    @Test
    public void onlineOrderPrintsCustomerAndKitchenCopies() throws Exception {
        OrderDetail order = onlineOrder();
        // Connected to the local address and then reconnected below, as the screens do before
        // printing.
        ZoneRichPrinter zoneRich = zoneRich();
        zoneRich.connectPrinter("127.0.0.1");
        zoneRich.printOrder(null, order, false);
        String customer = zoneRich.zonerich.getText();
        // Item names are padded to 35 columns and sub-addons are indented by three spaces, each
        // with only the choice after its group name.
        assertStartsWith("brandco.example sent you order\nDelivery\n" + RULE + "ORDER NO:W1001\nASAP\n" + RULE
                + String.format(" 2 %-35s 16.00\n   %-35s\n   %-35s\n 1 %-35s 2.50\n", "Margherita Pizza", "Thin", "Olives", "Cola") + RULE
                + String.format("%-20s18.50\n%-20s2.50\nGrand Total: 21.00\n", "SubTotal:", "Delivery Charge:") + RULE
                + "Cust Name:Alex\nCust No:07700 900123\n" + RULE + "Del. address:2 Low Rd, Leeds\n\n" + RULE + "Requested for:\nASAP\n" + RULE
                + "Confirmed for:\n07:15 PM\n" + RULE + "Order Paid\nPayment Type:  ONLINE\n" + RULE + "Receipt Time:\n", customer);
        assertTrue(customer.contains("Order status: Accepted\nThe Grill, 1 High St\nThanks!\n"));

        // A fresh printer, so its text holds only the kitchen copy.
        ZoneRichPrinter kitchen = new ZoneRichPrinter(null);
        kitchen.printOrder(null, order, true);
        String kitchenCopy = kitchen.zonerich.getText();
        assertTrue(kitchenCopy.contains(String.format("ASAP\n" + RULE + " 2 Marg\n   %-20s\n   %-20s\n 1 Cola\n" + RULE, "Thin", "Olives")));
        // Kitchen items print bold at size 17 with their short name.
        assertTrue(kitchen.zonerich.getTranscript().contains("TEXT left bold size17 |  2 Marg\\n"));

        // OnlineOrderViewFragment on a Wi-Fi printer: both copies over one connection; Bluetooth; Sunmi
        assertEquals(time(customer + kitchenCopy), time(paper(wifi(printer -> {
            printer.printOrder(null, order, false, false);
            printer.printOrder(null, order, true, true);
        }))));
        assertEquals(time(kitchenCopy), time(paper(bluetooth(printer -> printer.printOrderZoneRich(null, order, true)))));
        assertEquals(time(customer), time(sunmi(printer -> printer.printOrder(null, order, false))));
    }

    @Test
    public void cashDrawerOpensOnEveryPrinter() throws Exception {
        ZoneRichPrinter zoneRich = zoneRich();
        zoneRich.connectPrinter("127.0.0.1");
        zoneRich.openCashDrawer();
        assertTrue(zoneRich.zonerich.getTranscript().endsWith("CONNECT 127.0.0.1:9100\nCASHBOX\nDISCONNECT\n"));
        // The exact bytes that the Wi-Fi and Bluetooth printers must send to open the drawer.
        byte[] kick = {0x1B, 'p', 0, 25, (byte) 250};
        assertArrayEquals(kick, wifi(printer -> printer.openCashDrawer(false)));
        assertArrayEquals(kick, bluetooth(BluetoothPrinter::openCashDrawer));
        SunmiPrinter sunmi = new SunmiPrinter(null);
        sunmi.openCashDrawer();
        assertEquals("DRAWER\n", sunmi.sunmiPrinterService.getTranscript());
        // no paired printer: the screens say "No bluetooth device found."
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
        // With no bonded device, getConnectedPrinter returns null.
        assertNull(new BluetoothPrinter(null).getConnectedPrinter());
    }

    @Test
    public void motoSlip() {
        ZoneRichPrinter printer = zoneRich();
        // The amount already ends in a newline, so the transcript shows two escaped newlines after
        // it.
        printer.printMotoReceipt(null, "Customer Copy", HEADER, 0, "\u00a312.50\n", "Card  VISA\nAccount ****4242", "01-05-2024 06:30 PM", "Please Retain Receipt", "Thank you", "VAT 123");
        assertTrue(printer.zonerich.getTranscript().contains("TEXT center bold size17 | 12.50 GBP\\n\\n\n"));
        // The slip closes with six newlines and then the cut marker.
        assertTrue(printer.zonerich.getText().endsWith("Card  VISA\nAccount ****4242\n01-05-2024 06:30 PM\nPlease Retain Receipt\n" + RULE
                + "Thank you\nVAT 123\n\n\n\n\n\n\n--- CUT ---\n"));
    }

    @Test
    public void inHouseOrderTicketsCustomerAndKitchenCopies() throws Exception {
        ZoneRichPrinter printer = zoneRich();
        // "both" and "date_time" choose what the ticket heads with: the order and table details,
        // and the order's date and time.
        printer.printOrderEpos(null, "Receipt", HEADER, 1, "both", "date_time", order(), true, "Thank you", "", false, false);
        String customer = printer.zonerich.getText();
        assertStartsWith("The Grill\n1 High St\nReceipt\n\n" + RULE + "Order ID: ord-7\nTable No: 4  No of Diners:  2\n" + RULE
                + "Order Date Time: 01-05-2024 06:30 PM\nQty  Name\n"
                + String.format(" 2 %-35s 16.00\n  Extra Cheese\n  No Onion\n 1 %-35s 2.50\n", "Margherita Pizza", "Cola") + RULE
                + String.format("%-20s18.50\n%-20s1.50\nGrand Total: 20.00\n", "SubTotal:", "Service charge :") + RULE
                + "Payment Details:\nCash Payment : 20.00\n" + RULE + "Served By: sam\n" + RULE
                + "Cust Name:Alex\nCust No:07700 900123\nPayment Status: Paid\n" + RULE + "Comment: No nuts\n" + RULE + "Thank you\n", customer);
        assertTrue(printer.zonerich.getTranscript().contains("TEXT right bold size16 | Grand Total: 20.00\\n\n"));

        // the kitchen copy, with the drawer kicked before the cut
        printer.connectPrinter("127.0.0.1");
        printer.printOrderEpos(null, "Kitchen", HEADER, 1, "table_number", "time", order(), false, null, null, true, true);
        // The zonerich text grows across jobs on one printer, so the kitchen copy is whatever
        // comes after the customer copy's length.
        String kitchen = printer.zonerich.getText().substring(customer.length());
        assertStartsWith("** Dine In **\n" + RULE + "Kitchen\n\n" + RULE + "Table No: 4  No of Diners:  2\n" + RULE
                + "Order Time: 06:30 PM\nQty  Name\n 2 Marg\n  Extra Cheese\n  No Onion\n----------------------------------\n 1 Cola\nPayment Details:", kitchen);
        assertTrue(kitchen.contains("Comment: No nuts\n" + RULE + "** Dine In **\n\n\n\n"));
        // With the last argument true, the drawer is kicked after the feed and before the cut.
        assertTrue(printer.zonerich.getTranscript().endsWith("FEED 3\nCASHBOX\nCUT\nDISCONNECT\n"));

        // the form laid out by the business's print structure
        assertStartsWith("Order No: 7\nTable No: 4   No of Diner: 2\n" + RULE + "Order Date: 01-05-2024\nQty  Name\n"
                + String.format(" 2 %-35s 16.00\nChoose Your Base: \n  Extra Cheese\n  No Onion\n 1 %-35s 2.50\n", "Margherita Pizza", "Cola") + RULE
                + "Sub Total: 18.50\nService Charge: 1.50\nGrand Total: 20.00\n" + RULE + "Served By: sam\n" + RULE
                + "Cust Name: Alex\nCust No: 07700 900123\nPayment Status: Paid\n" + RULE + "Comment: No nuts\n" + RULE + "Thank you\n",
                structuredTicket(order(), structure()));
    }

    @Test
    public void reservationListAndSlip() {
        // A reservation made in the app and one made online go in the same list, and each prints
        // its own fields.
        Reservation reservation = json("{'customer_name':'Alex','telephone':'07700 900123','reservation_date_time':'2024-05-01 18:30:00',"
                + "'table_number':'4','diners':4,'reservation_status':'Booked','deposit_type':'Card','deposit_amount':'10.00'}", Reservation.class);
        OnlineReservation online = json("{'customer_name':'Kim','booking_date':'2024-05-02','booking_time':'07:00 PM','booking_phone':'07700 900456',"
                + "'guest_count':'2','status':'cancel','cancel_reason':'Ill'}", OnlineReservation.class);
        ZoneRichPrinter printer = zoneRich();
        printer.printReservationList(null, "Reservations", HEADER, 0, new ArrayList<>(Arrays.asList(reservation, online)), "Thanks", "See you", "01/05/2024", "07/05/2024");
        String list = printer.zonerich.getText();
        // The date range passed in is printed under the title.
        assertTrue(list.contains("Reservations\n\n" + RULE + "01/05/2024 - 07/05/2024\n" + RULE));
        assertTrue(list.contains(String.format("%-30s01/05/2024\n%-30s06:30 PM\nTable: 4\n%-30sStatus: Booked\n", "Name: Alex", "Number: 07700 900123", "Dinner: 4")));
        assertTrue(list.contains(String.format("%-30s02/05/2024\n%-30s07:00 PM\n%-30sStatus: cancel\nReason: Ill\n", "Name: Kim", "Number: 07700 900456", "Dinner: 2")));
        assertTrue(list.endsWith("Thanks\nSee you\n\n\n\n\n\n\n--- CUT ---\n"));

        printer.connectPrinter("127.0.0.1");
        printer.printReservation(null, "Reservation", HEADER, 0, reservation, "Thanks", "See you");
        assertTrue(printer.zonerich.getText().contains("Customer Name: Alex\nCustomer Number: 07700 900123\n" + RULE
                + "Reservation Date : 01/05/2024\nReservation Time : 06:30 PM\nNo of Diners     : 4\nDeposit Type     : Card\nDeposit Amount   : 10.00\n"));

        // a time in UTC (Zulu) form gives the list its date as well as its time; "0" to "0" is all
        reservation = json("{'customer_name':'Kim','reservation_date_time':'2024-05-01T12:30:00.000Z','diners':2,'reservation_status':'Booked'}", Reservation.class);
        printer.printReservationList(null, "", HEADER, 0, new ArrayList<>(Collections.singletonList(reservation)), "", "", "0", "0");
        // The expected time comes from the same helper, so the check does not depend on the
        // machine's time zone.
        String time = CommonFunctions.formatUnknownDateTime(reservation.reservation_date_time, Constants.PHP_DATE_TIME_FORMAT_ZULU, "hh:mm a");
        assertTrue(printer.zonerich.getText().contains(RULE + "Show All\n" + RULE + String.format("%-30s01/05/2024\n%-20s%s\n", "Name: Kim", "", time)));
    }

    @Test
    public void voucher() {
        ZoneRichPrinter printer = zoneRich();
        // week_day "0,6" prints as Monday and Sunday, and order type "3" as Delivery.
        printer.printVoucher(null, "Gift Voucher", HEADER, 0, json("{'voucher_code':'GIFT-25','customer_name':'Alex','voucher_amount':25,'start_date':'2024-05-01 00:00:00',"
                + "'end_date':'2035-01-01 00:00:00','week_day':'0,6','order_type_id':'3'}", Voucher.class), "Thanks", "See you");
        // The voucher amount prints centred at size 34.
        assertTrue(printer.zonerich.getTranscript().contains("TEXT center plain size34 | 25.00 GBP\\n\n"));
        assertTrue(printer.zonerich.getText().contains("GIFT-25\n" + RULE + "25.00 GBP\n" + RULE
                + "Name: Alex\nVALIDITY \nVALID FROM : 01/05/2024\nVALID Till : No Expiry\nNot Valid on: Monday, Sunday, \nNot Valid on: Delivery, \n"));
        printer.setDays("6");
        printer.setOrders("3");
    }

    @Test
    public void salesReport() {
        ZoneRichPrinter printer = zoneRich();
        // A header row, a payment row, a product row and a category row; each kind prints in its
        // own way.
        printer.printFullReport(null, HEADER, 0, "Sales Report", "01/05/2024", "sam", new ArrayList<>(Arrays.asList(
                json("{'isHeader':true,'title':'Payments'}", ReportTextModel.class), json("{'title':'Cash','value':'\u00a320.00'}", ReportTextModel.class),
                json("{'product_name':'Pizza','count':3,'total':'48.00'}", SalesReport.class),
                json("{'category_name':'Drinks','count':5,'total':'12.50'}", SalesReport.class))), "Thanks", "");
        assertTrue(printer.zonerich.getTranscript().contains("TEXT left bold size0 | Payments\\n\n"));
        // Product and category lines append "x(count)" to the name; the payment value keeps its
        // currency as "GBP".
        assertTrue(printer.zonerich.getText().contains("Date: 01/05/2024\n" + RULE + "User name: sam\n" + RULE + "Payments\n"
                + String.format("%-35s 20.00 GBP\n%-35s 48.00\n%-35s 12.50\n", "Cash", "Pizzax(3)", "Drinksx(5)")));
    }

    @Test
    public void settingsSwitchHeaderBlocksSectionsAndFooters() throws Exception {
        // ticket_header_type "right" (alignment 2): each header line ends at column 35
        ZoneRichPrinter printer = new ZoneRichPrinter(null);
        // A header alignment of 2 right-aligns each header line to column 35, as "%35s" shows.
        printer.printCardReaderReceipt(null, "Customer Copy", HEADER, 2, "\u00a35.00", null, "\u00a35.00", "", "", "", "", "");
        assertStartsWith(String.format("%35s\n%35s\nCustomer Copy\n", "The Grill", "1 High St"), printer.zonerich.getText());

        // print_block_bill "yes" rules off each block on the customer copy; the kitchen copy always
        String blockRule = "\n----------------------------------\n";
        assertFalse(fixedTicket(order(), false).contains(blockRule));
        assertTrue(fixedTicket(order(), true).contains(blockRule));
        settings("print_block_bill", "yes");
        // The rule falls between the pizza's lines and the cola, whose block_id differs.
        assertTrue(fixedTicket(order(), false).contains(String.format("  No Onion%s 1 %-35s 2.50\n", blockRule, "Cola")));

        // the print structure: hidden sections are left out; the order type heads kitchen copies only
        PrintStructure structure = structure();
        // Four sections are hidden at once; the loop below checks that none of them prints.
        structure.footer.visibility = structure.grand_total.visibility = structure.payment_status.visibility = structure.serve_by.visibility = false;
        String ticket = structuredTicket(order(), structure);
        for (String hidden : new String[]{"Thank you", "Grand Total", "Payment Status", "Served By", "** Dine In **", "Kitchen"}) {
            assertFalse(hidden, ticket.contains(hidden));
        }
        assertTrue(ticket.contains("Sub Total: 18.50\nService Charge: 1.50\n" + RULE));
        structure.items_subaddon.visibility = false;
        assertFalse(structuredTicket(order(), structure).contains("Choose Your Base"));

        // a collection order's kitchen copy names the customer; a footer not set prints nothing
        Order collection = order();
        // Type id "2" with the name "Collection" gives a collection order, whose kitchen copy
        // heads with the customer's name.
        collection.order_type_id = "2";
        collection.order_type = "Collection";
        assertStartsWith("** Collection **\nAlex\n" + RULE, fixedTicket(collection, true));
        // an order with no type id still gets its items on the kitchen copy
        collection.order_type_id = null;
        assertTrue(fixedTicket(collection, true).contains(" 2 Marg\n"));
        assertTrue(fixedTicket(order(), false).endsWith(RULE + "Thank you\n\n\n\n\n\n\n--- CUT ---\n"));
    }

    @Test
    public void addonAndSubAddonLines() throws Exception {
        // an addon that has sub-addons of its own is printed only when sub_addon_status is "yes"
        app.appDatabase.getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO Addon (id, parent_id, name, selected_price) VALUES (?, ?, ?, 0)", new Object[]{"mozzarella", "cheese", "Mozzarella"});
        assertFalse(fixedTicket(order(), false).contains("Extra Cheese"));
        assertFalse(structuredTicket(order(), structure()).contains("Extra Cheese"));
        settings("sub_addon_status", "yes");
        assertTrue(fixedTicket(order(), false).contains("  Extra Cheese\n"));
        assertTrue(structuredTicket(order(), structure()).contains("Choose Your Base: \n  Extra Cheese\n"));

        // ingredients: an extra portion with its count, one left out with "No"
        Order order = order();
        // With "with" set and quantity 2, the line reads "2 Extra Onion".
        order.order_items.get(0).order_item_ingredients.set(0, json("{'ingredient_name':'Onion','with':true,'quantity':2}", OrderItemIngredient.class));
        assertTrue(fixedTicket(order, false).contains("  2 Extra Onion\n"));

        // online sub-addons: the choice after "group:", or the whole name; long ones and long names wrap
        OrderDetail online = onlineOrder();
        // "Olives" has no group, so it prints whole. The second entry's choice wraps after 35
        // characters ("Stuffed crust with a ring of melted"), and the item name below wraps the
        // same way, its second line starting with " opened".
        online.cart_view.get(0).subaddons_name = "Olives,Crust:Stuffed crust with a ring of melted cheddar";
        online.cart_view.get(1).menu_name = "Cola in a large bottle, chilled and opened";
        String ticket = onlineTicket(online);
        assertTrue(ticket.contains(String.format("   %-35s\n   Stuffed crust with a ring of melted\n   %-35s\n", "Olives", "cheddar")));
        assertTrue(ticket.contains(String.format(" 1 Cola in a large bottle, chilled and 2.50\n   %-35s\n", " opened")));
    }

    @Test
    public void totalsAndPaymentLines() {
        // paid in full, in part, or not at all; charges and discounts above zero only
        Order order = order();
        // 10 paid of a total of 20 gives "Partially Paid". Gratuity and discount now show between
        // the subtotal and the grand total.
        order.total_paid = 10f;
        order.discount = 2f;
        order.gratuity = 1f;
        String ticket = fixedTicket(order, false);
        assertTrue(ticket.contains("Payment Status: Partially Paid\n"));
        assertTrue(ticket.contains(String.format("%-20s18.50\n%-20s1.00\n%-20s1.50\n%-20s2.00\nGrand Total: 20.00\n", "SubTotal:", "Gratuity :", "Service charge :", "Discount :")));
        assertFalse(ticket.contains("Delivery Charge"));
        order.total_paid = 0f;
        // With nothing paid and no payments, the status is "Unpaid" and the payment block is left
        // out.
        order.order_payments.clear();
        ticket = fixedTicket(order, false);
        assertTrue(ticket.contains("Payment Status: Unpaid\n") && !ticket.contains("Payment Details"));

        // online: the service charge unless its status is "no"; an unpaid cash pickup for later
        OrderDetail online = onlineOrder();
        // The online service charge prints while its status is not "no".
        online.service_charge = 1.25f;
        assertTrue(onlineTicket(online).contains(String.format("%-20s1.25\n", "Service Charge:")));
        online.service_charge_status = "no";
        online.delivery_charge = 0f;
        online.payment_status = "np";
        online.payment_method = "cod";
        online.order_type = "pickup";
        online.assoonas = "later";
        online.delivery_time = "07:30 PM";
        online.delivery_date = "2024-05-01";
        ticket = onlineTicket(online);
        for (String left : new String[]{"Service Charge", "Delivery Charge", "Del. address"}) {
            assertFalse(left, ticket.contains(left));
        }
        // An order for later shows its delivery time, then its date in day-month-year form.
        assertTrue(ticket.contains("Pickup\n" + RULE + "ORDER NO:W1001\n07:30 PM 01-05-2024\n" + RULE));
        assertTrue(ticket.contains("Order Unpaid\nPayment Type:  COD\n"));
        // an order made on another day is flagged at the top
        online.created = CommonFunctions.formatMiliToDesireFormat(System.currentTimeMillis() - 2 * 86400000L, Constants.PHP_DATE_TIME_FORMAT_ZULU);
        assertStartsWith("This order is not for today\n", onlineTicket(online));
    }
}
