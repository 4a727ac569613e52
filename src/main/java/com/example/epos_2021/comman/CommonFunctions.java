/*
 * Static helpers: date formatting and parsing around one pattern factory, labels for order type
 * and payment state, a pre-order test, a thread sleep, a progress dialog, a connectivity check,
 * and keyboard and snackbar shortcuts.
 */
package com.example.epos_2021.comman;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.example.epos_2021.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonFunctions {

    /** A pattern with a literal 'Z' stands for UTC; every other pattern for the device's zone. */
    private static SimpleDateFormat format(String pattern) {
        // A new formatter on each call; Locale.US keeps digits and month names the same on every
        // device.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // For example, "yyyy-MM-dd'T'HH:mm:ss'Z'" reads and writes UTC, while "yyyy-MM-dd HH:mm"
        // uses the device's zone.
        if (pattern.contains("'Z'")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format;
    }

    public static String convertMsToDesiredFormat(long milliseconds, String pattern) {
        return format(pattern).format(new Date(milliseconds));
    }

    /**
     * Gives the same result as convertMsToDesiredFormat.
     */
    public static String formatMiliToDesireFormat(long milliseconds, String pattern) {
        return convertMsToDesiredFormat(milliseconds, pattern);
    }

    public static String getCurrentTimeFormatted(String pattern) {
        return convertMsToDesiredFormat(System.currentTimeMillis(), pattern);
    }

    /** Null when the text is null or does not match the pattern. */
    public static Date convertStringDateToDate(String date, String pattern) {
        if (date == null) return null;
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date read with one pattern and written with another; "" when it can't be read. */
    public static String formatUnknownDateTime(String date, String inPattern, String outPattern) {
        Date parsed = convertStringDateToDate(date, inPattern);
        // For example, "2021-05-03" read with "yyyy-MM-dd" and written with "dd/MM/yyyy" gives
        // "03/05/2021".
        return parsed == null ? "" : format(outPattern).format(parsed);
    }

    /** 0 dine-in, 1 delivery, 2 pickup. */
    public static String getOnlineOrderType(int orderType) {
        // Any other number, not only 0, gives "Dine In".
        switch (orderType) {
            case 1:
                return "Delivery";
            case 2:
                return "Pickup";
            default:
                return "Dine In";
        }
    }

    /** A pending order whose delivery date (yyyy-MM-dd) lies after today. */
    public static boolean isPreOrder(String deliveryDate, String status) {
        // Needs a date and a status of "pending", in any letter case.
        if (Validators.isNullOrEmpty(deliveryDate) || !"pending".equalsIgnoreCase(status)) {
            return false;
        }
        // Fixed-width yyyy-MM-dd text sorts in date order, so a plain string comparison works;
        // today's own date is not a pre-order.
        return deliveryDate.compareTo(getCurrentTimeFormatted("yyyy-MM-dd")) > 0;
    }

    /** -1 nothing paid, 0 part paid, 1 paid in full. */
    public static int orderPaymentStatus(float total, float totalPaid) {
        // With total 20: paid 0 or less gives -1, paid 5 gives 0, paid 20 or 25 gives 1.
        if (totalPaid <= 0f) return -1;
        return totalPaid < total ? 0 : 1;
    }

    /**
     * Blocks the calling thread for the given time.
     */
    public static void functionThatDelay(long milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The dialog cannot be cancelled by the user; the caller shows it and must dismiss it.
     */
    public static AlertDialog customProgressDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no connectivity service or no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that the given view is attached to.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSnackBar(Activity activity, View view, String message) {
        ToastUtils.showSnackBar(activity, view, message);
    }
}
