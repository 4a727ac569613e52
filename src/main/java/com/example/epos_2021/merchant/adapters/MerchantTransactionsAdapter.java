/*
 * Binds a mixed list of Header objects and three transaction model types to two row layouts,
 * choosing the layout for each item by its type. onBindViewHolder fills a header row directly. For
 * a transaction it takes a description, a time and an amount from whichever model it is. It then
 * wires the check box and buttons to the three callbacks with the row's current position. The
 * check box writes straight into the shared item, so the checked flags live in the caller's list.
 */
package com.example.epos_2021.merchant.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.epos_2021.MyApp;
import com.example.epos_2021.R;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.interfaces.RecyclerviewItemClickListener;
import com.example.epos_2021.merchant.models.Header;
import com.example.epos_2021.merchant.models.MerchantOrderTransaction;
import com.example.epos_2021.merchant.models.MerchantPaypalTransaction;
import com.example.epos_2021.merchant.models.MerchantTransaction;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * The merchant's transactions as a flat list: a Header row for each day, then that day's card,
 * PayPal and order transactions. While showCheck is on every transaction has a check box; a tap
 * sets the item's checked flag and then tells onCheckToggled. Card transactions offer print, and
 * refund when showRefund is set. The list is held by reference, so its owner notifies changes.
 */
public class MerchantTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Object> transactions;
    private boolean showRefund;
    /**
     * Each callback receives the row's adapter position at click time and the item itself.
     */
    private RecyclerviewItemClickListener onCheckToggled, onRefund, onPrint;
    /**
     * This is read on every bind, so after changing it the owner must refresh the list for rows to
     * show or hide their check boxes.
     */
    public boolean showCheck = false;

    public MerchantTransactionsAdapter(ArrayList<Object> transactions, boolean showRefund,
                                       RecyclerviewItemClickListener onCheckToggled,
                                       RecyclerviewItemClickListener onRefund,
                                       RecyclerviewItemClickListener onPrint) {
        this.transactions = transactions;
        this.showRefund = showRefund;
        this.onCheckToggled = onCheckToggled;
        this.onRefund = onRefund;
        this.onPrint = onPrint;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type.
        return transactions.get(position) instanceof Header ? R.layout.item_merchant_transaction_header : R.layout.item_merchant_transaction;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it can be inflated as it is.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Any type other than the header layout gets a TransactionViewHolder.
        return viewType == R.layout.item_merchant_transaction_header ? new HeaderViewHolder(view) : new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object data = transactions.get(position);
        if (data instanceof Header) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.tvDate.setText(((Header) data).title);
            headerViewHolder.tvTotal.setText(((Header) data).total);
            // Headers have no check box or buttons, so nothing further is bound.
            return;
        }
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
        // Only MerchantTransaction counts as a card transaction, which controls the refund and
        // print buttons below.
        boolean card = data instanceof MerchantTransaction;
        String details = "", time = "";
        // These defaults remain for an item of none of the three types: empty texts and an amount
        // of 0.
        float amount = 0;
        boolean checked = false;
        if (card) {
            MerchantTransaction transaction = (MerchantTransaction) data;
            details = transaction.card_brand + " " + transaction.card_number;
            // Like the day, the time falls back on `created` in seconds.
            time = Validators.isNullOrEmpty(transaction.transaction_date_time)
                    ? CommonFunctions.formatMiliToDesireFormat(transaction.created * 1000, "hh:mm a")
                    : CommonFunctions.formatUnknownDateTime(transaction.transaction_date_time, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
            // Card amounts are in minor units, so 1250 becomes 12.5 before formatting.
            amount = transaction.amount / 100f;
            checked = transaction.checked;
        } else if (data instanceof MerchantPaypalTransaction) {
            MerchantPaypalTransaction transaction = (MerchantPaypalTransaction) data;
            details = "PayPal";
            // PayPal times use the T separator and a trailing Z, unlike the other two formats.
            time = CommonFunctions.formatUnknownDateTime(transaction.sale_created_at, "yyyy-MM-dd'T'HH:mm:ss'Z'", "hh:mm a");
            // PayPal and order amounts are used as they are, with no division by 100.
            amount = transaction.transaction_amount;
            checked = transaction.checked;
        } else if (data instanceof MerchantOrderTransaction) {
            MerchantOrderTransaction transaction = (MerchantOrderTransaction) data;
            // The text adds ", fee " with the currency symbol and the formatted total_fee only
            // when calculated_fees is present; otherwise it is just Order.
            details = "Order" + (transaction.calculated_fees != null ? ", fee " + MyApp.currencySymbol + MyApp.df.format(transaction.calculated_fees.total_fee) : "");
            time = CommonFunctions.formatUnknownDateTime(transaction.order_date, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
            amount = transaction.grand_total;
            checked = transaction.checked;
        }
        viewHolder.tvDetails.setText(details);
        viewHolder.tvTime.setText(time);
        viewHolder.tvAmount.setText(MyApp.currencySymbol + MyApp.df.format(amount));

        viewHolder.cbCheck.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // The box is set from the item on every bind, so a recycled row never keeps the previous
        // item's tick. setChecked does not fire the click listener.
        viewHolder.cbCheck.setChecked(checked);
        viewHolder.cbCheck.setOnClickListener(v -> {
            // By the time onClick runs, the box has already toggled, so this is the new state. It
            // is copied into the item so that it survives scrolling.
            boolean isChecked = viewHolder.cbCheck.isChecked();
            if (data instanceof MerchantTransaction) ((MerchantTransaction) data).checked = isChecked;
            if (data instanceof MerchantPaypalTransaction) ((MerchantPaypalTransaction) data).checked = isChecked;
            if (data instanceof MerchantOrderTransaction) ((MerchantOrderTransaction) data).checked = isChecked;
            // getAdapterPosition() is read at click time, since the position this row was bound at
            // may have shifted.
            onCheckToggled.onItemClick(viewHolder.getAdapterPosition(), data);
        });
        viewHolder.btnRefund.setVisibility(card && showRefund ? View.VISIBLE : View.GONE);
        viewHolder.btnRefund.setOnClickListener(v -> onRefund.onItemClick(viewHolder.getAdapterPosition(), data));
        viewHolder.btnPrint.setVisibility(card ? View.VISIBLE : View.GONE);
        viewHolder.btnPrint.setOnClickListener(v -> onPrint.onItemClick(viewHolder.getAdapterPosition(), data));
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvTotal;

        HeaderViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvTotal = view.findViewById(R.id.tvTotal);
        }
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        TextView tvDetails, tvTime, tvAmount;
        MaterialButton btnRefund, btnPrint;

        TransactionViewHolder(View view) {
            super(view);
            cbCheck = view.findViewById(R.id.cbCheck);
            tvDetails = view.findViewById(R.id.tvDetails);
            tvTime = view.findViewById(R.id.tvTime);
            tvAmount = view.findViewById(R.id.tvAmount);
            btnRefund = view.findViewById(R.id.btnRefund);
            btnPrint = view.findViewById(R.id.btnPrint);
        }
    }
}
