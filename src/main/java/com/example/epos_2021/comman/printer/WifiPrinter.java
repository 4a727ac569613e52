package com.example.epos_2021.comman.printer;

import android.graphics.Bitmap;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.utils.LogUtils;
import com.example.epos_2021.utils.ToastUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The network ESC/POS printer (pos-80, yoke4, KP80 models), one connection shared by the app: a
 * TCP socket to the printer's address, port 9100 unless the address ends in ":port". Its tickets
 * are ZoneRichPrinter's, written as ESC/POS. Connecting, printing and closing run in order on one
 * background thread, since Android allows no network on the main thread; a failure is logged and
 * shown, and a job without a connection prints nothing. The boolean of the jobs closes the
 * connection afterwards.
 */
public class WifiPrinter {

    private static WifiPrinter instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Socket socket;

    public static WifiPrinter getInstance() {
        if (instance == null) {
            instance = new WifiPrinter();
        }
        return instance;
    }

    private interface Job {
        void print(ZoneRichPrinter ticket);
    }

    private void run(Job job, boolean disconnect) {
        executor.execute(() -> {
            try {
                if (socket == null) {
                    throw new IOException("Wi-Fi printer not connected");
                }
                job.print(EscPosPrinterSDK.ticketPrinter(null, socket.getOutputStream()));
            } catch (Exception e) {
                LogUtils.e("Wifi printer error", e.toString());
                ToastUtils.makeToast(MyApp.getInstance(), e.toString());
            }
            if (disconnect) {
                close();
            }
        });
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        socket = null;
    }

    /** Closes an earlier connection first. */
    public void connect(String ip) {
        executor.execute(() -> {
            close();
            try {
                int colon = ip.lastIndexOf(':');
                String host = colon > 0 ? ip.substring(0, colon) : ip;
                int port = colon > 0 ? Integer.parseInt(ip.substring(colon + 1)) : 9100;
                Socket socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), 5000);
                this.socket = socket;
            } catch (Exception e) {
                LogUtils.e("Wifi printer connection error", e.toString());
                ToastUtils.makeToast(MyApp.getInstance(), e.toString());
            }
        });
    }

    public void disconnect() {
        executor.execute(this::close);
    }

    public void printCardReaderReceipt(Bitmap logo, String title, String header, int headerAlignment, String actual_amount, String tip_amount, String grand_total, String main_content, String please, String final_date, String footer, String footer1, boolean disconnect) {
        run(ticket -> ticket.printCardReaderReceipt(logo, title, header, headerAlignment, actual_amount, tip_amount, grand_total, main_content, please, final_date, footer, footer1), disconnect);
    }

    public void printOrder(Bitmap logo, OrderDetail orderDetail, boolean kitchenCopy, boolean disconnect) {
        run(ticket -> ticket.printOrder(logo, orderDetail, kitchenCopy), disconnect);
    }

    public void openCashDrawer(boolean disconnect) {
        run(ZoneRichPrinter::openCashDrawer, disconnect);
    }
}
