/*
 * Shows a dialog with a title and an editable amount, both from the getInstance() arguments, and
 * reports the outcome to an optional listener through close(). Confirm checks the trimmed text by
 * parsing it as a float; when that fails, the dialog stays open with a field error. Cancel closes
 * at once.
 */
package com.example.epos_2021.merchant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.epos_2021.R;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.google.android.material.button.MaterialButton;

/**
 * Asks for an amount in major units, prefilled. Confirm hands the amount back as its text (e.g.
 * "5.00") when it is a number above 0, and refuses anything else, an empty field included;
 * Cancel hands back null.
 */
public class EnterAmountDialogFragment extends DialogFragment {

    /**
     * The listener is kept only in this field, so it must be set again on a recreated dialog;
     * close() accepts it being null.
     */
    private DialogDismissListener dialogDismissListener;

    public static EnterAmountDialogFragment getInstance(String amount, String title) {
        EnterAmountDialogFragment fragment = new EnterAmountDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_amount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        EditText etAmount = view.findViewById(R.id.etAmount);
        MaterialButton btnConfirm = view.findViewById(R.id.btnConfirm);
        MaterialButton btnCancel = view.findViewById(R.id.btnCancel);
        tvTitle.setText(requireArguments().getString("title"));
        // The field is prefilled with the given amount text, which is not checked until Confirm.
        etAmount.setText(requireArguments().getString("amount"));
        btnConfirm.setOnClickListener(v -> {
            // The listener receives the trimmed text, not the parsed float, so " 5.00 " arrives as
            // "5.00".
            String amount = etAmount.getText().toString().trim();
            try {
                // Zero and negative values, e.g. "0" or "-2", parse but fail this test and fall
                // through to the error.
                if (Float.parseFloat(amount) > 0) {
                    close(amount);
                    return;
                }
            } catch (NumberFormatException ignored) {
                // empty or no number: refused below
            }
            etAmount.setError("Enter an amount");
        });
        btnCancel.setOnClickListener(v -> close(null));
    }

    /**
     * The dialog is dismissed first and the listener notified after; the result is the amount
     * text, or null for Cancel.
     */
    private void close(String result) {
        dismiss();
        if (dialogDismissListener != null) {
            dialogDismissListener.onDialogDismiss(result);
        }
    }
}
