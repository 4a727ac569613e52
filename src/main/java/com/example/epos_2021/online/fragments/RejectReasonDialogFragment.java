/*
 * Turns the comma-separated reasons argument into one button per piece. Each piece is trimmed for
 * both the label and the value handed back, so "Too busy, Closed" gives "Too busy" and "Closed".
 * The listener is set after getInstance, and the buttons call it only when it is set.
 */
package com.example.epos_2021.online.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.epos_2021.R;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.google.android.material.button.MaterialButton;

/**
 * Asks why an order is rejected. The reasons come as one comma-separated string, one button each;
 * a tap closes the dialog and hands the reason to the listener. Cancel closes it without one.
 */
public class RejectReasonDialogFragment extends DialogFragment {

    private DialogDismissListener dialogDismissListener;

    public static RejectReasonDialogFragment getInstance(String reasons) {
        RejectReasonDialogFragment fragment = new RejectReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reasons", reasons);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_order_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("Reason for rejecting");
        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        // split drops trailing empty pieces, but an empty middle piece, as in "a,,b", still makes
        // a blank button.
        for (String reason : requireArguments().getString("reasons").split(",")) {
            MaterialButton button = new MaterialButton(requireContext());
            button.setText(reason.trim());
            button.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs, as in the other dialogs here.
                dismiss();
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(reason.trim());
                }
            });
            llOptions.addView(button);
        }
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
