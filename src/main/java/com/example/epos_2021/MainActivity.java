package com.example.epos_2021;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.epos_2021.activities.AdminLoginActivity;
import com.example.epos_2021.merchant.fragments.MerchantTransactionsFragment;
import com.garrotra.epos_2021.fragment.SunmiSendWifiIntegration;
import com.example.epos_2021.fragment.PaymentCardReaderFragment;
import com.example.epos_2021.online.fragments.OnlineOrdersFragment;

/**
 * The start screen: the sync state, and an entry for each screen that opens from here.
 * A screen opens in flContainer on top of the start screen; back returns to it.
 */
public class MainActivity extends AppCompatActivity {

    private View llStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        llStart = findViewById(R.id.llStart);
        MyApp.getInstance().tvAuto = findViewById(R.id.tvAuto);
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

    public void openScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
