package com.example.epos_2021.comman;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Keeps a money field as pounds and pence while it is typed: the digits fill in from the right
 * ("1250" reads "12.50", "125000" reads "1,250.00"). Readers strip the "," before parsing. A field
 * without digits is empty.
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private final DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.isEmpty()) {
            if (s.length() > 0) {
                s.clear();
            }
            return;
        }
        String formatted = format.format(new BigDecimal(digits).movePointLeft(2));
        if (!formatted.equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}
