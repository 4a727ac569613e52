package com.example.epos_2021;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;

import com.androidnetworking.AndroidNetworking;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.comman.printer.ZoneRichPrinter;
import com.example.epos_2021.daos.AppDatabase;
import com.example.epos_2021.fragment.ConfirmationDialogFragment;
import com.example.epos_2021.models.Order;
import com.example.epos_2021.models.Printer;
import com.example.epos_2021.models.Product;
import com.example.epos_2021.models.SiteSetting;
import com.example.epos_2021.models.Table;
import com.example.epos_2021.models.TableStatus;
import com.example.epos_2021.models.User;
import com.example.epos_2021.models.UserPermission;
import com.example.epos_2021.network.NetworkInterceptor;
import com.example.epos_2021.storageutils.MyPreferences;
import com.example.epos_2021.utils.ToastUtils;
import com.garrotra.epos_2021.services.SocketIoForegroundService;
import com.garrotra.epos_2021.socket_manage.OrderSyncInDatabaseManager;
import com.garrotra.epos_2021.socket_manage.SocketManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import okhttp3.OkHttpClient;

public class MyApp extends Application {

    private static MyApp instance;

    /** Money with two decimals and a '.', no grouping, so that the text parses back as a number. */
    public static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    public static String currencySymbol = "\u00a3";

    public MyPreferences myPreferences;

    /** The local database; queries may run on the calling thread (the printer reads addons on the UI thread). */
    public AppDatabase appDatabase;

    /** The start screen's sync-state label; the sync code paints it red or green. */
    public View tvAuto;

    /** What the signed-in user may do; null while no user has signed in. */
    public static UserPermission userPermission;

    /** The order sync: its socket, the writer of what it receives, and the lock that serialises the writes. */
    public SocketManager socketManager;
    public OrderSyncInDatabaseManager orderSyncInDatabaseManager;
    public final Lock lock = new ReentrantLock();

    /** The notification channel of the order service's notification. */
    public final String CHANNEL_ID = "order_sync";

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        myPreferences = new MyPreferences(this);
        User user = myPreferences.getLoggedInUser();
        userPermission = user == null ? null : user.permission;
        AndroidNetworking.initialize(getApplicationContext(),
                new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build());
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "epos_2021.db").allowMainThreadQueries().build();
        socketManager = new SocketManager();
        orderSyncInDatabaseManager = new OrderSyncInDatabaseManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Order sync", NotificationManager.IMPORTANCE_LOW));
        }
        ContextCompat.startForegroundService(this, new Intent(this, SocketIoForegroundService.class));
        socketManager.initialize();
        socketManager.connect(this);
    }

    /** Stores an order that the sync server sent. */
    public void updateOrderInDatabase1(Order order) {
        orderSyncInDatabaseManager.storeOrderInDatabase(new ArrayList<>(Collections.singletonList(order)), this, false,
                () -> Unit.INSTANCE);
    }

    /** Stores a table that another device changed. */
    public void updateTableInDatabase(Table table) {
        orderSyncInDatabaseManager.storeTableInDatabase(table, this, () -> Unit.INSTANCE);
    }

    /** The table status of this name (R.array.table_statuses, whose ids count from 1), or null. */
    public TableStatus findStatus(String name) {
        String[] statuses = getResources().getStringArray(R.array.table_statuses);
        for (int i = 0; i < statuses.length; i++) {
            if (statuses[i].equals(name)) {
                return new TableStatus(String.valueOf(i + 1), name);
            }
        }
        return null;
    }

    /** The business's setting under this key, or null when it has none. */
    public SiteSetting findSetting(String key) {
        for (SiteSetting setting : myPreferences.getSiteSettings()) {
            if (key.equals(setting.key)) {
                return setting;
            }
        }
        return null;
    }

    /** Printed at the top of the card slips and of the online order tickets; none when null. */
    public Bitmap businessLogo;
    public Bitmap tiffintomLogoSmall;

    /** The network receipt printer that every screen shares. */
    private ZoneRichPrinter zoneRichPrinter;

    /**
     * The app's Zonerich printer (the one given, the first time), connected to the printer's
     * address when it has one.
     */
    public ZoneRichPrinter connectZonerich(ZoneRichPrinter zoneRichPrinter, Printer printer) {
        if (this.zoneRichPrinter == null) {
            this.zoneRichPrinter = zoneRichPrinter;
        }
        if (printer != null && !Validators.isNullOrEmpty(printer.ip)) {
            this.zoneRichPrinter.connectPrinter(printer.ip);
        }
        return this.zoneRichPrinter;
    }

    /** Whether the order tickets list the addons that have sub-addons: site setting "sub_addon_status" is "yes". */
    public boolean getSubAddonStatus() {
        SiteSetting setting = findSetting("sub_addon_status");
        return setting != null && "yes".equalsIgnoreCase(setting.value);
    }

    /** The payment's outcome as a short tone; from any thread. */
    public void startPaymentSuccessSound() {
        playTone(ToneGenerator.TONE_PROP_ACK);
    }

    public void startPaymentFailedSound() {
        playTone(ToneGenerator.TONE_PROP_NACK);
    }

    private ToneGenerator toneGenerator;

    private synchronized void playTone(int tone) {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(tone, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void noInternet(Activity activity) {
        ToastUtils.makeSnackToast(activity, "No internet connection");
    }

    /** The product's price for the order type: collection ("2"), delivery ("3"), waiting ("5"), else its own price. */
    public static float calculatedProductPrice(String orderTypeId, Product product) {
        if ("2".equals(orderTypeId)) return product.takeaway_price;
        if ("3".equals(orderTypeId)) return product.delivery_price;
        if ("5".equals(orderTypeId)) return product.waiting_price;
        return product.price;
    }

    /** Whether screens show the products' pictures: site setting "product_image_status" is "yes". */
    public boolean productImageEnabled() {
        SiteSetting setting = findSetting("product_image_status");
        return setting != null && "yes".equalsIgnoreCase(setting.value);
    }

    public ConfirmationDialogFragment getInstanceConfirmationDialog(String title, String message, int type, String positive, String negative) {
        return ConfirmationDialogFragment.getInstance(title, message, type, positive, negative);
    }

    /** Hands the intent ("cart_update") to the cart, which listens for it in the activity. */
    public void notifyCart(Activity activity, Intent intent) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
