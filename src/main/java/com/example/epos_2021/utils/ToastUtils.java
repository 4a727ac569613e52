package com.example.epos_2021.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Messages to the user. Callers may be on any thread and may pass a null context; everything is
 * shown from the main thread, and a null context or view shows nothing.
 */
public class ToastUtils {

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void makeToast(Context context, String message) {
        if (context == null) return;
        onMain(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void makeLongToast(Context context, String message) {
        if (context == null) return;
        onMain(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }

    /** A snackbar over an activity's content, or a toast where the context is no activity. */
    public static void makeSnackToast(Context context, String message) {
        if (context instanceof Activity) {
            showSnackBar((Activity) context, ((Activity) context).findViewById(android.R.id.content), message);
        } else {
            makeToast(context, message);
        }
    }

    public static void showSnackBar(Activity activity, View view, String message) {
        if (activity == null || view == null) return;
        onMain(() -> Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG).show());
    }

    /** kind "success" shows green, "reject" red. */
    public static void showSnackBarFull(Activity activity, View view, String message, String kind) {
        if (activity == null || view == null) return;
        onMain(() -> {
            Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
            if ("success".equalsIgnoreCase(kind)) {
                snackbar.setBackgroundTint(Color.parseColor("#2E7D32"));
            } else if ("reject".equalsIgnoreCase(kind)) {
                snackbar.setBackgroundTint(Color.parseColor("#C62828"));
            }
            snackbar.show();
        });
    }
}
