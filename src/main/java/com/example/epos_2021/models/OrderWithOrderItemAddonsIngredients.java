/*
 * Room builds it by reading the item row, then the addons and ingredients whose _order_item_id
 * equals that item's local _id.
 */
package com.example.epos_2021.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** One stored order item with its addons and ingredients. */
public class OrderWithOrderItemAddonsIngredients {
    @Embedded
    public OrderItem orderItem;

    /**
     * Joined on local ids, so the join does not depend on the server's id strings.
     */
    @Relation(parentColumn = "_id", entityColumn = "_order_item_id")
    public List<OrderItemAddon> orderItemAddons;

    @Relation(parentColumn = "_id", entityColumn = "_order_item_id")
    public List<OrderItemIngredient> orderItemIngredients;
}
