package com.example.epos_2021;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.merchant.fragments.MerchantTransactionsFragment;
import com.garrotra.epos_2021.fragment.SunmiSendWifiIntegration;
import com.example.epos_2021.fragment.PaymentCardReaderFragment;
import com.example.epos_2021.online.fragments.OnlineOrdersFragment;
import com.example.epos_2021.adapters.HomePageAdapter;
import com.example.epos_2021.utils.Constants;

import kotlin.Unit;

/**
 * The start screen: the sync state, and an entry for each screen that opens from here.
 * A screen opens in flContainer on top of the start screen; back returns to it.
 */
public class MainActivity extends AppCompatActivity {

    private View llStart;

    /** The home page lists, built again whenever the sync stores orders. */
    private final HomePageAdapter homePageAdapter = new HomePageAdapter();
    private final BroadcastReceiver orderUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateHomePage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        llStart = findViewById(R.id.llStart);
        MyApp.getInstance().tvAuto = findViewById(R.id.tvAuto);
        // the sync paints it as its socket connects and disconnects; until then, as it is now
        MyApp.getInstance().tvAuto.setBackgroundTintList(ContextCompat.getColorStateList(this,
                MyApp.getInstance().socketManager.isConnected() ? R.color.chip_green_color : R.color.red));
        RecyclerView rvHomePage = findViewById(R.id.rvHomePage);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(homePageAdapter);
        LocalBroadcastManager.getInstance(this).registerReceiver(orderUpdateReceiver,
                new IntentFilter(Constants.SOCKET_ORDER_UPDATE));
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                llStart.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0
                        ? View.VISIBLE : View.GONE));
        findViewById(R.id.btnAllTransactions).setOnClickListener(v -> openScreen(MerchantTransactionsFragment.getInstance("all")));
        findViewById(R.id.btnArchivedTransactions).setOnClickListener(v -> openScreen(MerchantTransactionsFragment.getInstance("archived")));
        findViewById(R.id.btnRefundedTransactions).setOnClickListener(v -> openScreen(MerchantTransactionsFragment.getInstance("refunded")));
        findViewById(R.id.btnWifiDirect).setOnClickListener(v -> openScreen(SunmiSendWifiIntegration.Companion.getInstance()));
        findViewById(R.id.btnCardPayment).setOnClickListener(v -> openScreen(PaymentCardReaderFragment.getInstance()));
        findViewById(R.id.btnOnlineOrders).setOnClickListener(v -> openScreen(OnlineOrdersFragment.getInstance()));
        // The screens read the signed-in admin's business as they are made: the admin signs in first.
        if (MyApp.getInstance().myPreferences.getLoggedInAdmin() == null) {
            startActivity(new Intent(this, AdminLoginActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateHomePage();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderUpdateReceiver);
        super.onDestroy();
    }

    /** The home page of every order type, once the admin has signed in and the business's settings are there. */
    private void updateHomePage() {
        MyApp myApp = MyApp.getInstance();
        if (myApp.myPreferences.getLoggedInAdmin() == null) {
            return;
        }
        myApp.orderSyncInDatabaseManager.updateHomePage("", myApp, false, false, false, (list, failedOrderCount) -> {
            runOnUiThread(() -> homePageAdapter.setItems(list));
            return Unit.INSTANCE;
        });
    }

    public void openScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
