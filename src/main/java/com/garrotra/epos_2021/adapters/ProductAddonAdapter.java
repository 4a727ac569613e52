/*
 * Lists a product's addon groups, with at most one group open at a time, showing a checkbox for
 * each of its options. The ProductAddon objects are the caller's own, so each tick or untick edits
 * their selectedOrderItemAddon and selectedQuantity in place, and the caller reads the picks from
 * them once onSelectionChanged fires. Opening a row rebinds every row through notifyDataSetChanged
 * and then calls onExpanded. The option checkboxes are built again on each bind rather than kept.
 */
package com.garrotra.epos_2021.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.example.epos_2021.models.Addon;
import com.example.epos_2021.models.OrderItemAddon;
import com.garrotra.R;
import com.garrotra.epos_2021.models.ProductAddon;

import java.util.ArrayList;

/**
 * The addon groups of a product, one row each. Tapping a row expands it (one at a time,
 * expandedPosition) to show the group's options; each picked option becomes an OrderItemAddon in
 * the group's selectedOrderItemAddon, and selectedQuantity counts them.
 */
public class ProductAddonAdapter extends RecyclerView.Adapter<ProductAddonAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ProductAddon> productAddons;
    private final RecyclerviewItemClickListener onSelectionChanged, onExpanded;
    /**
     * The position of the open group, or -1 while none is open; it is public, so the caller can
     * read it, and a value set from outside shows on the next rebind.
     */
    public int expandedPosition = -1;

    /** orderTypeId: an addon carries one price (selected_price) whatever the order type. */
    public ProductAddonAdapter(Context context, ArrayList<ProductAddon> productAddons, String orderTypeId,
                               RecyclerviewItemClickListener onSelectionChanged, RecyclerviewItemClickListener onExpanded) {
        this.context = context;
        this.productAddons = productAddons;
        this.onSelectionChanged = onSelectionChanged;
        this.onExpanded = onExpanded;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_addon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductAddon productAddon = productAddons.get(position);
        // A group without its addon is left unbound, since both the title and the options read
        // from it.
        if (productAddon.addon == null) {
            return;
        }
        holder.tvAddonName.setText(title(productAddon));
        // Tapping any row, even the open one, makes it the open row; notifyDataSetChanged rebinds
        // all rows so the one open before collapses, and then onExpanded gets the new position.
        holder.itemView.setOnClickListener(v -> {
            expandedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            onExpanded.onItemClick(expandedPosition, productAddon);
        });
        // The options are built from scratch on each bind, because a recycled row may still hold
        // the checkboxes of another group.
        holder.llOptions.removeAllViews();
        holder.llOptions.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);
        // Closed rows, and an open group with no children, stop here with their options area
        // empty.
        if (position != expandedPosition || productAddon.addon.children == null) {
            return;
        }
        for (Addon option : productAddon.addon.children) {
            CheckBox cbOption = new CheckBox(context);
            cbOption.setText(option.name + "  " + MyApp.currencySymbol + MyApp.df.format(option.selected_price));
            // The checked state is set before the listener is attached, so restoring picks on a
            // rebind does not add them a second time.
            cbOption.setChecked(find(productAddon, option) != null);
            cbOption.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // A tick adds one OrderItemAddon at quantity 1, so its total equals the
                    // option's price: an option at 1.50 gives price 1.50 and total 1.50.
                    OrderItemAddon orderItemAddon = new OrderItemAddon();
                    orderItemAddon.addon_id = option.id;
                    orderItemAddon.addon_name = option.name;
                    orderItemAddon.price = option.selected_price;
                    orderItemAddon.quantity = 1;
                    orderItemAddon.total = orderItemAddon.price * orderItemAddon.quantity;
                    orderItemAddon.addon = option;
                    productAddon.selectedOrderItemAddon.add(orderItemAddon);
                } else {
                    // An untick removes the pick with the same addon id; the list holds no nulls,
                    // so when no pick is found remove(null) changes nothing.
                    productAddon.selectedOrderItemAddon.remove(find(productAddon, option));
                }
                // The count is taken from the list size, so after picking two options and dropping
                // one the title reads 1 picked.
                productAddon.selectedQuantity = productAddon.selectedOrderItemAddon.size();
                holder.tvAddonName.setText(title(productAddon));
                // The title is changed in place without notifying the adapter, and the caller
                // hears of the change with the row's position and its group.
                onSelectionChanged.onItemClick(holder.getAdapterPosition(), productAddon);
            });
            holder.llOptions.addView(cbOption);
        }
    }

    /** The group's name, how many options it takes and how many are picked: "Sauce (1-2, 0 picked)". */
    private String title(ProductAddon productAddon) {
        return productAddon.addon.name + " (" + productAddon.min_quantity + "-" + productAddon.max_quantity
                + ", " + productAddon.selectedQuantity + " picked)";
    }

    /**
     * Finds the pick for an option by comparing addon ids, so option.id must not be null; it
     * returns null when the option is not picked.
     */
    private OrderItemAddon find(ProductAddon productAddon, Addon option) {
        for (OrderItemAddon orderItemAddon : productAddon.selectedOrderItemAddon) {
            if (option.id.equals(orderItemAddon.addon_id)) {
                return orderItemAddon;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return productAddons.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAddonName;
        final LinearLayout llOptions;

        ViewHolder(View itemView) {
            super(itemView);
            tvAddonName = itemView.findViewById(R.id.tvAddonName);
            llOptions = itemView.findViewById(R.id.llOptions);
        }
    }
}
