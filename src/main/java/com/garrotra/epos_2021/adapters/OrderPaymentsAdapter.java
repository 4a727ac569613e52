package com.garrotra.epos_2021.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.models.OrderPayment;

import java.util.ArrayList;

/**
 * One row a payment: its method and amount. The list is the caller's own, so refilling it and
 * notifying is enough to show a reload.
 */
public class OrderPaymentsAdapter extends RecyclerView.Adapter<OrderPaymentsAdapter.ViewHolder> {

    private final ArrayList<OrderPayment> orderPayments;

    /** editable: rows that can be changed; no screen asks for that (false), so they are read-only. */
    public OrderPaymentsAdapter(ArrayList<OrderPayment> orderPayments, boolean editable) {
        this.orderPayments = orderPayments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderPayment orderPayment = orderPayments.get(position);
        holder.tvMethod.setText(orderPayment.payment_method_name);
        holder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(orderPayment.amount));
    }

    @Override
    public int getItemCount() {
        return orderPayments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMethod, tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            tvMethod = itemView.findViewById(android.R.id.text1);
            tvAmount = itemView.findViewById(android.R.id.text2);
        }
    }
}
