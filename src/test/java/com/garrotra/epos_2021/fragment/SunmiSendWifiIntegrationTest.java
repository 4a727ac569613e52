/*
 * Tests the Wi-Fi Direct screen of MainActivity under Robolectric, with WifiP2pManager replaced by
 * the P2pManager shadow declared here. The tests and the shadow share state through its static
 * fields: the channel recorded by initialize, the peers that requestPeers reports and the address
 * that connect was called with. Each test opens the screen with open, optionally granting
 * PERMISSIONS first, then sends the system broadcasts the screen reacts to. It idles the main
 * looper so that posted callbacks and receivers run before it checks toasts, views and the saved
 * Wi-Fi connection id. The last test sends text over a real loopback socket.
 */
package com.garrotra.epos_2021.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MainActivity;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi Direct link screen, opened from the start screen. The system's Wi-Fi Direct
 * broadcasts say what changed; Robolectric's WifiP2pManager answers the requests, with the peers
 * and the connection info the tests give it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SunmiSendWifiIntegrationTest.P2pManager.class)
public class SunmiSendWifiIntegrationTest {

    /**
     * Robolectric's shadow answers connect and removeGroup and holds the connection info; here it
     * also finds the peers it is given and answers discoverPeers and cancelConnect.
     */
    @Implements(WifiP2pManager.class)
    public static class P2pManager extends ShadowWifiP2pManager {
        /**
         * This holds the channel from the most recent initialize; link needs it to set the
         * connection info.
         */
        static WifiP2pManager.Channel channel;
        /**
         * A test replaces this list, and requestPeers reports whatever it holds at that moment.
         */
        static ArrayList<WifiP2pDevice> peers = new ArrayList<>();
        /**
         * This is the address from the last connect call.
         */
        static String connectedTo;

        @Implementation
        @Override
        protected WifiP2pManager.Channel initialize(Context context, Looper looper, WifiP2pManager.ChannelListener listener) {
            // This delegates to Robolectric's shadow and keeps the channel it returns.
            return channel = super.initialize(context, looper, listener);
        }

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            // Success is posted to the main looper rather than called at once, so the screen only
            // hears it after idle().
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }

        @Implementation
        protected void requestPeers(WifiP2pManager.Channel channel, WifiP2pManager.PeerListListener listener) {
            // The peer list is wrapped in a WifiP2pDeviceList when the posted callback runs, not
            // when the request is made.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPeersAvailable(new WifiP2pDeviceList(peers)));
        }

        @Implementation
        @Override
        protected void connect(WifiP2pManager.Channel channel, WifiP2pConfig config, WifiP2pManager.ActionListener listener) {
            // The address is recorded before the shadow handles the connect call.
            connectedTo = config.deviceAddress;
            super.connect(channel, config, listener);
        }

        @Implementation
        protected void cancelConnect(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
            // This posts success without changing any state.
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }

