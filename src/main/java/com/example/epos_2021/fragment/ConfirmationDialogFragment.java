/*
 * Shows a confirmation dialog built from the arguments that getInstance() stores, and reports the
 * pressed button to one optional listener. getInstance() must be used so that onViewCreated()
 * finds its Bundle; the listener is set afterwards through setDialogDismissListener(). Each button
 * goes through close(), which dismisses the dialog and then passes the result string on.
 */
package com.example.epos_2021.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.example.epos_2021.R;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.google.android.material.button.MaterialButton;

/**
 * Asks the user to confirm: a title, an optional message, a positive and an optional negative
 * button. The listener gets "confirm" for the positive button and "cancel" for the negative one.
 * Type 2 is a failure notice: its title is red.
 */
public class ConfirmationDialogFragment extends DialogFragment {

    /**
     * The listener is held only in this field, not in the arguments, so a dialog the system
     * recreates has no listener until one is set again.
     */
    private DialogDismissListener dialogDismissListener;

    /**
     * The texts and the type go into the arguments Bundle so they survive the fragment being
     * recreated.
     */
    public static ConfirmationDialogFragment getInstance(String title, String message, int type, String positive, String negative) {
        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putInt("type", type);
        bundle.putString("positive", positive);
        bundle.putString("negative", negative);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This throws if the fragment was created without getInstance() and so has no arguments.
        Bundle bundle = requireArguments();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        MaterialButton btnPositive = view.findViewById(R.id.btnPositive);
        MaterialButton btnNegative = view.findViewById(R.id.btnNegative);
        tvTitle.setText(bundle.getString("title"));
        if (bundle.getInt("type") == 2) {
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.red));
        }
        String message = bundle.getString("message");
        // When Validators.isNullOrEmpty(message) holds, the view is GONE, so the layout leaves no
        // blank line for it.
        tvMessage.setVisibility(Validators.isNullOrEmpty(message) ? View.GONE : View.VISIBLE);
        tvMessage.setText(message);
        btnPositive.setText(bundle.getString("positive"));
        btnPositive.setOnClickListener(v -> close("confirm"));
        String negative = bundle.getString("negative");
        // A null or empty negative text, by the same test, leaves only the positive button.
        btnNegative.setVisibility(Validators.isNullOrEmpty(negative) ? View.GONE : View.VISIBLE);
        btnNegative.setText(negative);
        btnNegative.setOnClickListener(v -> close("cancel"));
    }

    /**
     * The listener is called after dismiss() and only if one was set; a press with no listener
     * just closes the dialog.
     */
    private void close(String result) {
        dismiss();
        if (dialogDismissListener != null) {
            dialogDismissListener.onDialogDismiss(result);
        }
    }
}
