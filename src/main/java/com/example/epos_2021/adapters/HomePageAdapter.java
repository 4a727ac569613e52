/*
 * Shows the home page as one list of plain text rows, mixing Header section titles with Order
 * rows. The whole list is replaced at once by setItems, and a tap on an order row is passed to the
 * listener with that order.
 */
package com.example.epos_2021.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.example.epos_2021.models.Order;
import com.garrotra.epos_2021.models.Header;

import java.util.ArrayList;

/**
 * The home page lists as plain rows: a section title in bold, then one row an order with its
 * unique_id, customer or table, status and total.
 */
public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder> {

    /**
     * Holds Header and Order objects; anything that is not a Header is bound as an Order.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /** Told of a tap on an order's row, with the order. */
    private RecyclerviewItemClickListener onOrderClick;

    public void setOnOrderClickListener(RecyclerviewItemClickListener onOrderClick) {
        this.onOrderClick = onOrderClick;
    }

    /**
     * Swaps in the caller's list and redraws every row.
     */
    public void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's simple_list_item_1 layout has a TextView as its root, so the cast holds.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Header) {
            // Typeface and listener are set on every bind, because a recycled holder may have last
            // shown the other kind of row.
            holder.tvRow.setTypeface(null, Typeface.BOLD);
            holder.tvRow.setText(((Header) item).title);
            // Clears any order tap that a recycled row still carries.
            holder.tvRow.setOnClickListener(null);
        } else {
            Order order = (Order) item;
            // Customer name first, else "Table " and its number, else nothing.
            String who = !Validators.isNullOrEmpty(order.customer_name) ? order.customer_name
                    : Validators.isNullOrEmpty(order.table_number) ? "" : "Table " + order.table_number;
            holder.tvRow.setTypeface(null, Typeface.NORMAL);
            // For example "A12  Table 4  pending  £12.50", with the total at two decimals through
            // MyApp.df.
            holder.tvRow.setText(order.unique_id + "  " + who + "  " + order.order_status + "  "
                    + MyApp.currencySymbol + MyApp.df.format(order.total));
            // The position is read when the row is tapped, not when it is bound.
            holder.tvRow.setOnClickListener(v -> onOrderClick.onItemClick(holder.getAdapterPosition(), order));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRow;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvRow = itemView;
        }
    }
}
