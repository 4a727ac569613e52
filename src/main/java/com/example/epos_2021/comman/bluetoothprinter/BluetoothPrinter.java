/*
 * Each public print method wraps one ZoneRichPrinter call as a Job and passes it to run(). The
 * socket field is the only state carried from one call to the next. When that field is null, run()
 * opens a connection to the device getConnectedPrinter picks. It then gives the job a new ticket
 * that writes to the socket's output stream. After the job the socket is kept for the next call,
 * unless the caller asked to disconnect or the job threw; in those cases it is closed and set back
 * to null, so the next call connects again.
 */
package com.example.epos_2021.comman.bluetoothprinter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

import com.example.epos_2021.comman.printer.EscPosPrinterSDK;
import com.example.epos_2021.comman.printer.ZoneRichPrinter;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * The paired Bluetooth receipt printer: ESC/POS over a serial-port (RFCOMM) socket to the first
 * paired device whose class is a printer. Its tickets are ZoneRichPrinter's. The socket is opened
 * by the first job and stays open for the next, unless a job's boolean closes it. A failure is
 * logged and shown, and closes the socket.
 */
public class BluetoothPrinter {

    /**
     * The RFCOMM service record the socket is opened against. The paired printer has to offer this
     * service, or connect() fails.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Activity activity;
    private BluetoothSocket socket;

    public BluetoothPrinter(Activity activity) {
        this.activity = activity;
    }

    /** The paired printer, or null when Bluetooth is off or no printer is paired. */
    public BluetoothDevice getConnectedPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices != null) {
            for (BluetoothDevice device : devices) {
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                // IMAGING is the Bluetooth major class that holds printers, so the first bonded
                // device of that class is used. Which device is first follows the iteration order
                // of the bonded set.
                if (bluetoothClass != null && bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    return device;
                }
            }
        }
        return null;
    }

    private interface Job {
        void print(ZoneRichPrinter ticket);
    }

    private void run(Job job, boolean disconnect) {
        try {
            if (socket == null) {
                BluetoothDevice printer = getConnectedPrinter();
                if (printer == null) {
                    throw new IOException("No bluetooth printer paired");
                }
                // The socket is stored before connect() is called. If connecting throws, the
                // cleanup below still closes the socket and resets the field.
                socket = printer.createRfcommSocketToServiceRecord(SERIAL_PORT);
                socket.connect();
            }
            // A new ticket is built for each job and writes straight to this stream. A write error
            // therefore arrives here as a RuntimeException and lands in the catch.
            job.print(EscPosPrinterSDK.ticketPrinter(activity, socket.getOutputStream()));
        } catch (Exception e) {
            LogUtils.e("Bluetooth printer error", e.toString());
            ToastUtils.makeToast(activity, e.toString());
            // Any failure forces the close below, so a broken or half-opened socket is never
            // handed to the next job.
            disconnect = true;
        }
        if (disconnect && socket != null) {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The field is reset even when close() threw, so the next run() opens a fresh
            // connection.
            socket = null;
        }
    }

    public void printCardReaderReceipt(Bitmap logo, String title, String header, int headerAlignment, String actual_amount, String tip_amount, String grand_total, String main_content, String please, String final_date, String footer, String footer1, boolean disconnect) {
        run(ticket -> ticket.printCardReaderReceipt(logo, title, header, headerAlignment, actual_amount, tip_amount, grand_total, main_content, please, final_date, footer, footer1), disconnect);
    }

    public void printCardReaderReceiptZoneRich(Bitmap logo, String title, String header, int headerAlignment, String actual_amount, String tip_amount, String grand_total, String main_content, String please, String final_date, String footer, String footer1) {
        // This prints the same ticket as printCardReaderReceipt with disconnect fixed to false, so
        // the socket stays open afterwards.
        run(ticket -> ticket.printCardReaderReceipt(logo, title, header, headerAlignment, actual_amount, tip_amount, grand_total, main_content, please, final_date, footer, footer1), false);
    }

    public void printOrderZoneRich(Bitmap logo, OrderDetail orderDetail, boolean kitchenCopy) {
        run(ticket -> ticket.printOrder(logo, orderDetail, kitchenCopy), false);
    }

    public void openCashDrawer() {
        run(ZoneRichPrinter::openCashDrawer, false);
    }
}
