/*
 * Declares the Room queries on OrderItem rows: inserts, updates and deletes, lookups by local
 * integer keys (_id, _order_id, _order_split_id) or by server string ids, and lists for kitchen
 * tickets and prints. Kitchen queries come in four families by location column (plain, delivery,
 * collection, banquet), each with and without a sent_to_kitchen filter. Non-misc items (misc=0)
 * find their location through the joined Product row and are ordered by print block. Misc items
 * (misc=1) use the location column on OrderItem itself and are not ordered.
 */
package com.example.epos_2021.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.epos_2021.models.OrderItem;
import com.example.epos_2021.models.OrderItemAddon;
import com.example.epos_2021.models.OrderItemIngredient;

import java.util.List;

@Dao
public interface OrderItemDao {
    /**
     * Returns the new row id. An item with a non-zero _id replaces the stored row with that _id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OrderItem orderItem);

    /**
     * Writes the whole list in one call; each item that clashes with a stored key replaces that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMultiple(List<OrderItem> orderItems);

    @Insert
    void insert_addons(OrderItemAddon... orderItemAddons);

    /**
     * Uses ABORT as well, so an ingredient with an existing key fails the insert.
     */
    @Insert
    void insert_ingredients(OrderItemIngredient... orderItemIngredients);

    /**
     * Room matches the row by the primary key of the passed item; other field values do not affect
     * which row is deleted.
     */
    @Delete
    void delete(OrderItem orderItem);

    /**
     * Returns the number of rows updated, 0 when the item's key is not stored.
     */
    @Update
    int update(OrderItem orderItem);

    /**
     * Matches by primary key and reports no row count, so a missing row goes unnoticed.
     */
    @Update
    void update_ingredients(OrderItemIngredient orderItemIngredient);

    /**
     * By the server order id (order_id); the int overload deletes by the local _order_id.
     */
    @Query("DELETE FROM OrderItem WHERE order_id=:orderId")
    void deleteAll(String orderId);

    @Query("DELETE FROM OrderItem WHERE _order_id=:orderId")
    void deleteAll(int orderId);

    /**
     * Removes every row of that product in the order, including rows with addons, instructions or
     * splits, not just one.
     */
    @Query("DELETE FROM OrderItem WHERE _order_id=:orderId AND product_id=:productId")
    void deleteSingleOrderItem(int orderId, String productId);

    /**
     * Stores the item's addon and ingredient totals and makes total = sub_total + both + instruction_price * quantity.
     */
    @Query("UPDATE OrderItem SET ingredients_price =:total_ingredients_price,addons_price = :total_addons_price,total=(sub_total+:total_addons_price+:total_ingredients_price+(instruction_price*quantity)) WHERE _id=:_order_item_id")
    void updateOrderItemTotal(int _order_item_id, float total_addons_price, float total_ingredients_price);

    /**
     * Writes the string split id onto every item of the local split _order_split_id, so both keys
     * then name the same split.
     */
    @Query("UPDATE OrderItem SET order_split_id=:id WHERE _order_split_id=:_order_split_id")
    void updateSplitIds(int _order_split_id, String id);

    /**
     * Lookup by the local integer order key.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id=:_order_id")
    List<OrderItem> list(int _order_id);

    /**
     * Lookup by the server string order id; an empty list when nothing matches.
     */
    @Query("SELECT * FROM OrderItem WHERE order_id=:id")
    List<OrderItem> list(String id);

    /**
     * By local key; null when no row has it.
     */
    @Query("SELECT * FROM OrderItem WHERE _id=:id")
    OrderItem view(int id);

    /**
     * By server id; a null argument matches nothing and returns null.
     */
    @Query("SELECT * FROM OrderItem WHERE id=:id")
    OrderItem view(String id);

    /**
     * Returns the first matching row with no ORDER BY, so the choice among several rows of the
     * product is not fixed; null when none.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id=:orderId AND product_id=:prdId")
    OrderItem viewOrderProduct(int orderId, String prdId);

    /**
     * The newest plain item of the product in the order (no instruction, no split, no addons or ingredients), to count up.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id=:orderId AND product_id=:prdId AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 AND _id NOT IN (SELECT _order_item_id FROM OrderItemAddon) AND _id NOT IN (SELECT _order_item_id FROM OrderItemIngredient) ORDER BY _id DESC")
    OrderItem findOldItemToIncrement(int orderId, String prdId);

    /**
     * Same filters as findOldItemToIncrement minus the addon and ingredient exclusions, so it can
     * return an item that has addons; the newest by _id is picked.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id=:orderId AND product_id=:prdId AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 ORDER BY _id DESC")
    OrderItem findOldItemToIncrementWithoutAddonsIngredient(int orderId, String prdId);

    /**
     * Every candidate that findOldItemToIncrementWithoutAddonsIngredient picks from, newest first.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id=:orderId AND product_id=:prdId AND (special_instruction IS NULL OR special_instruction='') AND (order_split_id IS NULL OR order_split_id='') AND _order_split_id=0 ORDER BY _id DESC")
    List<OrderItem> findOldItemsToIncrementWithoutAddonsIngredient(int orderId, String prdId);

    /**
     * Items whose _order_split_id is 0, newest first.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_id=:order_id AND _order_split_id=0 ORDER BY _id DESC")
    List<OrderItem> listNonSplitItems(int order_id);

    /**
     * Counts exactly the rows listNonSplitItems would return.
     */
    @Query("SELECT COUNT(*) FROM OrderItem WHERE _order_id=:order_id AND _order_split_id=0")
    int listNonSplitItemsCount(int order_id);

