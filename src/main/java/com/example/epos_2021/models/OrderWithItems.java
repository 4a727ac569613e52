package com.example.epos_2021.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A stored order with its payments, splits and items, each item with its addons and ingredients. */
public class OrderWithItems {
    @Embedded
    public Order order;

    @Relation(parentColumn = "_id", entityColumn = "_order_id")
    public List<OrderPayment> orderPayments;

    @Relation(parentColumn = "_id", entityColumn = "_order_id")
    public List<OrderSplit> orderSplits;

    @Relation(entity = OrderItem.class, parentColumn = "_id", entityColumn = "_order_id")
    public List<OrderWithOrderItemAddonsIngredients> orderItems;
}
