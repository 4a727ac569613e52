/*
 * getInstance joins the order's delivery date and time into one "due" string. A tap parses that
 * string back with the pattern "yyyy-MM-dd hh:mm a" and schedules a one-shot device alarm that
 * many minutes earlier. The alarm broadcasts to the nested ReminderReceiver, which makes sure the
 * notification channel exists and posts the message carried in the intent. Nothing is sent to the
 * server.
 */
package com.example.epos_2021.online.fragments;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.example.epos_2021.R;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

/**
 * Sets a reminder for a preorder: a notification the chosen time before the order is due (its
 * delivery date and time). The alarm is the device's; ReminderReceiver shows the notification.
 */
public class PreorderSetReminderDialogFragment extends DialogFragment {

    /**
     * Lead times in minutes; 120, for example, gives a button labelled "120 min before".
     */
    private static final int[] MINUTES_BEFORE = {15, 30, 60, 120};

    public static PreorderSetReminderDialogFragment getInstance(OrderDetail orderDetail) {
        PreorderSetReminderDialogFragment fragment = new PreorderSetReminderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_number", orderDetail.order_number);
        // Joined with a single space to fit the "yyyy-MM-dd hh:mm a" pattern that setReminder
        // parses it with.
        bundle.putString("due", orderDetail.delivery_date + " " + orderDetail.delivery_time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_order_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("Remind me before the order is due");
        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        for (int minutes : MINUTES_BEFORE) {
            MaterialButton button = new MaterialButton(requireContext());
            button.setText(minutes + " min before");
            button.setOnClickListener(v -> setReminder(minutes));
            llOptions.addView(button);
        }
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }

    private void setReminder(int minutesBefore) {
        String order_number = requireArguments().getString("order_number");
        Date due = CommonFunctions.convertStringDateToDate(requireArguments().getString("due"), "yyyy-MM-dd hh:mm a");
        // When parsing yields null, no alarm is set and the dialog stays open.
        if (due == null) {
            ToastUtils.makeToast(getActivity(), "This order has no time to remind of");
            return;
        }
        // With a due time of 19:30 and 30 minutes before, the alarm is set for 19:00. A lead time
        // that lands in the past is not checked here, and AlarmManager fires a past time at once.
        long at = due.getTime() - minutesBefore * 60000L;
        // The message, with the due time already formatted, is fixed now, because the receiver
        // shows only what the intent carries.
        Intent intent = new Intent(requireContext(), ReminderReceiver.class)
                .putExtra("message", "Preorder #" + order_number + " is due at "
                        + CommonFunctions.convertMsToDesiredFormat(due.getTime(), "hh:mm a, dd/MM/yyyy"));
        // one reminder an order: setting it again replaces it
        PendingIntent operation = PendingIntent.getBroadcast(requireContext(), order_number.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, at, operation);
        // The toast shows the alarm time, not the due time.
        ToastUtils.makeToast(getActivity(), "Reminder set for " + CommonFunctions.convertMsToDesiredFormat(at, "hh:mm a, dd/MM/yyyy"));
        dismiss();
    }

    /** Shows the reminder when its alarm goes off. */
    public static class ReminderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Channels exist only from Android O on; creating an existing channel again has no
            // effect, so this runs on every alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel("preorder_reminders", "Preorder reminders", NotificationManager.IMPORTANCE_HIGH));
            }
            // The notification id is the message's hash, so a later reminder with the same text
            // replaces the earlier notification instead of adding another.
            NotificationManagerCompat.from(context).notify(intent.getStringExtra("message").hashCode(),
                    new NotificationCompat.Builder(context, "preorder_reminders")
                            .setSmallIcon(android.R.drawable.ic_popup_reminder)
                            .setContentTitle("Preorder reminder")
                            .setContentText(intent.getStringExtra("message"))
                            .setAutoCancel(true)
                            .build());
        }
    }
}