    /**
     * Non-misc items of the order whose product goes to prep_id, in print block order.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.preparation_location_id=:prep_id AND OrderItem._order_id=:order_id ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocations(int order_id, String prep_id);

    /**
     * Same rows as the overload above, kept only when sent_to_kitchen equals the flag, which Room
     * binds as 1 or 0. The WHERE test on a Product column drops items with no matching product
     * despite the LEFT JOIN, and ascending PrintBlock.sequence puts items whose category has no
     * print block (NULL sequence) first.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.preparation_location_id=:prep_id AND OrderItem._order_id=:order_id AND sent_to_kitchen=:sentToKichen ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocations(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Misc items of the order whose own location is prep_id.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND preparation_location_id=:prep_id")
    List<OrderItem> orderItemsForPrepLocations(int order_id, String prep_id);

    /**
     * Same misc rows as the overload above, narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND preparation_location_id=:prep_id AND sent_to_kitchen=:sentToKichen")
    List<OrderItem> orderItemsForPrepLocations(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Delivery form of orderItemProductForPrepLocations: the location comes from
     * Product.delivery_preparation_location_id.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.delivery_preparation_location_id=:prep_id AND OrderItem._order_id=:order_id ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocationsDelivery(int order_id, String prep_id);

    /**
     * Delivery non-misc rows narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.delivery_preparation_location_id=:prep_id AND OrderItem._order_id=:order_id AND sent_to_kitchen=:sentToKichen ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocationsDelivery(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Misc items matched on their own delivery_preparation_location_id.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND delivery_preparation_location_id=:prep_id")
    List<OrderItem> orderItemsForPrepLocationsDelivery(int order_id, String prep_id);

    /**
     * Delivery misc rows narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND delivery_preparation_location_id=:prep_id AND sent_to_kitchen=:sentToKichen")
    List<OrderItem> orderItemsForPrepLocationsDelivery(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Collection form: the location comes from Product.collection_preparation_location_id.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.collection_preparation_location_id=:prep_id AND OrderItem._order_id=:order_id ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocationsCollection(int order_id, String prep_id);

    /**
     * Collection non-misc rows narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.collection_preparation_location_id=:prep_id AND OrderItem._order_id=:order_id AND sent_to_kitchen=:sentToKichen ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocationsCollection(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Misc items matched on their own collection_preparation_location_id.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND collection_preparation_location_id=:prep_id")
    List<OrderItem> orderItemsForPrepLocationsCollection(int order_id, String prep_id);

    /**
     * Collection misc rows narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND collection_preparation_location_id=:prep_id AND sent_to_kitchen=:sentToKichen")
    List<OrderItem> orderItemsForPrepLocationsCollection(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Banquet form: the location comes from Product.banquet_preparation_location_id.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.banquet_preparation_location_id=:prep_id AND OrderItem._order_id=:order_id ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocationsBanquet(int order_id, String prep_id);

    /**
     * Banquet non-misc rows narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT *,Category.print_block_id as block_id  FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem.misc=0 AND Product.banquet_preparation_location_id=:prep_id AND OrderItem._order_id=:order_id AND sent_to_kitchen=:sentToKichen ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrepLocationsBanquet(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Misc items matched on their own banquet_preparation_location_id.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND banquet_preparation_location_id=:prep_id")
    List<OrderItem> orderItemsForPrepLocationsBanquet(int order_id, String prep_id);

    /**
     * Banquet misc rows narrowed by the sent_to_kitchen flag.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id AND banquet_preparation_location_id=:prep_id AND sent_to_kitchen=:sentToKichen")
    List<OrderItem> orderItemsForPrepLocationsBanquet(int order_id, String prep_id, boolean sentToKichen);

    /**
     * Every non-misc item of the order whatever its location, in print block order. With no
     * Product filter, items without a matching product stay in and sort first.
     */
    @Query("SELECT *,Category.print_block_id as block_id FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem._order_id=:order_id AND OrderItem.misc=0 ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrint(int order_id);

    /**
     * As above but limited to one local split; 0 selects the unsplit items.
     */
    @Query("SELECT *,Category.print_block_id as block_id FROM OrderItem LEFT JOIN Product on OrderItem.product_id = Product.id LEFT JOIN Category on Category.id = Product.category_id LEFT JOIN PrintBlock on PrintBlock.id = Category.print_block_id WHERE OrderItem._order_id=:order_id AND OrderItem.misc=0 AND OrderItem._order_split_id=:split_id ORDER BY PrintBlock.sequence ASC, CASE WHEN OrderItem.block_id IS NULL THEN 0 WHEN OrderItem.block_id ='' THEN 0 END ASC ")
    List<OrderItem> orderItemProductForPrint(int order_id, int split_id);

    /**
     * All misc items of the order, with no ordering.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:order_id")
    List<OrderItem> orderItemsMiscForPrint(int order_id);

    /**
     * Misc items of one local split of the order.
     */
    @Query("SELECT * FROM OrderItem WHERE misc=1 AND _order_id=:orderId AND _order_split_id=:splitOrderId")
    List<OrderItem> orderItemsMiscForPrint(int orderId, int splitOrderId);

    /**
     * Items of one local split, newest first; count returns the size of this list.
     */
    @Query("SELECT * FROM OrderItem WHERE _order_split_id=:splitId ORDER BY _id DESC")
    List<OrderItem> listSplitItems(int splitId);

    /**
     * Counts the rows listSplitItems would return.
     */
    @Query("SELECT COUNT(*) FROM OrderItem WHERE _order_split_id=:splitId")
    int count(int splitId);

    /**
     * Keeps the listed _ids and deletes the order's other items; an empty list removes every item
     * of the order.
     */
    @Query("DELETE FROM OrderItem WHERE _order_id=:orderId AND _id NOT IN (:orderItemIds)")
    void deleteButNotTheseIds(int orderId, List<Integer> orderItemIds);
}
