/*
 * Shows one product's addon groups, read from the local database, lets the user set a quantity,
 * and turns valid choices into an order item. getInstance packs the order type, the product as
 * JSON and an ingredient count into the arguments, and onCreateView unpacks them. onViewCreated
 * builds the views, starts FetchProductDetailsAsync and wires the buttons. The task reads each
 * addon group with three levels of child addons, then appends the rows on the main thread to
 * productAddons, the same list the adapter displays. Confirm checks each group's selected quantity
 * against its min and max, builds an OrderItem, passes it to the dismiss listener and, when
 * total_ingredients is 0, also sends a cart_update intent through MyApp.
 */
package com.garrotra.epos_2021.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrotra.R;
import com.example.epos_2021.MyApp;
import com.garrotra.epos_2021.adapters.ProductAddonAdapter;
import com.example.epos_2021.base.BaseFragment;
import com.example.epos_2021.comman.CommonFunctions;
import com.example.epos_2021.comman.Validators;
import com.example.epos_2021.daos.AppDatabase;
import com.example.epos_2021.fragment.ConfirmationDialogFragment;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.example.epos_2021.models.Addon;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.Product;
import com.garrotra.epos_2021.models.ProductAddon;
import com.example.epos_2021.storageutils.MyPreferences;
import com.example.epos_2021.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;

public class ProductAddonDialogFragment extends BaseFragment {
    private String productId, orderTypeId;
    public MyApp myApp = MyApp.getInstance();
    public MyPreferences myPreferences = myApp.myPreferences;
    public AppDatabase appDatabase = myApp.appDatabase;
    private AlertDialog progressBarDialog;
    private Toolbar toolbar;
    private Chip chipBack;
    private RecyclerView rvProductAddons, rvSubAddonOptions;
    private MaterialButton btnConfirm, btnCancel;
    private Product product;
    /**
     * Taken from the arguments; when it is 0, confirming also sends the cart_update intent after
     * calling the listener.
     */
    private int total_ingredients;
    private TextView tvProductName, tvShortName, tvProductAmount, tvModifiedQty;
    private ImageView ivProduct;
    private RelativeLayout rlPlusQty, rlMinusQty;
    private ProductAddonAdapter productAddonAdapter;
    /**
     * This one instance is handed to the adapter in initViews, so rows appended in onPostExecute
     * appear after notifyDataSetChanged; createOrderItem reads the selection fields of these same
     * rows.
     */
    private ArrayList<ProductAddon> productAddons = new ArrayList<>();
    /**
     * Starts at 1 to match the "1" set in setListeners, and the minus button never lowers it below
     * 1.
     */
    private int modifiedQuantity = 1;

