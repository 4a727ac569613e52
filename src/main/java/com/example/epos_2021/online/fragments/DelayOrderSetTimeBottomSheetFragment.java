/*
 * Shows one button per delay option and posts the chosen minutes to the order's status endpoint,
 * picking the dine-in or online endpoint from order_type. A success dismisses the sheet before the
 * listener hears the minutes. An error leaves the sheet open, so another option can be tried.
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.epos_2021.R;
import com.example.epos_2021.models.ApiError;
import com.example.epos_2021.network.ApiEndPoints;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.example.epos_2021.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import org.json.JSONObject;

/**
 * Delays an accepted order by the chosen minutes: posted as a status change that keeps "Accepted"
 * and carries the delay, which moves the order's preparation time on. Once the server has taken
 * it, the sheet closes and the listener gets the minutes. A refusal shows the server's message.
 * The view opens it with fromOrderView true; the sheet does the same either way.
 */
public class DelayOrderSetTimeBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * The buttons appear in this order, one for each value; adding a value here adds a button.
     */
    private static final int[] MINUTES = {10, 15, 20, 30};

    /**
     * Optional; when it is unset, a successful delay only closes the sheet.
     */
    private DialogDismissListener dialogDismissListener;

    /**
     * Only order_type and order_id are put in the arguments.
     */
    public static DelayOrderSetTimeBottomSheetFragment getInstance(int order_type, String order_id, boolean fromOrderView) {
        DelayOrderSetTimeBottomSheetFragment fragment = new DelayOrderSetTimeBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", order_type);
        bundle.putString("order_id", order_id);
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
        ((TextView) view.findViewById(R.id.tvTitle)).setText("Delay the order by");
        LinearLayout llOptions = view.findViewById(R.id.llOptions);
        // Each lambda captures its own loop value, so the "20 min" button posts 20.
        for (int minutes : MINUTES) {
            MaterialButton button = new MaterialButton(requireContext());
            button.setText(minutes + " min");
            button.setOnClickListener(v -> delayOrder(minutes));
            llOptions.addView(button);
        }
        // Closing this way posts nothing and never calls the listener.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }

    private void delayOrder(int minutes) {
        String order_id = requireArguments().getString("order_id");
        String url = ApiEndPoints.online_orders_status_change;
        // Only order_type 0 goes to the dine-in endpoint; any other value uses the online orders
        // one.
        if (requireArguments().getInt("order_type") == 0) {
            url = ApiEndPoints.online_dinein_orders_status_change;
        }
        // The id fills the {id} path parameter and is also sent in the body as order_id; the delay
        // is sent as a string such as "15".
        AndroidNetworking.post(url)
                .addPathParameter("id", order_id)
                .addBodyParameter("order_id", order_id)
                .addBodyParameter("status", "Accepted")
                .addBodyParameter("delay", String.valueOf(minutes))
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The sheet is dismissed first, so the listener runs while the sheet is already
                // closing.
                dismiss();
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDialogDismiss(minutes);
                }
            }

            @Override
            public void onError(ANError anError) {
                // This is null when the error body can't be read as an ApiError, and the fixed
                // text is shown instead.
                ApiError apiError = anError.getErrorAsObject(ApiError.class);
                ToastUtils.makeToast(getActivity(), apiError != null ? apiError.getMessage() : "Something went wrong!");
            }
        });
    }
}
