/*
 * Shows a product's add-on options and ingredient edits in one dialog pinned to the end edge of
 * the screen, with up to two ViewPager pages and a tab for each. The order type, order item,
 * product and ingredient count travel through the argument Bundle, with the two models stored as
 * Gson JSON. They are read back in onCreateView, before onViewCreated builds the pages.
 * setAdapters decides which pages and tabs exist. selectFragment, the tab taps and the page
 * listener keep the highlighted tab and the current page in step, and each child page reports back
 * through a listener that either moves to the other page or closes this dialog.
 */
package com.garrotra.epos_2021.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.garrotra.R;
import com.garrotra.epos_2021.activities.ProductAddonDialogFragment;
import com.garrotra.epos_2021.adapters.ViewpagerTabAdapter;
import com.example.epos_2021.online.interfaces.DialogDismissListener;
import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.Product;

import org.jetbrains.annotations.NotNull;

public class ProductAddonAndIngrediantFragment extends DialogFragment {
    private Chip chipBack;
    /**
     * True while the options page (index 0) should be shown and false for ingredients (index 1);
     * selectFragment reads it to pick both the page and the highlighted tab.
     */
    private boolean isOptionSelected = true;
    private LinearLayout llOption;
    private LinearLayout llIngredient;
    private TextView tvIngredient;
    private TextView tvOption;
    private View vOption;
    private View vIngrediant;
    private ViewPager viewPager;
    private ViewpagerTabAdapter viewpagerAdapter;
    private Product product;
    private String orderTypeId;
    /**
     * Ingredient count from the arguments; above zero it adds the ingredient page and makes the
     * options page move on to it instead of closing the dialog.
     */
    private int total_ingredients;
    private OrderItem orderItem;
    private DialogDismissListener dialogDismissListener;

    public ProductAddonAndIngrediantFragment() {
    }