    /**
     * Optional; createOrderItem skips the call when it is null.
     */
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    /**
     * The product travels as JSON because a Bundle cannot hold it directly.
     */
    public static ProductAddonDialogFragment getInstance(String order_type_id, Product product, int total_ingredients) {
        ProductAddonDialogFragment addonFragment = new ProductAddonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_type_id", order_type_id);
        bundle.putString("product", new Gson().toJson(product));
        bundle.putInt("total_ingredients", total_ingredients);
        addonFragment.setArguments(bundle);
        return addonFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // If arguments are missing or the JSON is malformed, product stays null, so product.id
            // in onViewCreated throws; the catch there means no load starts and no listeners are
            // set.
            if (getArguments() != null) {
                product = new Gson().fromJson(getArguments().getString("product"), Product.class);
                orderTypeId = getArguments().getString("order_type_id");
                total_ingredients = getArguments().getInt("total_ingredients");
                LogUtils.e("product", new Gson().toJson(product));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return inflater.inflate(R.layout.fragment_product_addons, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initViews(view);
            // initViews must come first because onPreExecute shows progressBarDialog, which
            // initViews creates; the product id is passed to doInBackground as strings[0].
            new FetchProductDetailsAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, product.id);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(View view) {
        try {
            progressBarDialog = CommonFunctions.customProgressDialog(getActivity());
            rvProductAddons = view.findViewById(R.id.rvProductAddons);
            btnCancel = view.findViewById(R.id.btnCancel);
            btnConfirm = view.findViewById(R.id.btnConfirm);
            tvProductName = view.findViewById(R.id.tvAddonName);
            tvShortName = view.findViewById(R.id.tvSize);
            tvProductAmount = view.findViewById(R.id.tvAmount);
            ivProduct = view.findViewById(R.id.ivProduct);
            rlPlusQty = view.findViewById(R.id.rlPlusModified);
            rlMinusQty = view.findViewById(R.id.rlMinusModified);
            tvModifiedQty = view.findViewById(R.id.tvModiefiedQuantity);
            chipBack = view.findViewById(R.id.chipBack);
            // Both click callbacks are empty lambdas; the adapter receives orderTypeId and the
            // shared productAddons list.
            productAddonAdapter = new ProductAddonAdapter(getActivity(), productAddons, orderTypeId, (position, data) -> {}, (position, data) -> {});
            rvProductAddons.setAdapter(productAddonAdapter);
            rvProductAddons.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateViews() {
        try {
            tvProductName.setText(product.name);
            tvShortName.setText(product.short_name);
            // Shows product.selected_price, while the order item's price comes from
            // MyApp.calculatedProductPrice for the order type.
            tvProductAmount.setText(MyApp.currencySymbol + " " + MyApp.df.format(product.selected_price));
            // The image is shown only when MyApp enables product images and product.image is
            // non-empty, but the file loaded is the product id plus ".png" in the app's external
            // "epos2021" folder, not product.image itself.
            if (myApp.productImageEnabled() && !Validators.isNullOrEmpty(product.image)) {
                ivProduct.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(new File(getActivity().getExternalFilesDir("epos2021").getAbsolutePath()) + "/" + product.id + ".png").into(ivProduct);
            } else {
                ivProduct.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        try {
            chipBack.setOnClickListener(v -> getActivity().onBackPressed());
            btnConfirm.setOnClickListener(view -> createOrderItem());
            btnCancel.setOnClickListener(view -> getActivity().onBackPressed());
            // Resets the label so it matches the initial modifiedQuantity of 1.
            tvModifiedQty.setText("1");
            rlPlusQty.setOnClickListener(v -> {
                modifiedQuantity += 1;
                tvModifiedQty.setText(String.valueOf(modifiedQuantity));
            });
            rlMinusQty.setOnClickListener(v -> {
                // Only a lower bound is kept; the plus button has no upper limit.
                if (modifiedQuantity > 1) {
                    modifiedQuantity -= 1;
                    tvModifiedQty.setText(String.valueOf(modifiedQuantity));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every group in list order and stops at the first invalid one without building an item,
     * so either a complete OrderItem is produced or none.
     */
    private void createOrderItem() {
        try {
            // Counts rows already passed, valid or skipped, so when a group fails it equals that
            // group's row index in the list.
            int position = 0;
            ArrayList<OrderItemAddon> allSelectedAddons = new ArrayList<>();
            for (ProductAddon productAddon : productAddons) {
                // A group is checked when something is selected or it is mandatory; with min 0 and
                // selected 0 it is skipped, while min 1 and selected 0 is checked and fails.
                if (productAddon.selectedQuantity != 0 || productAddon.min_quantity != 0) {
                    // Both bounds are inclusive: with min 1 and max 2, selections of 1 or 2 pass
                    // and 3 fails.
                    if (productAddon.selectedQuantity >= productAddon.min_quantity && (productAddon.selectedQuantity <= productAddon.max_quantity)) {
                        OrderItemAddon orderItemAddon = new OrderItemAddon();
                        orderItemAddon.addon_id = productAddon.addon.id;
                        orderItemAddon.addon_name = productAddon.addon.name;
                        orderItemAddon.price = productAddon.addon.selected_price;
                        orderItemAddon.updater_id = MyApp.getInstance().myPreferences.getLoggedInUser().id;
                        // The group's own addon is counted once at its selected_price, and its
                        // entries in selectedOrderItemAddon are then appended unchanged, each
                        // keeping its own total.
                        orderItemAddon.quantity = 1;
                        orderItemAddon.total = orderItemAddon.price * orderItemAddon.quantity;
                        orderItemAddon.addon = productAddon.addon;
                        allSelectedAddons.add(orderItemAddon);
                        allSelectedAddons.addAll(productAddon.selectedOrderItemAddon);
                        position++;
                    } else {
                        // Expands the failing row in the adapter and shows an "Addon required"
                        // dialog naming the addon, or a generic message when it has none.
                        productAddonAdapter.expandedPosition = position;
                        String message = "Please select addon";
                        if (productAddon.addon != null) {
                            message = "Please select " + productAddon.addon.name;
                        }
                        productAddonAdapter.notifyDataSetChanged();
                        ConfirmationDialogFragment confirmationDialogFragment = myApp.getInstanceConfirmationDialog("Addon required", message, 2, "Okay", null);
                        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "action");
                        return;
                    }
                } else {
                    // Skipped optional addons still occupy a row in the list
                    position++;
                }
            }
            OrderItem orderItem = new OrderItem();
            orderItem.product_name = product.name;
            orderItem.product_id = product.id;
            orderItem.quantity = modifiedQuantity;
            orderItem.order_item_addons = allSelectedAddons;
            orderItem.price = MyApp.calculatedProductPrice(orderTypeId, product);
            // Addons are priced per unit, like the base price: quantity 2 at 5.00 with 1.50 of
            // addons gives 10.00 + 3.00 = 13.00, plus ingredients_price.
            orderItem.sub_total = orderItem.quantity * orderItem.price;
            // getAddonPrice sums each addon's total for one unit, and multiplying by quantity
            // matches how sub_total scales the base price.
            orderItem.addons_price = getAddonPrice(allSelectedAddons) * orderItem.quantity;
            // ingredients_price is not set in this method, so the total uses whatever value the
            // new OrderItem holds.
            orderItem.total = orderItem.sub_total + orderItem.addons_price + orderItem.ingredients_price;
            orderItem.updater_id = myPreferences.getLoggedInUser().id;
            // The listener always runs before the cart update, and the cart update only runs when
            // the item has no ingredients to choose.
            if (dialogDismissListener != null) {
                dialogDismissListener.onDialogDismiss(orderItem);
            }
            if (total_ingredients == 0) {
                // The order item goes out as JSON in "order_item", along with "notify_products"
                // set to true.
                myApp.notifyCart(getActivity(), new Intent("cart_update").putExtra("order_item", new Gson().toJson(orderItem)).putExtra("notify_products", true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums each entry's total field; an empty list returns 0.
     */
    private float getAddonPrice(ArrayList<OrderItemAddon> orderItemAddons) {
        float addonPrice = 0;
        for (OrderItemAddon orderItemAdd : orderItemAddons) {
            addonPrice += orderItemAdd.total;
        }
        return addonPrice;
    }

    /**
     * Does its database reads on the thread pool and keeps the rows in its own list until
     * onPostExecute, so the shared productAddons list only changes on the main thread.
     */
    private class FetchProductDetailsAsync extends AsyncTask<String, String, String> {
        private final ArrayList<ProductAddon> loadedAddons = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the progress dialog stays up for
            // the whole database read.
            progressBarDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String productId = strings[0];
                // This fills the task's own list. onPostExecute hands the rows to the list the
                // adapter holds, on the main thread, and tells the adapter.
                loadedAddons.addAll(appDatabase.productAddonDao().listByProduct(productId));
                for (ProductAddon productAddon : loadedAddons) {
                    // Each group row is linked to its addon by addon_id, and then children are
                    // loaded three levels deep: the group's addon, each child, and each grandchild
                    // get their own child lists.
                    productAddon.addon = appDatabase.addonDao().view(productAddon.addon_id);
                    productAddon.addon.children = new ArrayList<>();
                    productAddon.addon.children.addAll(appDatabase.addonDao().list(productAddon.addon.id));
                    if (productAddon.addon.children != null && productAddon.addon.children.size() > 0) {
                        for (Addon addonL1 : productAddon.addon.children) {
                            addonL1.children = new ArrayList<>();
                            addonL1.children.addAll(appDatabase.addonDao().list(addonL1.id));
                            if (addonL1.children != null && addonL1.children.size() > 0) {
                                for (Addon addonL2 : addonL1.children) {
                                    addonL2.children = new ArrayList<>();
                                    addonL2.children.addAll(appDatabase.addonDao().list(addonL2.id));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is not used; onPostExecute reads loadedAddons instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Dismissed before the list is touched, so the dialog closes even if a later step
                // throws into the catch.
                progressBarDialog.dismiss();
                productAddons.addAll(loadedAddons);
                if (productAddons.size() > 0) {
                    // The first group opens expanded only when at least one row loaded.
                    productAddonAdapter.expandedPosition = 0;
                }
                productAddonAdapter.notifyDataSetChanged();
                // The product name, size, price and image are only filled in here, after loading
                // ends, not in onViewCreated.
                updateViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
