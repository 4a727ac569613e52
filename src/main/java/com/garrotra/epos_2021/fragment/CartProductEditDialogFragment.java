/*
 * The order item travels as JSON. getInstance stores it in the arguments, manageIntents reads it
 * back and starts listening for addon updates, and onDestroy stops listening. onViewCreated builds
 * one checkbox for each ingredient of the item's product, read from the local database, and keeps
 * each ingredient on its checkbox's tag. The confirm button turns the unticked boxes into the
 * item's ingredient list. appDatabase and myApp come from the base fragment.
 */
package com.garrotra.epos_2021.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.epos_2021.base.BaseFragment;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemIngredient;
import com.example.epos_2021.models.ProductIngredient;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.garrotra.R;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The ingredient page of an order item: the product's ingredients, each ticked; one left unticked
 * goes in as an ingredient without. Confirm sends the item to the cart ("cart_update") and hands it
 * to the listener. The item's addons come from the option page's "addon_update".
 */
public class CartProductEditDialogFragment extends BaseFragment {
    /**
     * The item being edited; each addon update replaces it whole, so the last one received before
     * confirm is what goes to the cart.
     */
    private OrderItem orderItem;
    private DialogDismissListener dialogDismissListener;
    private final ArrayList<CheckBox> cbIngredients = new ArrayList<>();

    private final BroadcastReceiver addonUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The incoming item replaces the current one outright; no ingredient picks are lost,
            // since confirm builds them again from the checkboxes.
            orderItem = new Gson().fromJson(intent.getStringExtra("order_addon"), OrderItem.class);
        }
    };

    /** order_type_id: the ingredients carry no price, so the order type changes nothing here. */
    public static CartProductEditDialogFragment getInstance(String order_type_id, OrderItem orderItem) {
        // Only the item is kept, serialized to JSON, so the fragment holds its own copy, which
        // survives the fragment being recreated from its arguments.
        CartProductEditDialogFragment fragment = new CartProductEditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_item", new Gson().toJson(orderItem));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener lives only in a field, not in the arguments, so a fragment the system recreates
     * has none until it is set again; confirm checks for that.
     */
    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    protected void manageIntents() {
        orderItem = new Gson().fromJson(requireArguments().getString("order_item"), OrderItem.class);
        // The local broadcast manager keeps addon updates inside the app; the matching unregister
        // is in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(addonUpdateReceiver, new IntentFilter("addon_update"));
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, while the fragment is still attached and
        // requireContext has a context to return.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(addonUpdateReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart_product_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvProductName)).setText(orderItem.product_name);
        LinearLayout llIngredients = view.findViewById(R.id.llIngredients);
        // Cleared because the view can be created again for the same fragment, and boxes from an
        // old view must not be counted.
        cbIngredients.clear();
        // Every ingredient starts ticked, so a dialog confirmed untouched adds no ingredient
        // entries.
        for (ProductIngredient productIngredient : appDatabase.productDao().ingredients(orderItem.product_id)) {
            CheckBox cbIngredient = new CheckBox(getContext());
            cbIngredient.setText(productIngredient.name);
            cbIngredient.setChecked(true);
            // The tag carries the ingredient, so confirm can build its entry without another
            // database lookup.
            cbIngredient.setTag(productIngredient);
            llIngredients.addView(cbIngredient);
            cbIngredients.add(cbIngredient);
        }
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // A fresh list on each confirm, so pressing it twice does not double the entries; any
            // ingredients the item arrived with are replaced.
            orderItem.order_item_ingredients = new ArrayList<>();
            for (CheckBox cbIngredient : cbIngredients) {
                // Only unticked boxes become entries: with cheese, onion and lettuce, and only
                // onion unticked, the list holds one entry for onion, with quantity 1 and without
                // true.
                if (!cbIngredient.isChecked()) {
                    ProductIngredient productIngredient = (ProductIngredient) cbIngredient.getTag();
                    OrderItemIngredient orderItemIngredient = new OrderItemIngredient();
                    orderItemIngredient.product_ingredient_id = productIngredient.id;
                    orderItemIngredient.ingredient_id = productIngredient.ingredient_id;
                    orderItemIngredient.ingredient_name = productIngredient.name;
                    orderItemIngredient.quantity = 1;
                    orderItemIngredient.without = true;
                    orderItem.order_item_ingredients.add(orderItemIngredient);
                }
            }
            // The cart hears of the item before the listener is called, and both get the same
            // edited object.
            myApp.notifyCart(getActivity(), new Intent("cart_update").putExtra("order_item", new Gson().toJson(orderItem)));
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss(orderItem);
            }
        });
    }
}
