package com.example.epos_2021.merchant.fragments;

import com.example.epos_2021.models.BusinessCardReader;

/** Takes an amount on the business's Stripe card reader that is paired over Bluetooth, as the internet one does. */
public class StripeBluetoothCardReaderPaymentFragment extends StripeInternetCardReaderPaymentFragment {

    public static StripeBluetoothCardReaderPaymentFragment getInstance(BusinessCardReader cardReader, float amount) {
        StripeBluetoothCardReaderPaymentFragment fragment = new StripeBluetoothCardReaderPaymentFragment();
        fragment.setArguments(arguments("Bluetooth card reader", cardReader, amount));
        return fragment;
    }
}