    /**
     * Both models are stored as JSON strings so they fit in the Bundle; onCreateView rebuilds them
     * as new objects, so the fragment works on copies of what the caller passed.
     */
    public static ProductAddonAndIngrediantFragment getInstance(String order_type_id, OrderItem orderItem, Product product, int total) {
        ProductAddonAndIngrediantFragment fragment = new ProductAddonAndIngrediantFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_type_id", order_type_id);
        bundle.putString("order_item", new Gson().toJson(orderItem));
        bundle.putString("product", new Gson().toJson(product));
        bundle.putInt("total_ingredients", total);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.MyRightDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full screen height but only as wide as its content; with END gravity this lays the
        // dialog out as a panel along the end edge.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.END);
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here because setAdapters, run later from onViewCreated, needs
        // product, orderItem and total_ingredients already set; without arguments they stay null
        // or zero.
        if (getArguments() != null) {
            product = new Gson().fromJson(getArguments().getString("product"), Product.class);
            orderTypeId = getArguments().getString("order_type_id");
            orderItem = new Gson().fromJson(getArguments().getString("order_item"), OrderItem.class);
            total_ingredients = getArguments().getInt("total_ingredients");

        }
        return inflater.inflate(R.layout.fragment_product_addon_ingrediant, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews fills the view fields that setListeners uses, so it must run first; an
        // exception in either is printed and leaves the remaining views unwired.
        try {
            initViews(view);
            setListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        chipBack.setOnClickListener(view -> {
            dismiss();
        });

        // Tab taps only set the flag and let selectFragment move the pager and the highlight
        // together.
        llOption.setOnClickListener(view -> {
            isOptionSelected = true;
            selectFragment();
        });
        llIngredient.setOnClickListener(view -> {
            isOptionSelected = false;
            selectFragment();
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlight in step with swipes: page 0 is treated as options and any
                // other page as ingredients.
                if (position == 0)
                    changeTextColor(llOption);
                else
                    changeTextColor(llIngredient);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Dims both tabs to grey at half opacity, then fully highlights only the tab that matches the
     * given view by identity; any other view leaves both dimmed.
     */
    private void changeTextColor(View linearLayout) {
        try {
            vOption.setBackgroundResource(R.color.light_gray);
            tvOption.setAlpha(0.5f);
            vIngrediant.setBackgroundResource(R.color.light_gray);
            tvIngredient.setAlpha(0.5f);
            if (linearLayout == llIngredient) {
                vIngrediant.setBackgroundResource(R.color.persian_green);
                tvIngredient.setAlpha(1);
            }
            if (linearLayout == llOption) {
                vOption.setBackgroundResource(R.color.persian_green);
                tvOption.setAlpha(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(@NotNull View view) {
        try {
            chipBack = view.findViewById(R.id.chipBack);
            llOption = view.findViewById(R.id.llOption);
            llIngredient = view.findViewById(R.id.llIngredient);
            tvOption = view.findViewById(R.id.tvOption);
            tvIngredient = view.findViewById(R.id.tvIngredient);
            vOption = view.findViewById(R.id.vOptionSelector);
            vIngrediant = view.findViewById(R.id.vIngrediantSelector);
            viewPager = view.findViewById(R.id.vpProducts);
            // Both tabs start hidden; setAdapters shows only those whose page it adds.
            llOption.setVisibility(View.GONE);
            llIngredient.setVisibility(View.GONE);
            setAdapters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapters() {
        try {
            CartProductEditDialogFragment cartProductEditDialogFragment = CartProductEditDialogFragment.getInstance("1", orderItem);

            // The ingredient page sends "open_addon" to return to the options page; any other
            // value closes this dialog and forwards "dismiss" to the caller's listener if one is
            // set.
            cartProductEditDialogFragment.setDialogDismissListener(o -> {
                try {
                    if (o.equals("open_addon")) {
                        isOptionSelected = true;
                        changeTextColor(llOption);
                        viewPager.setCurrentItem(0);
                    } else {
                        if(dialogDismissListener!=null)
                            dialogDismissListener.onDialogDismiss("dismiss");
                        this.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            ProductAddonDialogFragment productAddonDialogFragment = ProductAddonDialogFragment.getInstance(orderTypeId, product,total_ingredients);
            productAddonDialogFragment.setDialogDismissListener(o -> {
                try {
                    // The options page hands back the updated OrderItem, which replaces the field
                    // and is broadcast locally as JSON under "addon_update" before the dialog
                    // moves on.
                    orderItem = (OrderItem) o;
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("addon_update").putExtra("order_addon",new Gson().toJson(orderItem)));
                    // With ingredients to edit the flow continues on page 1; otherwise confirming
                    // the options ends the dialog.
                    if (total_ingredients > 0) {
                        isOptionSelected = false;
                        changeTextColor(llIngredient);
                        viewPager.setCurrentItem(1);
                    } else {
                        if(dialogDismissListener!=null)
                            dialogDismissListener.onDialogDismiss("dismiss");
                        this.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, so the other
            // page stays at STARTED.
            viewpagerAdapter = new ViewpagerTabAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // With no product no page is added and both tabs stay hidden.
            if (product != null) {
                // Pages are added options first, so when both exist options is index 0 and
                // ingredients index 1; for example total_addons 2 with total_ingredients 3 gives
                // both pages and starts on options.
                if (product.total_addons > 0 || total_ingredients > 0) {
                    if (product.total_addons > 0) {
                        viewpagerAdapter.addFragment(productAddonDialogFragment, null);
                        llOption.setVisibility(View.VISIBLE);
                        changeTextColor(llOption);
                    }

                    if (total_ingredients > 0) {
                        viewpagerAdapter.addFragment(cartProductEditDialogFragment, null);
                        llIngredient.setVisibility(View.VISIBLE);
                        // When both pages exist, selectFragment below overrides this highlight and
                        // starts on options; with ingredients alone it stays on the ingredient tab.
                        changeTextColor(llIngredient);
                        isOptionSelected = product.total_addons > 0;
                    }

                } else {
                    // A product with neither add-ons nor ingredients still gets the ingredient
                    // page alone, at index 0, with its tab shown.
                    viewpagerAdapter.addFragment(cartProductEditDialogFragment, null);
                    llIngredient.setVisibility(View.VISIBLE);
                    isOptionSelected = false;
                    changeTextColor(llIngredient);
                }
            }

            viewPager.setAdapter(viewpagerAdapter);
            // Runs after setAdapter so the pager already has its pages when setCurrentItem is
            // called.
            selectFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 1 assumes the ingredient page sits after the options page; when it is the only page,
     * ViewPager clamps the index to its last page, 0.
     */
    private void selectFragment() {
        try {
            if (isOptionSelected) {
                changeTextColor(llOption);
                viewPager.setCurrentItem(0);
            } else {
                changeTextColor(llIngredient);
                viewPager.setCurrentItem(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
