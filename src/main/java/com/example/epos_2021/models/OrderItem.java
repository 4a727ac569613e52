/*
 * Room entity for one line of an order, stored as its own row and tied to its parent order and
 * split twice: by this device's row ids (_order_id, _order_split_id) and by the string ids
 * order_id and order_split_id. Fields marked @Ignore, meaning the addon and ingredient lists and
 * the two UI flags, are not columns, so Room neither saves nor loads them and they must be filled
 * some other way. toString writes most fields, including the nested addon and ingredient lists, as
 * one line for logging.
 */
package com.example.epos_2021.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity
public class OrderItem {
    /**
     * Room generates this on insert; while it is 0 the item has not been inserted yet.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    /**
     * This device's row id of the parent Order, as opposed to order_id, the string id of the
     * order.
     */
    public int _order_id;
    public int _order_split_id;
    public String id;
    public String category_name;
    public String product_id;
    public String product_name;
    public String product_short_name;
    public String product_description;
    public String order_id;
    public String updater_id;
    public String order_split_id;
    public String preparation_location_id;
    public String banquet_preparation_location_id;
    public String collection_preparation_location_id;
    public String delivery_preparation_location_id;
    public String special_instruction;
    public float price;
    public float sub_total;
    public float addons_price;
    public float ingredients_price;
    public float instruction_price;
    public float total;
    public float web_price;
    public float delivery_price;
    public float takeaway_price;
    public float waiting_price;
    /**
     * Defaults to 1, so a newly built item counts as a single unit until a quantity is set.
     */
    public int quantity = 1;
    public boolean sent_to_kitchen;
    public boolean misc;
    @Ignore
    public boolean shouldEdit;
    @Ignore
    public boolean shouldClick;
    public String block_id;
    /**
     * Initialised empty so toString and loops can walk it without a null check, even when nothing
     * was loaded.
     */
    @Ignore
    public ArrayList<OrderItemAddon> order_item_addons = new ArrayList<>();
    @Ignore
    public ArrayList<OrderItemIngredient> order_item_ingredients = new ArrayList<>();

    @Override
    public String toString() {
        // Omits the banquet, collection and delivery preparation location ids and the shouldEdit
        // and shouldClick flags; nested addons and ingredients are printed through their own
        // toString.
        return "OrderItem{" +
                "_id=" + _id +
                ", _order_id=" + _order_id +
                ", _order_split_id=" + _order_split_id +
                ", id='" + id + '\'' +
                ", product_id='" + product_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_short_name='" + product_short_name + '\'' +
                ", product_description='" + product_description + '\'' +
                ", order_id='" + order_id + '\'' +
                ", updater_id='" + updater_id + '\'' +
                ", order_split_id='" + order_split_id + '\'' +
                ", preparation_location_id='" + preparation_location_id + '\'' +
                ", special_instruction='" + special_instruction + '\'' +
                ", category_name='" + category_name + '\'' +
                ", price=" + price +
                ", sub_total=" + sub_total +
                ", addons_price=" + addons_price +
                ", ingredients_price=" + ingredients_price +
                ", instruction_price=" + instruction_price +
                ", total=" + total +
                ", web_price=" + web_price +
                ", delivery_price=" + delivery_price +
                ", takeaway_price=" + takeaway_price +
                ", waiting_price=" + waiting_price +
                ", quantity=" + quantity +
                ", sent_to_kitchen=" + sent_to_kitchen +
                ", misc=" + misc +
                ", block_id='" + block_id + '\'' +
                ", order_item_addons=" + order_item_addons +
                ", order_item_ingredients=" + order_item_ingredients +
                '}';
    }
}