    /**
     * These are both granted and expected as the screen's permission request, and
     * assertArrayEquals compares them in this order.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    final MyApp app = MyApp.getInstance();
    MainActivity activity;

    /** The start screen's entry opens the screen; with the permissions granted the manager starts at once. */
    void open(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        // setup() takes the activity through create, start and resume before the Wi-Fi Direct
        // button is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnWifiDirect).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    /** The manager's connection info changes (a formed group, or none when info is null) and the system says so. */
    void link(WifiP2pInfo info) {
        // Shadow.extract returns the P2pManager registered through @Config, so setConnectionInfo
        // is available.
        P2pManager p2pManager = Shadow.extract(app.getSystemService(Context.WIFI_P2P_SERVICE));
        p2pManager.setConnectionInfo(P2pManager.channel, info);
        // The screen only finds out about the new info through this broadcast.
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
        idle();
    }

    static WifiP2pInfo group(boolean groupOwner) throws Exception {
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        info.isGroupOwner = groupOwner;
        info.groupOwnerAddress = InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 49, 1});
        return info;
    }

    static WifiP2pDevice device(String name, String address) {
        WifiP2pDevice device = new WifiP2pDevice();
        device.deviceName = name;
        device.deviceAddress = address;
        // AVAILABLE is what the device row shows as "Available".
        device.status = WifiP2pDevice.AVAILABLE;
        return device;
    }

    @Test
    public void anEmptyAddressIsRefusedAndATypedOneIsSaved() {
        open(true);
        // With the field empty, save shows a toast and stores nothing.
        view(R.id.btn_save).performClick();
        assertEquals("Please enter Ip address", ShadowToast.getTextOfLatestToast());
        assertNull(app.myPreferences.getWifiConnectionId());

        ((EditText) view(R.id.edt_ip_address)).setText("192.168.49.7");
        view(R.id.btn_save).performClick();
        assertEquals("Ip address save successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("192.168.49.7", app.myPreferences.getWifiConnectionId());

        // another screen over it and back: the screen's new views save too
        activity.openScreen(new Fragment());
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((EditText) view(R.id.edt_ip_address)).setText("192.168.49.8");
        view(R.id.btn_save).performClick();
        assertEquals("192.168.49.8", app.myPreferences.getWifiConnectionId());
    }

    @Test
    public void reportedPeersAreListedAndATappedOneIsConnectedTo() {
        open(true);
        view(R.id.btnDirectDiscover).performClick();
        // Before any state broadcast, discovery is refused.
        assertEquals("Wifi needs to be turned on first", ShadowToast.getTextOfLatestToast());

        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED));
        idle();
        view(R.id.btnDirectDiscover).performClick();
        idle();
        // This toast comes from the shadow's posted onSuccess, after idle.
        assertEquals("discoverPeers Success", ShadowToast.getTextOfLatestToast());

        P2pManager.peers = new ArrayList<>(Arrays.asList(device("Till 2", "02:00:00:00:00:02"), device("Kitchen", "02:00:00:00:00:03")));
        app.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION));
        idle();
        RecyclerView rvDeviceList = (RecyclerView) view(R.id.rvDeviceList);
        // measure(0, 0) is UNSPECIFIED in both directions, and the fixed 480 by 800 layout creates
        // the rows.
        rvDeviceList.measure(0, 0);
        rvDeviceList.layout(0, 0, 480, 800);
        assertEquals(2, rvDeviceList.getChildCount());
        // the system's list has no order: the row that shows the kitchen is tapped
        View kitchen = rvDeviceList.getChildAt(0);
        if (!"Kitchen".equals(((TextView) kitchen.findViewById(android.R.id.text1)).getText().toString())) {
            kitchen = rvDeviceList.getChildAt(1);
        }
        assertEquals("Kitchen", ((TextView) kitchen.findViewById(android.R.id.text1)).getText().toString());
        // The second line is the address, two spaces, then the status text.
        assertEquals("02:00:00:00:00:03  Available", ((TextView) kitchen.findViewById(android.R.id.text2)).getText().toString());

        kitchen.performClick();
        idle();
        // Tapping a row calls connect with that row's address.
        assertEquals("02:00:00:00:00:03", P2pManager.connectedTo);
        // A dialog stays showing while the connection is made.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("connect onSuccess", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectionInfoAsANonOwnerSavesTheGroupOwnersAddress() throws Exception {
        open(true);
        // As group owner, no address is saved, yet disconnect is enabled.
        link(group(true));
        assertNull(app.myPreferences.getWifiConnectionId());
        assertTrue(view(R.id.btnDisconnect).isEnabled());

        // As a non-owner, the group owner's address from group() is saved.
        link(group(false));
        assertEquals("192.168.49.1", app.myPreferences.getWifiConnectionId());
        assertTrue(((TextView) view(R.id.tvConnectionStatus)).getText().toString().contains("non-group owner"));
    }

    @Test
    public void theScreenAsksForThePermissionsBeforeItDisconnects() throws Exception {
        open(false);
        // Without permissions, opening the screen requests them.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Every permission requested must also be declared in the app's manifest.
        List<String> declared = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        assertTrue(declared.containsAll(Arrays.asList(PERMISSIONS)));

        shadowOf(app).grantPermissions(PERMISSIONS);
        // PERMISSION_GRANTED is 0, so a fresh int array reports every permission as granted.
        int[] granted = new int[PERMISSIONS.length]; // all PackageManager.PERMISSION_GRANTED
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, granted);
        idle();
        assertEquals("All permissions are granted", ShadowToast.getTextOfLatestToast());

        link(group(false));
        // Disconnect calls removeGroup, which Robolectric's shadow answers; the button is then
        // disabled and the status cleared.
        view(R.id.btnDisconnect).performClick();
        idle();
        assertFalse(view(R.id.btnDisconnect).isEnabled());
        assertEquals("", ((TextView) view(R.id.tvConnectionStatus)).getText().toString());

        // A null info means no group, and the screen reports it as disconnected.
        link(null);
        assertEquals("in a disconnected state", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkThatDropsAfterTheUserWentBackIsNoLongerHeard() throws Exception {
        open(true);
        link(group(false));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        link(null);
        // The latest toast is still the one shown when the screen opened with permissions granted,
        // so no disconnected toast came after going back.
        assertEquals("All permissions are granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textSentToTheSavedAddressArrivesAtALocalListener() throws Exception {
        // Port 0 picks a free port, with a backlog of 1, bound to the loopback address.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The timeout keeps accept from blocking for more than 10 seconds if nothing connects.
            listener.setSoTimeout(10_000);
            open(true);
            ((EditText) view(R.id.edt_ip_address)).setText("127.0.0.1:" + listener.getLocalPort());
            view(R.id.btn_save).performClick();
            ((EditText) view(R.id.edtText)).setText("Table 4 is ready");
            view(R.id.btnSend).performClick();
            try (Socket socket = listener.accept(); InputStream in = socket.getInputStream()) {
                // readAllBytes reads until the sender closes its side, so this returns only once
                // the app has finished sending.
                assertEquals("Table 4 is ready", new String(in.readAllBytes()));
            }
        }
    }
}
