/*
 * Offers one button for each entry in MINUTES. A tap posts an accept for the order, with a ready
 * time computed from the device clock at that moment. The stored order type picks between the
 * dine-in status endpoint and the other one, and the order id goes both into the path's id and
 * into the body. Only the order number is kept from the OrderDetail, for the title.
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.models.ApiError;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.example.epos_2021.online.models.OrderDetail;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.button.MaterialButton;

import org.json.JSONObject;

/**
 * Accepts an online order with the time it will be ready, chosen as minutes from now. The time
 * (hh:mm a) is posted with status "Accepted"; once the server has taken it, the dialog closes and
 * the listener gets the time. A refused accept shows the server's message and the dialog stays;
 * Cancel closes it without calling the listener.
 */
public class OrderSetTimeDialogFragment extends DialogFragment {

    /**
     * Ready-in choices in minutes; each becomes a button labelled, for example, "15 min".
     */
    private static final int[] MINUTES = {15, 20, 30, 45, 60, 90};

    private DialogDismissListener dialogDismissListener;

    public static OrderSetTimeDialogFragment getInstance(int order_type, String order_id, OrderDetail orderDetail) {
        OrderSetTimeDialogFragment fragment = new OrderSetTimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putString("order_id", order_id);
        // orderDetail is dereferenced here, so it must not be null.
        bundle.putString("order_number", orderDetail.order_number);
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
        ((TextView) view.findViewById(R.id.tvTitle)).setText("Order #" + requireArguments().getString("order_number") + " ready in");
        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        for (int minutes : MINUTES) {
            MaterialButton button = new MaterialButton(requireContext());
            button.setText(minutes + " min");
            // Each lambda captures its own loop value, so the 30 min button always passes 30.
            button.setOnClickListener(v -> acceptOrder(minutes));
            llOptions.addView(button);
        }
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }

    private void acceptOrder(int minutes) {
        // The time is taken when the button is tapped, not when the dialog opened. At 14:50,
        // choosing 20 gives "03:10 PM" in the 12-hour hh:mm a pattern. The 60000L keeps the
        // product a long.
        String preparation = CommonFunctions.convertMsToDesiredFormat(System.currentTimeMillis() + minutes * 60000L, "hh:mm a");
        String order_id = requireArguments().getString("order_id");
        String url = ApiEndPoints.online_orders_status_change;
        // order_type 0 is dine-in, as OnlineOrdersFragment.openOrder computes it, and uses its own
        // endpoint; 1 and 2 share the other one.
        if (requireArguments().getInt("order_type") == 0) {
            url = ApiEndPoints.online_dinein_orders_status_change;
        }
        AndroidNetworking.post(url)
                .addPathParameter("id", order_id)
                .addBodyParameter("order_id", order_id)
                .addBodyParameter("preparation", preparation)
                .addBodyParameter("status", "Accepted")
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog closes only on success, so a refused accept leaves the buttons up for
                // another try. The listener gets the same preparation string that was posted.
                dismiss();
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(preparation);
                }
            }

            @Override
            public void onError(ANError anError) {
                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                ToastUtils.makeToast(getActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!");
            }
        });
    }
}
