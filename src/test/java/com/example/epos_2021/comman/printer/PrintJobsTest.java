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
import com.example.epos_2021.models.Business;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.ReportTextModel;
import com.example.epos_2021.models.Reservation;
import com.example.epos_2021.models.SalesReport;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.User;
import com.example.epos_2021.models.Voucher;
import com.example.epos_2021.online.models.OnlineReservation;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.online.models.OrderProductDetail;
import com.example.epos_2021.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Consumer;

/** Each printing job the screens and the app call, read back from what the printer received. */
@RunWith(RobolectricTestRunner.class)
public class PrintJobsTest {

    static final String HEADER = "The Grill\n1 High St";
    final MyApp app = MyApp.getInstance();

    @Before
    public void signIn() {
        Admin admin = new Admin();
        admin.selected_business = new Business();
        admin.selected_business.name = "The Grill";
        admin.selected_business.address = "1 High St";
        app.myPreferences.saveLoggedInAdmin(admin);
        User user = new User();
        user.username = "sam";
        app.myPreferences.saveLoggedInUser(user);
        settings();
    }

    static void settings(String... keysAndValues) {
        ArrayList<SiteSetting> settings = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            SiteSetting setting = new SiteSetting();
            setting.key = keysAndValues[i];
            setting.value = keysAndValues[i + 1];
            settings.add(setting);
        }
        MyApp.getInstance().myPreferences.saveSiteSettings(settings);
    }

    /** A Zonerich printer connected to a printer at 127.0.0.1, as the screens get it. */
    ZoneRichPrinter zoneRich() {
        Printer printer = new Printer();
        printer.ip = "127.0.0.1";
        printer.printer_model_name = "ZQ 88 H";
        return app.connectZonerich(new ZoneRichPrinter(null), printer);
    }

    /** The bytes a Wi-Fi printer at a local address received for the job. */
    static byte[] wifi(Consumer<WifiPrinter> job) throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            WifiPrinter printer = WifiPrinter.getInstance();
            printer.connect("127.0.0.1:" + server.getLocalPort());
            job.accept(printer);
            printer.disconnect();
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(10000);
                return socket.getInputStream().readAllBytes();
            }
        }
    }

    /** The bytes a paired Bluetooth printer received for the job. */
    static byte[] bluetooth(Consumer<BluetoothPrinter> job) throws Exception {
        ShadowBluetoothDevice.reset();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(BluetoothClass.Device.Major.IMAGING);
        parcel.setDataPosition(0);
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        PipedInputStream sink = new PipedInputStream(1 << 16);
        shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream(sink));
        job.accept(new BluetoothPrinter(null));
        byte[] bytes = new byte[sink.available()];
        assertEquals(bytes.length, sink.read(bytes, 0, bytes.length));
        return bytes;
    }

    /** What the built-in Sunmi printer put on paper for the job. */
    static String sunmi(Consumer<SunmiPrinter> job) {
        SunmiPrinter printer = new SunmiPrinter(null);
        job.accept(printer);
        return printer.sunmiPrinterService.getText();
    }

    /** The paper an ESC/POS stream makes, in the stand-ins' form: feeds as newlines, cuts marked. */
    static String paper(byte[] bytes) {
        StringBuilder paper = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xFF;
            if (b != 0x1B && b != 0x1D) {
                paper.append(b == 0x9C ? '\u00a3' : (char) b);
                continue;
            }
            char command = (char) bytes[++i];
            if (command == 'd') {
                paper.append("\n".repeat(bytes[++i]));
            } else if (command == 'V') {
                paper.append("--- CUT ---\n");
                i += 2;
            } else if (command == 'p') {
                i += 3;
            } else {
                i += 1;
            }
        }
        return paper.toString();
    }

    static String time(String paper) {
        return paper.replaceAll("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M", "TIME");
    }

    static OrderDetail onlineOrder() {
        OrderDetail order = new OrderDetail();
        order.order_number = "W1001";
        order.order_type = "delivery";
        order.created = CommonFunctions.getCurrentTimeFormatted(Constants.PHP_DATE_TIME_FORMAT_ZULU);
        order.assoonas = "now";
        order.status = "Accepted";
        order.preparation = "07:15 PM";
        order.payment_status = "p";
        order.payment_method = "stripe";
        order.customer_name = "Alex";
        order.customer_phone = "07700 900123";
        order.address = "2 Low Rd, Leeds";
        order.order_sub_total = 18.5f;
        order.delivery_charge = 2.5f;
        order.order_grand_total = 21f;
        OrderProductDetail pizza = new OrderProductDetail();
        pizza.menu_name = "Margherita Pizza";
        pizza.short_name = "Marg";
        pizza.quantity = 2;
        pizza.total_price = 16f;
        pizza.subaddons_name = "Base:Thin,Extra:Olives";
        OrderProductDetail cola = new OrderProductDetail();
        cola.menu_name = "Cola";
        cola.quantity = 1;
        cola.total_price = 2.5f;
        order.cart_view.addAll(Arrays.asList(pizza, cola));
        return order;
    }

    @Test
    public void cardReceiptPrintsTheSameSlipOnEveryPrinter() throws Exception {
        String content = "Card                    VISA\nAccount      ****4242\nTID  pi_1\nEntry Mode         PIN\nStatus            Approved\n";
        // as PaymentCardReaderFragment prints the merchant copy of a paid amount with a tip
        ZoneRichPrinter zoneRich = zoneRich();
        zoneRich.connectPrinter("127.0.0.1");
        zoneRich.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", content, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123");
        String transcript = zoneRich.zonerich.getTranscript();
        assertTrue(transcript.startsWith("CONNECT 127.0.0.1:9100\nDISCONNECT\nCONNECT 127.0.0.1:9100\nTEXT center bold size0 | The Grill\\n1 High St\\n\n"));
        assertTrue(transcript.contains("TEXT center bold size17 | Merchant Copy\\n\n"));
        assertTrue(transcript.contains("TEXT center bold size16 | 10.00 GBP\\n\nTEXT center bold size16 | Tip 2.50 GBP\\n\nTEXT center bold size17 | 12.50 GBP\\n\n"));
        assertTrue(transcript.endsWith("FEED 3\nCUT\nDISCONNECT\n"));
        String slip = zoneRich.zonerich.getText();
        assertTrue(slip.contains(content + "\nPlease Retain Receipt\nFor Your Record\n01-05-2024 06:30:00 pm\n"));
        assertTrue(slip.contains("Thank you\nVAT 123\n"));

        // the Wi-Fi and Bluetooth printers (ESC/POS) and the Sunmi printer print the same slip
        assertEquals(slip, paper(wifi(printer -> printer.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", content, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123", true))));
        assertEquals(slip, paper(bluetooth(printer -> printer.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", content, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123", true))));
        assertEquals(slip, sunmi(printer -> printer.printCardReaderReceipt(null, "Merchant Copy", HEADER, 1, "\u00a310.00", "Tip \u00a32.50", "\u00a312.50", content, "Please Retain Receipt\nFor Your Record", "01-05-2024 06:30:00 pm", "Thank you", "VAT 123")));
        // MerchantTransactionsFragment: no tip, the Bluetooth printer's Zonerich slip
        String refund = paper(bluetooth(printer -> printer.printCardReaderReceiptZoneRich(null, "Customer Copy", "", 0, "\u00a35.00", null, "\u00a35.00", "Status            Refund\n", "Please Retain Receipt\nFor Your Record", "01/05/2024 06:30 PM", "", "")));
        assertTrue(refund.startsWith("\nCustomer Copy\n------------------------------------------------\n5.00 GBP\nStatus            Refund\n"));
    }

    @Test
    public void onlineOrderPrintsCustomerAndKitchenCopies() throws Exception {
        OrderDetail order = onlineOrder();
        ZoneRichPrinter zoneRich = zoneRich();
        zoneRich.connectPrinter("127.0.0.1");
        zoneRich.printOrder(null, order, false);
        String customer = zoneRich.zonerich.getText();
        assertFalse(customer.contains("not for today"));
        assertTrue(customer.startsWith("brandco.example sent you order\nDelivery\n------------------------------------------------\nORDER NO:W1001\nASAP\n"));
        assertTrue(customer.contains(String.format(" 2 %-35s 16.00\n   %-35s\n   %-35s\n 1 %-35s 2.50\n", "Margherita Pizza", "Thin", "Olives", "Cola")));
        assertTrue(customer.contains(String.format("%-20s18.50\n%-20s2.50\nGrand Total: 21.00\n", "SubTotal:", "Delivery Charge:")));
        assertTrue(customer.contains("Cust Name:Alex\nCust No:07700 900123\n"));
        assertTrue(customer.contains("Del. address:2 Low Rd, Leeds\n"));
        assertTrue(customer.contains("Confirmed for:\n07:15 PM\n"));
        assertTrue(customer.contains("Order Paid\nPayment Type:  ONLINE\n"));
        assertTrue(customer.contains("Order status: Accepted\nThe Grill, 1 High St\nThanks!\n"));

        ZoneRichPrinter kitchen = new ZoneRichPrinter(null);
        kitchen.connectPrinter("127.0.0.1");
        kitchen.printOrder(null, order, true);
        String kitchenCopy = kitchen.zonerich.getText();
        assertTrue(kitchenCopy.contains(String.format(" 2 Marg\n   %-20s\n   %-20s\n 1 Cola\n", "Thin", "Olives")));
        assertTrue(kitchen.zonerich.getTranscript().contains("TEXT left bold size17 |  2 Marg\\n"));

        // OnlineOrderViewFragment on a Wi-Fi printer: both copies over one connection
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
        byte[] kick = {0x1B, 'p', 0, 25, (byte) 250};
        assertArrayEquals(kick, wifi(printer -> printer.openCashDrawer(false)));
        assertArrayEquals(kick, bluetooth(BluetoothPrinter::openCashDrawer));
        SunmiPrinter sunmi = new SunmiPrinter(null);
        sunmi.openCashDrawer();
        assertEquals("DRAWER\n", sunmi.sunmiPrinterService.getTranscript());
        // no paired printer: the screens say "No bluetooth device found."
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
        assertNull(new BluetoothPrinter(null).getConnectedPrinter());
    }

    @Test
    public void motoSlip() {
        ZoneRichPrinter printer = zoneRich();
        printer.printMotoReceipt(null, "Customer Copy", HEADER, 0, "\u00a312.50\n", "Card  VISA\nAccount ****4242", "01-05-2024 06:30 PM", "Please Retain Receipt", "Thank you", "VAT 123");
        assertTrue(printer.zonerich.getTranscript().contains("TEXT center bold size17 | 12.50 GBP\\n\\n\n"));
        assertTrue(printer.zonerich.getText().endsWith("Card  VISA\nAccount ****4242\n01-05-2024 06:30 PM\nPlease Retain Receipt\n"
                + "------------------------------------------------\nThank you\nVAT 123\n\n\n\n\n\n\n--- CUT ---\n"));
    }

    @Test
    public void reservationListAndSlip() {
        Reservation reservation = new Reservation();
        reservation.customer_name = "Alex";
        reservation.telephone = "07700 900123";
        reservation.reservation_date_time = "2024-05-01 18:30:00";
        reservation.table_number = "4";
        reservation.diners = 4;
        reservation.reservation_status = "Booked";
        reservation.deposit_type = "Card";
        reservation.deposit_amount = "10.00";
        OnlineReservation online = new OnlineReservation();
        online.customer_name = "Kim";
        online.booking_date = "2024-05-02";
        online.booking_time = "07:00 PM";
        online.booking_phone = "07700 900456";
        online.guest_count = "2";
        online.status = "cancel";
        online.cancel_reason = "Ill";
        ZoneRichPrinter printer = zoneRich();
        printer.printReservationList(null, "Reservations", HEADER, 0, new ArrayList<>(Arrays.asList(reservation, online)), "Thanks", "See you", "01/05/2024", "07/05/2024");
        String list = printer.zonerich.getText();
        assertTrue(list.contains("Reservations\n\n------------------------------------------------\n01/05/2024 - 07/05/2024\n"));
        assertTrue(list.contains(String.format("%-30s01/05/2024\n%-30s06:30 PM\nTable: 4\n%-30sStatus: Booked\n", "Name: Alex", "Number: 07700 900123", "Dinner: 4")));
        assertTrue(list.contains(String.format("%-30s02/05/2024\n%-30s07:00 PM\n%-30sStatus: cancel\nReason: Ill\n", "Name: Kim", "Number: 07700 900456", "Dinner: 2")));
        assertTrue(list.endsWith("Thanks\nSee you\n\n\n\n\n\n\n--- CUT ---\n"));

        printer.connectPrinter("127.0.0.1");
        printer.printReservation(null, "Reservation", HEADER, 0, reservation, "Thanks", "See you");
        assertTrue(printer.zonerich.getText().contains("Customer Name: Alex\nCustomer Number: 07700 900123\n------------------------------------------------\n"
                + "Reservation Date : 01/05/2024\nReservation Time : 06:30 PM\nNo of Diners     : 4\nDeposit Type     : Card\nDeposit Amount   : 10.00\n"));
    }

    @Test
    public void voucher() {
        Voucher voucher = new Voucher();
        voucher.voucher_code = "GIFT-25";
        voucher.customer_name = "Alex";
        voucher.voucher_amount = 25f;
        voucher.start_date = "2024-05-01 00:00:00";
        voucher.end_date = "2035-01-01 00:00:00";
        voucher.week_day = "0,6";
        voucher.order_type_id = "3";
        ZoneRichPrinter printer = zoneRich();
        printer.printVoucher(null, "Gift Voucher", HEADER, 0, voucher, "Thanks", "See you");
        assertTrue(printer.zonerich.getTranscript().contains("TEXT center plain size34 | 25.00 GBP\\n\n"));
        assertTrue(printer.zonerich.getText().contains("GIFT-25\n------------------------------------------------\n25.00 GBP\n------------------------------------------------\n"
                + "Name: Alex\nVALIDITY \nVALID FROM : 01/05/2024\nVALID Till : No Expiry\nNot Valid on: Monday, Sunday, \nNot Valid on: Delivery, \n"));
    }

    @Test
    public void salesReport() {
        ReportTextModel payments = new ReportTextModel();
        payments.isHeader = true;
        payments.title = "Payments";
        ReportTextModel cash = new ReportTextModel();
        cash.title = "Cash";
        cash.value = "\u00a320.00";
        SalesReport pizza = new SalesReport();
        pizza.product_name = "Pizza";
        pizza.count = 3;
        pizza.total = "48.00";
        SalesReport drinks = new SalesReport();
        drinks.category_name = "Drinks";
        drinks.count = 5;
        drinks.total = "12.50";
        ZoneRichPrinter printer = zoneRich();
        printer.printFullReport(null, HEADER, 0, "Sales Report", "01/05/2024", "sam", new ArrayList<>(Arrays.asList(payments, cash, pizza, drinks)), "Thanks", "");
        assertTrue(printer.zonerich.getTranscript().contains("TEXT left bold size0 | Payments\\n\n"));
        assertTrue(printer.zonerich.getText().contains("Date: 01/05/2024\n------------------------------------------------\nUser name: sam\n"
                + "------------------------------------------------\nPayments\n" + String.format("%-35s 20.00 GBP\n%-35s 48.00\n%-35s 12.50\n", "Cash", "Pizzax(3)", "Drinksx(5)")));
    }
}
