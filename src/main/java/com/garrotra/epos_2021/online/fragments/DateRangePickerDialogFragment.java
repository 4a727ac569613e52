/*
 * Lets the user pick a from date and a to date in a dialog that only its buttons can close, and
 * hands both back as dd/MM/yyyy strings. Dates passed as arguments are parsed into the two
 * Calendars in onViewCreated, before initViews and setListeners wire the views. Each row opens a
 * date picker whose choice updates the stored string, the label and the Calendar. The Calendars
 * then bound the other picker, so the to date cannot fall before the from date, and Confirm
 * forwards the pair only when both strings are set.
 */
package com.garrotra.epos_2021.online.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.garrotra.epos_2021.online.interfaces.FilterDialogDismissListener;
import com.example.epos_2021.utils.ToastUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

public class DateRangePickerDialogFragment extends DialogFragment {

    private MaterialButton btnConfirm, btnCancel;
    private TextView tvTitle, tvFromDate, tvToDate, tvInfo;
    private LinearLayout llFromDate, llToDate;
    private String title;
    private FilterDialogDismissListener dialogDismissListener;
    /**
     * Null or empty until a date is passed in or picked; the to row and Confirm both test them for
     * that.
     */
    private String fromDateString, toDateString;
    /**
     * These Calendars start at the current time, or at the dates passed in as arguments, and change
     * when a date is picked.
     */
    private Calendar today = Calendar.getInstance();
    private Calendar fromCalender = Calendar.getInstance();
    private Calendar toCalender = Calendar.getInstance();
    /**
     * Parts of the last from date picked, with the month zero-based; zero before any pick.
     */
    int fromYear,fromDay,fromMonth;
    int toYear,toDay,toMonth;


    public DateRangePickerDialogFragment() {

    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Not cancelable, so back presses and outside taps do not close it; only Confirm and
        // Cancel call dismiss.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * from and to are expected as dd/MM/yyyy strings, the format onViewCreated parses; null or
     * empty leaves that Calendar at the current time.
     */
    public static DateRangePickerDialogFragment getInstance(String title, String from, String to) {
        DateRangePickerDialogFragment dialog = new DateRangePickerDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("fromDate", from);
        args.putString("toDate", to);
        dialog.setArguments(args);
        return dialog;
    }

    public void setDialogDismissListener(FilterDialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_online_orders_date_picker, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            title = getArguments().getString("title");
            fromDateString = getArguments().getString("fromDate");
            toDateString = getArguments().getString("toDate");
            // A from date passed in also unlocks the to row at once. If parsing or any later step
            // throws, the exception is printed and the views are left without their title text and
            // listeners.
            if (!Validators.isNullOrEmpty(fromDateString))
                fromCalender.setTime(CommonFunctions.convertStringDateToDate(fromDateString, "dd/MM/yyyy"));
            if (!Validators.isNullOrEmpty(toDateString))
                toCalender.setTime(CommonFunctions.convertStringDateToDate(toDateString, "dd/MM/yyyy"));
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initViews(View view) {
        btnConfirm = view.findViewById(R.id.btnConfirm);
        btnCancel = view.findViewById(R.id.btnCancel);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvFromDate = view.findViewById(R.id.tvFromDate);
        tvToDate = view.findViewById(R.id.tvToDate);
        llFromDate = view.findViewById(R.id.llFromDate);
        llToDate = view.findViewById(R.id.llToDate);
        tvTitle.setText(title);

    }


    private void setListeners() {
        llFromDate.setOnClickListener(view -> {

            // The from picker always opens on today, not on the current from date.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view12, year, monthOfYear, dayOfMonth) -> {
                fromDay = dayOfMonth;
                fromMonth = monthOfYear;
                fromYear = year;
                // monthOfYear is zero-based, hence the +1: picking 5 March 2021 gives monthOfYear
                // 2 and the string "05/03/2021".
                fromDateString = String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%02d", year);
                tvFromDate.setText(fromDateString);
                fromCalender.set(year, monthOfYear, dayOfMonth);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setThemeDark(false);
            datePickerDialog.showYearPickerFirst(false);
            // The picker is an AndroidX dialog fragment, shown by the activity's support
            // FragmentManager.
            datePickerDialog.show(getActivity().getSupportFragmentManager(), "FromPickerDialog");
            // The from picker gets an upper bound only once a to date exists, so the range cannot
            // be inverted from this side.
            if (!Validators.isNullOrEmpty(toDateString))
                datePickerDialog.setMaxDate(toCalender);
        });

        llToDate.setOnClickListener(view1 -> {
            // The to row does nothing until a from date exists, since its picker needs
            // fromCalender as its lower bound.
            if (!Validators.isNullOrEmpty(fromDateString)) {
                DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                    toDateString = String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%02d", year);
                    toDay = dayOfMonth;
                    toMonth = monthOfYear;
                    toYear = year;
                    tvToDate.setText(toDateString);
                    toCalender.set(year, monthOfYear, dayOfMonth);
                };
                // The to fields stay zero until a to date is picked, so the picker first opens on
                // today. January is month 0, so the year tells whether a month was picked.
                int year = toYear <= 0 ? today.get(Calendar.YEAR) : toYear;
                int month = toYear <= 0 ? today.get(Calendar.MONTH) : toMonth;
                int day = toDay <= 0 ? today.get(Calendar.DAY_OF_MONTH) : toDay;
                DatePickerDialog toDatePickerDialog = DatePickerDialog.newInstance(onDateSetListener, year, month, day);
                // Stops a to date earlier than the from date from being picked.
                toDatePickerDialog.setMinDate(fromCalender);
                toDatePickerDialog.setThemeDark(false);
                toDatePickerDialog.showYearPickerFirst(false);
                toDatePickerDialog.show(getActivity().getSupportFragmentManager(), "ToPickerDialog");
            }
        });


        btnConfirm.setOnClickListener(view -> {
            try {
                // Both strings must be set; the listener receives them as stored, in dd/MM/yyyy
                // form, and the dialog closes even when no listener is set.
                if (!Validators.isNullOrEmpty(fromDateString) && !Validators.isNullOrEmpty(toDateString)) {
                    if (dialogDismissListener != null)
                        dialogDismissListener.onDialogDismiss(fromDateString, toDateString);
                    this.dismiss();
                } else
                    ToastUtils.makeToast(getActivity(), "Please select date range");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Cancel closes without calling the listener, so the caller gets no dates.
        btnCancel.setOnClickListener(view -> {
            this.dismiss();
        });
    }
}
