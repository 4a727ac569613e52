/*
 * Shows a numeric keypad dialog where a flat amount and a percentage of an order total are entered
 * and kept in step with each other. Keypad buttons append a digit to whichever field is marked
 * active. That field's TextWatcher then shifts the value one decimal place, reformats it with
 * MyApp.df and recomputes the other field from orderTotal. The active-field flag and the shared
 * delPressed flag tie together the keypad, the two watchers and the taps on the fields. Confirm
 * hands the flat amount to the dismiss listener.
 */
package com.garrotra.epos_2021.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.garrotra.R;
import com.example.epos_2021.MyApp;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.online.interfaces.DialogDismissListener;

public class NumberpadWithFlatPercetnageDialog extends DialogFragment {
    private TextView tvTitle;
    private Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0, btnDot;
    private EditText etFlatAmount, etPercentage;
    private AppCompatButton btnLogin, btnClear;
    private MaterialButton btnCancel, btnConfirm;
    private DialogDismissListener dialogDismissListener;
    /**
     * flatAmountSelected picks which field the keypad writes to and which watcher does the
     * recalculation; it starts on the flat amount, matching the bold typeface set in initViews.
     * delPressed is written by both watchers' onTextChanged and read right after within the same
     * text change.
     */
    private boolean flatAmountSelected = true, delPressed = false;
    private CardView cvDot;
    private String title;
    /**
     * Kept only when no arguments are passed; a bundle without "total" yields 0 instead, which
     * makes both conversions produce 0.
     */
    private float orderTotal = 10;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back press and outside taps no longer close the dialog, so it ends only through Cancel
        // or Confirm; the window is stretched to full width while its height wraps the content.
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static NumberpadWithFlatPercetnageDialog getInstance(float total) {
        NumberpadWithFlatPercetnageDialog dialog = new NumberpadWithFlatPercetnageDialog();

        Bundle bundle = new Bundle();
        bundle.putFloat("total", total);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Same as the one-argument factory plus a title; without a title the layout's own title text
     * stays, since initViews only overrides it for a non-empty string.
     */
    public static NumberpadWithFlatPercetnageDialog getInstance(float total, String title) {
        NumberpadWithFlatPercetnageDialog dialog = new NumberpadWithFlatPercetnageDialog();

        Bundle bundle = new Bundle();
        bundle.putFloat("total", total);
        bundle.putString("title", title);
        dialog.setArguments(bundle);

        return dialog;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gratuity_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            if (getArguments() != null) {
                orderTotal = getArguments().getFloat("total", 0F);
                title = getArguments().getString("title");
            }
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            tvTitle = view.findViewById(R.id.tvTitle);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            btnLogin = view.findViewById(R.id.btn_login);
            btnClear = view.findViewById(R.id.btnClear);
            btn1 = view.findViewById(R.id.btn1);
            btn2 = view.findViewById(R.id.btn2);
            btn3 = view.findViewById(R.id.btn3);
            btn4 = view.findViewById(R.id.btn4);
            btn5 = view.findViewById(R.id.btn5);
            btn6 = view.findViewById(R.id.btn6);
            btn7 = view.findViewById(R.id.btn7);
            btn8 = view.findViewById(R.id.btn8);
            btn9 = view.findViewById(R.id.btn9);
            btn0 = view.findViewById(R.id.btn0);
            btnDot = view.findViewById(R.id.btnDot);
            etFlatAmount = view.findViewById(R.id.etFlatAmount);
            etPercentage = view.findViewById(R.id.etPercentage);
            cvDot = view.findViewById(R.id.cvDot);
            // Hiding the dot card leaves digits only; the decimal point comes from the
            // shift-by-ten scheme in the watchers, not from typing it.
            cvDot.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);

            if (!Validators.isNullOrEmpty(title)) {
                tvTitle.setText(title);
            }

            // Bold marks the active field; the click listeners swap the two typefaces together
            // with flatAmountSelected.
            etFlatAmount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            etPercentage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            etPercentage.setOnClickListener(view -> {
                flatAmountSelected = false;
                etPercentage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                etFlatAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            });
            etFlatAmount.setOnClickListener(view -> {
                flatAmountSelected = true;
                etFlatAmount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                etPercentage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            });
            etPercentage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count is the number of characters just inserted, so a keyboard delete gives
                    // 0, while a setText from the keypad inserts the whole new text and counts as
                    // typing.
                    delPressed = count == 0;

                    // An empty or plain "0" field is reset to "0.00" with the watcher detached, so
                    // the reset itself does not re-enter this method; the flat field is left
                    // unchanged in that case.
                    if (etPercentage.getText().toString().equals("0") || etPercentage.getText().toString().equals("")) {
                        etPercentage.removeTextChangedListener(this);
                        etPercentage.setText("0.00");
                        etPercentage.setSelection(etPercentage.getText().length());
                        etPercentage.addTextChangedListener(this);
                        return;
                    }

                    // Only the active field drives the calculation, so when the flat watcher
                    // writes a percentage, this check keeps the two watchers from bouncing values
                    // back and forth. Example: "0.00" plus keypad 5 gives "0.005", multiplied to
                    // 0.05.
                    if (!flatAmountSelected) {
                        double value = Double.parseDouble(etPercentage.getText().toString());

                        // Digits shift in from the right: typing multiplies by ten, deleting divides by ten
                        if (!delPressed)
                            value = value * 10.0;
                        else if (value > 0)
                            value = value / 10.0;

                        // Detaching before setText keeps the reformatted text from firing this
                        // watcher again, which would multiply by ten once more on every pass.
                        etPercentage.removeTextChangedListener(this);
                        etPercentage.setText(MyApp.df.format(value));
                        etPercentage.setSelection(etPercentage.getText().length());
                        etPercentage.addTextChangedListener(this);

                        double finalCalculatedValue = 0.00;

                        // One percent of the total times the percentage: with a total of 200 and
                        // 0.05 percent, flat becomes 2 × 0.05 = 0.1. A non-positive total leaves
                        // the flat amount at 0.
                        if (orderTotal > 0.00) {
                            finalCalculatedValue = (orderTotal / 100.00F);
                        }
                        double flatValue = finalCalculatedValue * value;
                        try {
                            etFlatAmount.setText(MyApp.df.format(flatValue));
                            etFlatAmount.setSelection(etFlatAmount.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etFlatAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Unlike the percentage watcher, this one only records the kind of edit here
                    // and does its work in afterTextChanged.
                    delPressed = count == 0;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Resets both fields when the flat amount is cleared; etPercentage's own
                    // watcher then sees "0.00", which is neither empty nor "0", and does not
                    // recompute while the flat field is active.
                    if (etFlatAmount.getText().toString().equals("0") || etFlatAmount.getText().toString().equals("")) {
                        etFlatAmount.removeTextChangedListener(this);
                        etFlatAmount.setText("0.00");
                        etPercentage.setText("0.00");
                        etFlatAmount.setSelection(etFlatAmount.getText().length());
                        etFlatAmount.addTextChangedListener(this);
                        return;
                    }
                    if (flatAmountSelected) {
                        // Example: "1.20" followed by keypad 5 becomes "1.205", shifted to 12.05;
                        // deleting a character from "12.05" leaves "12.0", divided to 1.20.
                        double value = Double.parseDouble(etFlatAmount.getText().toString());

                        // Digits shift in from the right: typing multiplies by ten, deleting divides by ten
                        if (!delPressed)
                            value = value * 10.0;
                        else if (value > 0)
                            value = value / 10.0;

                        etFlatAmount.removeTextChangedListener(this);
                        etFlatAmount.setText(MyApp.df.format(value));
                        etFlatAmount.setSelection(etFlatAmount.getText().length());
                        etFlatAmount.addTextChangedListener(this);

                        try {
                            float flatAmount = Float.parseFloat("" + value);
                            float finalCalculatedValue = 0.00F;

                            // Share of the total that the flat amount makes up: flat 20 on a total
                            // of 200 gives 20 × 100 / 200 = 10. A zero total gives 0 instead of
                            // dividing by zero.
                            if (orderTotal == 0.00) {
                                finalCalculatedValue = 0.00F;
                            } else {
                                finalCalculatedValue = ((flatAmount * 100.00F) / orderTotal);
                            }
                            double calculatedValue = Double.parseDouble(finalCalculatedValue + "");
                            // Written with the percentage watcher still attached; here that
                            // watcher only runs its empty/zero check, since the flat field is
                            // active.
                            etPercentage.setText(MyApp.df.format(calculatedValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            btnCancel.setOnClickListener(view -> dismiss());
            btnConfirm.setOnClickListener(view -> {
                // Reports the flat amount, not the percentage; setDialogDismissListener must have
                // been called beforehand, and the field text must parse as a float.
                dialogDismissListener.onDialogDismiss(Float.parseFloat(etFlatAmount.getText().toString()));
                dismiss();
            });
            btn1.setOnClickListener(view -> setValueToEditText("1"));

            btn2.setOnClickListener(view -> setValueToEditText("2"));

            btn3.setOnClickListener(view -> setValueToEditText("3"));

            btn4.setOnClickListener(view -> setValueToEditText("4"));

            btn5.setOnClickListener(view -> setValueToEditText("5"));

            btn6.setOnClickListener(view -> setValueToEditText("6"));

            btn7.setOnClickListener(view -> setValueToEditText("7"));

            btn8.setOnClickListener(view -> setValueToEditText("8"));

            btn9.setOnClickListener(view -> setValueToEditText("9"));

            btn0.setOnClickListener(view -> setValueToEditText("0"));

            btnDot.setOnClickListener(view -> setValueToEditText("."));

            // Setting the flat field to "0" sends its watcher down the reset path, which rewrites
            // it as "0.00" and sets the percentage to "0.00" again.
            btnClear.setOnClickListener(view -> {
                etPercentage.setText("0.00");
                etFlatAmount.setText("0");
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a keypad character to the active field; that field's watcher then sees a non-delete
     * change and shifts the value one place left, so each key adds one digit at the last decimal
     * place.
     */
    private void setValueToEditText(String value) {
        try {
            if (flatAmountSelected) {
                etFlatAmount.setText(etFlatAmount.getText().toString() + value);
            } else {
                etPercentage.setText(etPercentage.getText().toString() + value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
