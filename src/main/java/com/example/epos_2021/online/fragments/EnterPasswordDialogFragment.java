/*
 * Builds a password prompt whose title and message travel in the fragment's arguments, so
 * onViewCreated can read them back with requireArguments. The listener is not part of the
 * arguments: the opener sets it after getInstance, and both buttons go through close, which
 * dismisses first and then reports the result.
 */
package com.example.epos_2021.online.fragments;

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

/**
 * Asks for a password under a title and a message. Confirm hands the password back as typed, for
 * the server to check; Cancel hands back null. The first argument of getInstance is not read: the
 * refund passes null.
 */
public class EnterPasswordDialogFragment extends DialogFragment {

    /**
     * Set by the opener after getInstance; while it is null, closing only dismisses.
     */
    private DialogDismissListener dialogDismissListener;

    public static EnterPasswordDialogFragment getInstance(Object data, String title, String message) {
        EnterPasswordDialogFragment fragment = new EnterPasswordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        EditText etPassword = view.findViewById(R.id.etPassword);
        tvTitle.setText(requireArguments().getString("title"));
        tvMessage.setText(requireArguments().getString("message"));
        // Confirm passes the field's text unchanged and untrimmed; an empty field gives "" rather
        // than null, so the listener can tell it apart from Cancel.
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> close(etPassword.getText().toString()));
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> close(null));
    }

    private void close(String result) {
        // The dialog is dismissed before the listener runs, and the result goes to the listener
        // unchanged: the typed text, or null for Cancel.
        dismiss();
        if (dialogDismissListener != null) {
            dialogDismissListener.onDialogDismiss(result);
        }
    }
}
