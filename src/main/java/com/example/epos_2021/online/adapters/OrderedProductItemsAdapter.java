/*
 * Binds each OrderProductDetail to one row. Rows are recycled, so every bind sets each view's text
 * and visibility afresh.
 */
package com.example.epos_2021.online.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.online.models.OrderProductDetail;

import java.util.ArrayList;

/**
 * The lines of one online order: quantity and name, the chosen sub-addons under them, and the
 * line's price when showPrice is set. The list is held by reference; its owner notifies changes.
 */
public class OrderedProductItemsAdapter extends RecyclerView.Adapter<OrderedProductItemsAdapter.ViewHolder> {

    private final ArrayList<OrderProductDetail> productDetails;
    private final boolean showPrice;

    public OrderedProductItemsAdapter(ArrayList<OrderProductDetail> productDetails, boolean showPrice) {
        this.productDetails = productDetails;
        this.showPrice = showPrice;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordered_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderProductDetail product = productDetails.get(position);
        // For example, quantity 2 and menu_name "Burger" show "2 x Burger".
        holder.tvName.setText(String.format("%s x %s", product.quantity, product.menu_name));
        // Null or empty hides the line, so a recycled row shows no earlier item's addons.
        if (Validators.isNullOrEmpty(product.subaddons_name)) {
            holder.tvSubAddons.setVisibility(View.GONE);
        } else {
            // Adds a space after each comma: "Cheese,Bacon" shows "Cheese, Bacon".
            holder.tvSubAddons.setText(product.subaddons_name.replace(",", ", "));
            holder.tvSubAddons.setVisibility(View.VISIBLE);
        }
        // Formatted with the app-wide currency symbol and number format, and set even when the
        // price is hidden.
        holder.tvPrice.setText(String.format("%s%s", MyApp.currencySymbol, MyApp.df.format(product.total_price)));
        // Set on every bind, so a recycled row never keeps an earlier visibility.
        holder.tvPrice.setVisibility(showPrice ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return productDetails.size();
    }

    /**
     * Finds the row's three text views once per holder, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName, tvSubAddons, tvPrice;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvSubAddons = view.findViewById(R.id.tvSubAddons);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
