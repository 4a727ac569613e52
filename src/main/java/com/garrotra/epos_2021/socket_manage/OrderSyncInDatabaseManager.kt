/*
 * Keeps the local database in step with orders and tables that arrive from outside, and reads it
 * back as display lists. Incoming batches enter through storeOrderInDatabase, which hands them to
 * storeLocalDatabaseProcess. That writer runs on an IO coroutine under myApp.lock. For each order
 * that differs from its stored copy, it resolves the customer, upserts the order, updates its
 * table and syncs splits, payments, items, addons and ingredients, then calls back and broadcasts.
 * Orders parked with addNotSyncOrders wait in listOfOrders until isInsertLastOrders lets a later
 * batch flush them. updateHomePage and updateEposOrderHistory query orderDao and return a flat
 * list of Header rows and Order objects through a callback; like changeTableStatus, they do not
 * take the lock.
 */
package com.garrotra.epos_2021.socket_manage

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.example.epos_2021.MyApp
import com.example.epos_2021.comman.CommonFunctions
import com.example.epos_2021.comman.Validators
import com.garrotra.epos_2021.models.Header
import com.example.epos_2021.models.Order
import com.example.epos_2021.models.OrderItem
import com.example.epos_2021.models.OrderItemAddon
import com.example.epos_2021.models.OrderItemIngredient
import com.example.epos_2021.models.OrderPayment
import com.example.epos_2021.models.OrderSplit
import com.example.epos_2021.models.Table
import com.example.epos_2021.utils.Constants
import com.example.epos_2021.utils.LogUtils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Stores incoming orders and tables in the local database and builds the home page and history
 * lists from it. Most tasks replace the scope field before launching; none cancels another's work.
 */
class OrderSyncInDatabaseManager {

    /**
     * Every task here launches on Dispatchers.IO, so every callback handed to this class runs on a
     * background thread, not the main thread; callers that touch views must switch threads
     * themselves.
     */
    private var scope = CoroutineScope(Dispatchers.IO)

    /**
     * Orders held back from the database, one entry per unique_id when added through
     * addNotSyncOrders; storeOrderInDatabase writes and clears them after a batch once
     * isInsertLastOrders is set.
     */
    val listOfOrders = ArrayList<Order>()

    private val eventQueue: List<Order> = ArrayList()
    /**
     * When true, the next storeOrderInDatabase call that finds listOfOrders non-empty writes those
     * held orders as a second batch and sets this back to false; with an empty list the flag stays
     * true for a later call.
     */
    var isInsertLastOrders = false

    var isStoreDatabaseIsRunning = false

    /**
     * Upsert by unique_id: a matching entry is removed and the new one appended, so an updated
     * order moves to the end. With [A, B, C] and a new B, the list becomes [A, C, B].
     */
    fun addNotSyncOrders(order: Order) {
        val index = listOfOrders.indexOfFirst { it.unique_id == order.unique_id }

        if (index != -1) {
            listOfOrders.removeAt(index)
            listOfOrders.add(order)
            println("element was updated.")
        } else {
            listOfOrders.add(order)
            println("element was added.")
        }
    }

    /**
     * Drops every held order with this unique_id; nothing happens when none matches.
     */
    private fun removeSyncOrders(orderUniqueId: String) {
        listOfOrders.removeIf { it.unique_id == orderUniqueId }
    }

    /**
     * Writes newOrders, then, if isInsertLastOrders is set and orders are held, writes
     * listOfOrders as a second batch and clears it. onStoreComplete fires once, after both
     * batches, on the IO thread.
     */
    fun storeOrderInDatabase(
        newOrders: ArrayList<Order>,
        myApp: MyApp,
        isFromNewOrder: Boolean = false,

        onStoreComplete: () -> Unit
    ) {
        // Only the first order's unique_id is taken out of listOfOrders, so its held copy is not
        // written again in the second batch; held copies of the other orders in the batch stay in
        // the list. An empty batch leaves the list untouched.
        if(newOrders.isNotEmpty())
        {
            val id = newOrders[0].unique_id
            removeSyncOrders(id)
            Log.e("listOfOrders","listOfOrders11 ${newOrders.size} listOfOrders ${listOfOrders.size}")
        }
        Log.e("listOfOrders","listOfOrders ${listOfOrders.size}")

        // The second batch is started from inside the first one's callback, so it runs as a
        // separate coroutine launched after the first batch has finished its order loop.
        storeLocalDatabaseProcess(myApp, newOrders) {

            if (isInsertLastOrders && listOfOrders.isNotEmpty()) {
                isInsertLastOrders = false
                storeLocalDatabaseProcess(myApp, listOfOrders) {
                    // The list is cleared only after the held orders have been written, and only
                    // then does the caller's onStoreComplete run.
                    listOfOrders.clear()
                    onStoreComplete()
                }
            } else {
                onStoreComplete()
            }

        }
    }

    private fun storeOrderInDatabaseManageQueue(
        newOrder: Order,
        myApp: MyApp,
        onStoreComplete: () -> Unit
    ) {


        storeLocalDatabaseProcess(myApp, arrayListOf(newOrder)) {
            onStoreComplete()
        }

    }

    /**
     * Walks the batch in order. For each order it resolves the customer, upserts the order row,
     * updates its table, then syncs splits, payments and items. When the loop ends it calls
     * onStoreComplete and sends the broadcasts. If a DAO call throws, apart from the guarded item
     * insert, the coroutine ends after the finally block releases the lock; orders already written
     * stay written and onStoreComplete is not called.
     */
    private fun storeLocalDatabaseProcess(
        myApp: MyApp,
        newOnlineOrders: ArrayList<Order>,
        onStoreComplete: () -> Unit
    ) {
        scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Store tasks hold myApp.lock for the whole write, so the writes of two batches, or of
            // a batch and storeTableInDatabase, do not interleave even when launched together.
            myApp.lock.lock()
            try
            {
                // Set when any written order carries a table, so the table broadcast goes out at
                // most once per batch.
                var shouldRunTableUpdate = false
                for (parameterOrder: Order in newOnlineOrders) {

                    Log.e("ordertable" ,  "tableis "+ Gson().toJson(parameterOrder.table))

                    // Set before the skip check, so even a skipped order's in-memory object is
                    // marked as uploaded.
                    parameterOrder.is_uploaded_on_server = true
                    val dbOrder =
                        myApp.appDatabase.orderDao().viewByUniqueId(parameterOrder.unique_id)


                    // skip orders whose stored copy is already up to date
                    if (dbOrder != null && dbOrder.updated_at != null) {
                        // All three must match: updated_at ignoring case, total and total_paid. A
                        // match skips the rest of the loop body, leaving that order's customer,
                        // table, splits, payments and items untouched and skipping the
                        // removeNotUploadedOrder call. A stored row whose updated_at is null is
                        // always rewritten.
                        if (dbOrder.updated_at.lowercase() == parameterOrder.updated_at.lowercase() &&
                            dbOrder.total == parameterOrder.total && dbOrder.total_paid == parameterOrder.total_paid
                        ) {
                            LogUtils.e("Continuing...")
                            continue
                        }
                    }


                    // Three cases. If there is no local customer but the order carries one, it is
                    // inserted and its new row id is used. If there is a local customer, it is
                    // replaced by the incoming one, where the order carries one, keeping the local
                    // _id. Otherwise customerId is 0 and no customer row is linked.
                    var customer = myApp.appDatabase.customerDao().view(parameterOrder.customer_id)
                    val customerId: Int
                    if (customer == null && parameterOrder.customer != null) {
                        customer = parameterOrder.customer
                        customerId = myApp.appDatabase.customerDao().insert(parameterOrder.customer).toInt()
                    } else if (customer != null) {
                        val oldCustomerId = customer._id
                        customer = parameterOrder.customer ?: customer
                        customer?._id = oldCustomerId
                        myApp.appDatabase.customerDao().update(customer)
                        customerId = customer!!._id
                    } else {
                        customerId = 0
                    }
                    // The resolved id goes on the order and on its embedded customer, and
                    // customer_name comes from whichever customer was kept; with no customer at
                    // all, _customer_id is 0 and the name is null.
                    parameterOrder._customer_id = customerId
                    parameterOrder.customer?._id = customerId
                    parameterOrder.customer_name = customer?.name
                    Log.e("dbOrderdbOrder", "ksksks $dbOrder")
                    // table_number is copied from the embedded table before the order row is
                    // written, so the stored order carries it.
                    if(parameterOrder.table != null) {
                        parameterOrder.table_number = parameterOrder.table.number
                    }
                    // order_id is the local row id, used below as the parent id of every split,
                    // payment and item row, whichever branch produced it.
                    val order_id = if (dbOrder == null) {
                        parameterOrder._id =
                            myApp.appDatabase.orderDao().insert(parameterOrder).toInt()

                        Log.e("dbOrderdbOrder", "ksksks_order_id ${parameterOrder._id}")

                        parameterOrder._id
                    } else {
                        // The local _id is copied onto the incoming order so that update targets
                        // the existing row.
                        parameterOrder._id = dbOrder._id
                        Log.e("orderorder", "order ${Gson().toJson(parameterOrder)}")

                        // a stored order with status "5" is only overwritten by status "10"
                        if (!dbOrder.order_status_id.equals("5") || parameterOrder.order_status_id.equals("10")) {
                            myApp.appDatabase.orderDao().update(parameterOrder)

                        }
                        dbOrder._id

                    }

                    // Runs after both branches, including when the status rule kept the stored row
                    // unchanged, so the socket manager drops the order from its not-uploaded
                    // orders either way.
                    myApp.socketManager.removeNotUploadedOrder(parameterOrder.unique_id)

                    // update last order stored in the table
                    if (parameterOrder.table != null) {
                        // Each order in the batch writes its own local order id onto its table
                        // before the table row goes to insert.
                        parameterOrder.table._last_order_id = order_id
                        myApp.appDatabase.tableDao().insert(parameterOrder.table)
                        shouldRunTableUpdate = true
                    }



                    // Splits are written before payments and items because both look up their
                    // split by remote id to fill _order_split_id; a split not yet stored would not
                    // be found.
                    val newOrderSplitIds = ArrayList<String>()
                    // When order_splits is null the id list stays empty, and the delete call below
                    // still runs with it.
                    if (parameterOrder.order_splits != null) {
                        for (newOrderSplit: OrderSplit in parameterOrder.order_splits) {
                            newOrderSplitIds.add(newOrderSplit.id)
                            newOrderSplit._order_id = order_id
                            val orderSplit =
                                myApp.appDatabase.orderSplitDao().view(newOrderSplit.id)

                            // Upsert keyed on the remote split id: a new split gets a fresh local
                            // _id, a known one keeps its stored _id.
                            if (orderSplit == null) {
                                newOrderSplit._id =
                                    myApp.appDatabase.orderSplitDao().insert(newOrderSplit).toInt()
                            } else {
                                newOrderSplit._id = orderSplit._id
                                myApp.appDatabase.orderSplitDao().update(newOrderSplit)

                            }
                        }


                    }


                    // delete order splits
                    myApp.appDatabase.orderSplitDao()
                        .deleteOtherIdsButNotThis(order_id, newOrderSplitIds)


                    // These ids feed the payment delete call after the loop; with no payments the
                    // list is empty and that call still runs.
                    val orderPaymentIds = ArrayList<String>()
                    if (parameterOrder.order_payments != null) {

                        for (newOrderPayment: OrderPayment in parameterOrder.order_payments) {

                            orderPaymentIds.add(newOrderPayment.id)
                            newOrderPayment._order_id = order_id

                            var orderPayment =
                                myApp.appDatabase.orderPaymentDao().view(newOrderPayment.id)

                            // A payment not found by its own id is then looked up by txn_id when
                            // it has one, so the same transaction arriving under a new id reuses
                            // the existing local row.
                            if (orderPayment == null && !Validators.isNullOrEmpty(newOrderPayment.txn_id)) {

                                orderPayment = myApp.appDatabase.orderPaymentDao()
                                    .viewByTransactionId(newOrderPayment.txn_id)
                            }

                            // Only payments matched neither way are inserted here; matched ones
                            // just take the stored _id.
                            if (orderPayment == null) {
                                newOrderPayment._id = myApp.appDatabase.orderPaymentDao()
                                    .insert(newOrderPayment).toInt()
                            } else {
                                newOrderPayment._id = orderPayment._id
                            }


                            // The remote split id is turned into the local split row id; when no
                            // such split is stored, _order_split_id stays as it came.
                            if (!Validators.isNullOrEmpty(newOrderPayment.order_split_id)) {
                                val temp = myApp.appDatabase.orderSplitDao()
                                    .view(newOrderPayment.order_split_id)
                                if (temp != null) {
                                    newOrderPayment._order_split_id = temp._id
                                }
                            }

                            // The payment goes to insert once more, now carrying the resolved _id
                            // and _order_split_id; for a matched payment this is its only write.
                            myApp.appDatabase.orderPaymentDao().insert(newOrderPayment)

                        }
                    }


                    // delete order payments
                    myApp.appDatabase.orderPaymentDao()
                        .deleteOtherIdsButNotThis(order_id, orderPaymentIds)



                    // Items are only touched when the list is present; a null list leaves the
                    // stored items, addons and ingredients as they were.
                    if (parameterOrder.order_items != null) {


                        // The order's items go to deleteAll before the loop, so every lookup by
                        // remote id below runs after that call.
                        myApp.appDatabase.orderItemDao().deleteAll(order_id)

                        for (newOrderItem: OrderItem in parameterOrder.order_items) {
                            newOrderItem._order_id = order_id
                            val orderItem = myApp.appDatabase.orderItemDao().view(newOrderItem.id)

                            // Resolved the same way as for payments, which depends on the splits
                            // having been written above.
                            if (!Validators.isNullOrEmpty(newOrderItem.order_split_id)) {
                                val temp = myApp.appDatabase.orderSplitDao()
                                    .view(newOrderItem.order_split_id)
                                if (temp != null) {
                                    newOrderItem._order_split_id = temp._id
                                }
                            }

                            // If insert throws, the exception is swallowed and item_id becomes 0;
                            // the addons, ingredients and total update below still run with id 0.
                            val item_id = if (orderItem == null) {
                                try {
                                    newOrderItem._id =
                                        myApp.appDatabase.orderItemDao().insert(newOrderItem)
                                            .toInt()
                                    newOrderItem._id
                                } catch (e: Exception) {
                                    0
                                }
                            } else {
                                // A known item keeps its stored _id and the row is overwritten
                                // with the incoming values.
                                newOrderItem._id = orderItem._id
                                myApp.appDatabase.orderItemDao().update(newOrderItem)
                                orderItem._id

                            }



                            // Addon totals are recomputed as quantity × price rather than taken
                            // from the payload, and summed for a single unit of the item.
                            var orderItemAddonTotal = 0f
                            val newItemAddonIds = ArrayList<String>()
                            if (newOrderItem.order_item_addons != null) {
                                for (newOrderItemAddon: OrderItemAddon in newOrderItem.order_item_addons) {
                                    newItemAddonIds.add(newOrderItemAddon.id)
                                    newOrderItemAddon._order_item_id = item_id
                                    newOrderItemAddon.total =
                                        newOrderItemAddon.quantity * newOrderItemAddon.price
                                    orderItemAddonTotal += newOrderItemAddon.total
                                    val orderItemAddon =
                                        myApp.appDatabase.orderItemAddonDao()
                                            .view(newOrderItemAddon.id)
                                    // Upsert keyed on the remote addon id, as with splits.
                                    if (orderItemAddon == null) {
                                        newOrderItemAddon._id = myApp.appDatabase.orderItemAddonDao()
                                            .insert(newOrderItemAddon).toInt()

                                    } else {
                                        newOrderItemAddon._id = orderItemAddon._id
                                        myApp.appDatabase.orderItemAddonDao()
                                            .update(newOrderItemAddon)

                                    }
                                }
                            }
                            // Runs for every item, even one without addons, in which case the id
                            // list is empty.
                            myApp.appDatabase.orderItemAddonDao()
                                .deleteOtherIdsButNotThis(item_id, newItemAddonIds)


                            // When order_item_ingredients is null the total stays 0 and this
                            // item's ingredient rows are not passed to deleteAll, unlike addons,
                            // whose delete call always runs.
                            var orderItemIngredientTotal = 0f
                            if (newOrderItem.order_item_ingredients != null) {

                                // This item's ingredient rows go to deleteAll before the loop,
                                // then each ingredient is looked up by its remote id.
                                myApp.appDatabase.orderItemIngredientDao().deleteAll(item_id)

                                for (newOrderItemIngredient: OrderItemIngredient in newOrderItem.order_item_ingredients) {
                                    newOrderItemIngredient._order_item_id = item_id
                                    newOrderItemIngredient.total =
                                        newOrderItemIngredient.quantity * newOrderItemIngredient.price
                                    orderItemIngredientTotal += newOrderItemIngredient.total


                                    val orderItemIngredient =
                                        myApp.appDatabase.orderItemIngredientDao()
                                            .view(newOrderItemIngredient.id)
                                    if (orderItemIngredient == null) {
                                        newOrderItemIngredient._id =
                                            myApp.appDatabase.orderItemIngredientDao()
                                                .insert(newOrderItemIngredient).toInt()

                                    } else {
                                        newOrderItemIngredient._id = orderItemIngredient._id
                                        myApp.appDatabase.orderItemIngredientDao()
                                            .update(newOrderItemIngredient)

                                    }
                                }

                            }


                            // The per-unit sums are scaled by the item quantity. Addons at 2 ×
                            // 0.50 and 1 × 1.00 sum to 2.00; with an item quantity of 3 the stored
                            // addon total is 6.00. Ingredients are worked out the same way.
                            val total_ingredients_per_item =
                                (orderItemIngredientTotal * newOrderItem.quantity)
                            val total_addon_per_item =
                                (orderItemAddonTotal * newOrderItem.quantity)
                            myApp.appDatabase.orderItemDao()
                                .updateOrderItemTotal(
                                    item_id,
                                    total_addon_per_item,
                                    total_ingredients_per_item
                                )



                        }
                    }

                }


                Log.e(
                    "localOrdersWithOnlineID",
                    "localOrdersWithOnlineID  newOnlineOrders ${newOnlineOrders.size} parameterOrders ${newOnlineOrders.size}"
                )


                // Called while the lock is still held and before the broadcasts, so a store task
                // started from this callback launches now and its writes follow this batch.
                onStoreComplete()

                // The table broadcast goes out only if some order carried a table; the order
                // broadcast follows every batch, even one where each order was skipped or the
                // batch was empty.
                if (shouldRunTableUpdate) {
                    val intent = Intent(Constants.SOCKET_TABLE_UPDATE)
                    LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
                }

                val intent = Intent(Constants.SOCKET_ORDER_UPDATE)
                LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
                // Cancels this task's own coroutine, not the scope field, which a later task may
                // already have replaced (cancelling it would drop that task). Cancelling does not
                // interrupt the remaining non-suspending code; the finally block still unlocks.
                cancel()

            } finally {
                // Released on every path, including when a DAO call throws.
                myApp.lock.unlock()
            }
        }
    }


    /**
     * Writes one table under the same lock as the order batches, then calls onStoreComplete on the
     * IO thread while still holding the lock, and sends the table broadcast.
     */
    fun storeTableInDatabase(table: Table, myApp: MyApp, onStoreComplete: () -> Unit) {
        scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            myApp.lock.lock()
            try {
                myApp.appDatabase.tableDao().insert(table)
                onStoreComplete()
                val intent = Intent(Constants.SOCKET_TABLE_UPDATE)
                LocalBroadcastManager.getInstance(myApp).sendBroadcast(intent)
                cancel()
            } finally {
                myApp.lock.unlock()
            }
        }
    }

    /**
     * Builds the home page list: each section is a Header followed by its orders, in one
     * ArrayList<Any>. The work runs in a coroutine, so the function returns at once and the result
     * only arrives through onResponseCallBack. The surrounding try covers the launch call itself,
     * not the work inside the coroutine.
     */
    fun updateHomePage(
        orderTypeId: String,
        myApp: MyApp,
        showPaidOrders: Boolean,
        showCompletedOrders: Boolean,
        isArchived: Boolean,
        onResponseCallBack: (localObjects: ArrayList<Any>, failedOrderCount: Int) -> Unit
    ) {

        try {
            // Shadows the class field of the same name; the field is not changed here.
            var failedOrderCount = 0
            val localObjects = ArrayList<Any>()

            scope = CoroutineScope(Dispatchers.IO)
            scope.launch {

                // Today's date in Constants.DATE_FORMAT is passed only to the query overloads used
                // when the completed status list is non-empty.
                val today = CommonFunctions.convertMsToDesiredFormat(
                    System.currentTimeMillis(),
                    Constants.DATE_FORMAT
                )


                val orderStatusIdCompleteList = ArrayList<String>()


                // Default pending status ids. With neither flag, pending holds these six and the
                // completed list is empty. With showCompletedOrders only, pending keeps six and
                // completed gets "5" and "10". With showPaidOrders, pending becomes empty. With
                // both flags, completed holds "5" and "10" twice.
                var orderStatusIdList = ArrayList<String>()
                orderStatusIdList.add("1")
                orderStatusIdList.add("2")
                orderStatusIdList.add("3")
                orderStatusIdList.add("4")
                orderStatusIdList.add("6")
                orderStatusIdList.add("7")



                if (showPaidOrders) {
                    orderStatusIdCompleteList.add("5")
                    orderStatusIdCompleteList.add("10")
                    orderStatusIdList = ArrayList()
                }

                if (showCompletedOrders) {
                    orderStatusIdCompleteList.add("5")
                    orderStatusIdCompleteList.add("10")
                }

                // An empty or "0" order type shows every enabled section; any other value shows
                // in-progress and completed orders for that type only.
                if (Validators.isNullOrEmpty(orderTypeId) || orderTypeId.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {


                    val isCollection =
                        myApp.findSetting("is_collection")

                    val isSettingWaiting =
                        myApp.findSetting("is_waiting")

                    val isDelivery =
                        myApp.findSetting("is_delivery")

                    var collectionOrders: ArrayList<Order?>? =
                        ArrayList()


                    var deliveryOrders: ArrayList<Order?>? =
                        ArrayList()


                    var waitingOrders: ArrayList<Order?>? =
                        ArrayList()

                    // A section is queried only when its setting value is "true" or "1" and the
                    // user's permission allows listing; otherwise its list stays empty and it gets
                    // no header.
                    if ((isCollection!!.value == "true" || isCollection!!.value == "1") &&
                        MyApp.userPermission != null && MyApp.userPermission!!.collection.actions.list
                    ) {
                        // The overload follows the completed list: when it is non-empty, the
                        // five-argument form with today's date is used; when it is empty, the
                        // three-argument form is used.
                        collectionOrders = if (orderStatusIdCompleteList.size > 0) {
                            myApp.appDatabase.orderDao()
                                .allPendingOrders(
                                    "2",
                                    today,
                                    orderStatusIdList,
                                    orderStatusIdCompleteList, isArchived
                                ) as ArrayList<Order?>
                        } else {
                            myApp.appDatabase.orderDao()
                                .allPendingOrders("2", orderStatusIdList, isArchived) as ArrayList<Order?>
                        }
                    }



                    if ((isDelivery!!.value == "true" || isDelivery!!.value == "1") &&
                        MyApp.userPermission != null && MyApp.userPermission!!.delivery.actions.list
                    ) {
                        deliveryOrders = if (orderStatusIdCompleteList.size > 0) {
                            myApp.appDatabase.orderDao()
                                .allPendingOrders(
                                    "3",
                                    today,
                                    orderStatusIdList,
                                    orderStatusIdCompleteList, isArchived
                                ) as ArrayList<Order?>
                        } else {
                            // for delivery view customer
                            val list = myApp.appDatabase.orderDao()
                                .allPendingOrders("3", orderStatusIdList, isArchived) as ArrayList<Order?>

                            // Customers are attached to delivery orders only on this branch; the
                            // completed-list branch above returns them without a customer row.
                            if (list != null)
                                for (order in list) {
                                    if (order != null) {
                                        order.customer =
                                            myApp.appDatabase.customerDao().view(order._customer_id)
                                    }
                                }
                            list
                        }
                    }

                    if ((isSettingWaiting!!.value == "true" || isSettingWaiting!!.value == "1") &&
                        MyApp.userPermission != null && MyApp.userPermission!!.waiting.actions.list
                    ) {

                        waitingOrders = if (orderStatusIdCompleteList.size > 0) {
                            myApp.appDatabase.orderDao()
                                .allPendingOrders(
                                    "5",
                                    today,
                                    orderStatusIdList,
                                    orderStatusIdCompleteList, isArchived
                                ) as ArrayList<Order?>
                        } else {
                            myApp.appDatabase.orderDao()
                                .allPendingOrders("5", orderStatusIdList, isArchived) as ArrayList<Order?>
                        }
                    }


                    // The count in the header is the list size before filterNotNull drops any null
                    // entries.
                    if (collectionOrders != null && collectionOrders!!.size > 0) {
                        localObjects.add(
                            Header(
                                String.format(
                                    "Collection Orders (%d)",
                                    collectionOrders!!.size
                                ), -1
                            )
                        )

                        localObjects.addAll(collectionOrders!!.filterNotNull())
                    }


                    if (deliveryOrders != null && deliveryOrders!!.size > 0) {

                        localObjects.add(
                            Header(
                                String.format(
                                    "Delivery Orders (%d)",
                                    deliveryOrders!!.size
                                ), -2
                            )
                        )
                        localObjects.addAll(deliveryOrders!!.filterNotNull())
                    }
                    if (waitingOrders != null && waitingOrders!!.size > 0) {
                        localObjects.add(
                            Header(
                                String.format(
                                    "Waiting Orders (%d)",
                                    waitingOrders!!.size
                                ), -3
                            )
                        )
                        localObjects.addAll(waitingOrders!!.filterNotNull())
                    }


                } else {

                    // Uses the pending list as built above, which is empty when showPaidOrders is
                    // set.
                    val inProgress =
                        myApp.appDatabase.orderDao()
                            .inprogress(orderTypeId, orderStatusIdList, isArchived) as ArrayList<Order?>
                    if (inProgress != null && inProgress!!.size > 0) {

                        localObjects.add(
                            Header(
                                String.format(
                                    "Orders in progress (%d)",
                                    inProgress!!.size
                                ), -1
                            )
                        )

                        // Customer rows are loaded only for order type "3", as in the delivery
                        // section above.
                        if (orderTypeId.equals("3", true)) {
                            for (order in inProgress!!) {
                                if (order != null) {
                                    order.customer =
                                        myApp.appDatabase.customerDao().view(order._customer_id)
                                }
                            }
                        }

                        localObjects.addAll(inProgress!!.filterNotNull())

                    }
                    // The completed query gets today's date as yyyy-MM-dd, not in
                    // Constants.DATE_FORMAT.
                    if (orderStatusIdCompleteList.size > 0) {
                        val completedOrders =
                            myApp.appDatabase.orderDao()
                                .completed(orderTypeId,
                                    CommonFunctions.convertMsToDesiredFormat(
                                        System.currentTimeMillis(),
                                        "yyyy-MM-dd"
                                    ),
                                    orderStatusIdCompleteList, isArchived
                                ) as ArrayList<Order?>
                        if (completedOrders != null && completedOrders!!.size > 0) {

                            if (orderTypeId.equals("3", true)) {
                                for (order in completedOrders!!) {

                                    if (order != null) {
                                        order.customer =
                                            myApp.appDatabase.customerDao().view(order._customer_id)
                                    }
                                }
                            }
                            // Header ids are -1 and -2 in this branch and -1 to -3 in the
                            // all-types branch.
                            localObjects.add(
                                Header(
                                    String.format(
                                        "Recently completed (%d)",
                                        completedOrders!!.size
                                    ), -2
                                )
                            )
                            localObjects.addAll(completedOrders!!.filterNotNull())
                        }
                    }
                }


                // Counted after the lists are built and handed over with them; the callback runs
                // on the IO thread.
                failedOrderCount = myApp.appDatabase.orderDao().failedOrder()
                Log.e("localObjects", "failedOrderCount before ")
                onResponseCallBack(localObjects, failedOrderCount)
                // Ends only this coroutine, as in storeLocalDatabaseProcess.
                cancel()
            }
            // Runs as soon as launch returns, usually before any query has finished.
            Log.e("localObjects", "failedOrderCount after ")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the order history: filterType decides how the dates are cut into day or week ranges,
     * and each range is queried. A range that has orders adds a date Header followed by those
     * orders. Ranges come newest first, and the result arrives only through onResponseCallBack on
     * the IO thread.
     */
    fun updateEposOrderHistory(
        fromDate: Date,
        toDate: Date,
        filterType: Int,
        myApp: MyApp,
        isFromTableFilter: Boolean,
        searchQuery: String,
        isArchived: Boolean,
        onResponseCallBack: (localObjects: ArrayList<Any>, failedOrderCount: Int) -> Unit
    ) {
        var failedOrderCount = 0
        val localObjects = ArrayList<Any>()

        scope = CoroutineScope(Dispatchers.IO)
        scope.launch {


            // Keys are range starts and values are range ends, both as yyyy-MM-dd. The
            // LinkedHashMap keeps the newest-first order from getDatesRangeJava7, and two dates
            // that give the same day string collapse into one entry.
            val filterList = LinkedHashMap<String?, String?>()
            when (filterType) {
                // A single-day range for fromDate; toDate is ignored.
                0 -> {
                    filterList.put(
                        CommonFunctions.convertMsToDesiredFormat(
                            fromDate.time,
                            "yyyy-MM-dd"
                        ),
                        CommonFunctions.convertMsToDesiredFormat(
                            fromDate.time,
                            "yyyy-MM-dd"
                        )
                    )
                }
                // Types 1 and 3 build the same daily ranges. A filterType outside 0 to 3 leaves
                // the map empty, and the callback gets an empty list.
                1 -> {
                    for (date in getDatesRangeJava7(fromDate, toDate, 1)) {
                        date?.let {
                            filterList.put(
                                CommonFunctions.convertMsToDesiredFormat(
                                    it.time,
                                    "yyyy-MM-dd"
                                ),
                                CommonFunctions.convertMsToDesiredFormat(
                                    it.time,
                                    "yyyy-MM-dd"
                                )
                            )
                        }
                    }
                }
                // Weekly ranges start at fromDate in 7-day steps and each ends 6 days later. From
                // a start day D to D+13 the starts are D and D+7, reversed to give (D+7, D+13)
                // then (D, D+6); a last range may end after toDate.
                2 -> {
                    for (date in getDatesRangeJava7(fromDate, toDate, 7)) {
                        val endWeek = Calendar.getInstance()
                        date?.let {
                            endWeek.time = it
                        }

                        // Calendar.add treats DAY_OF_WEEK like a day count, so this moves the end
                        // forward 6 calendar days, across month ends too.
                        endWeek.add(Calendar.DAY_OF_WEEK, 6)

                        date?.let {
                            filterList.put(
                                CommonFunctions.convertMsToDesiredFormat(
                                    it.time,
                                    "yyyy-MM-dd"
                                ),
                                CommonFunctions.convertMsToDesiredFormat(
                                    endWeek.time.time,
                                    "yyyy-MM-dd"
                                )
                            )
                        }
                    }
                }
                3 -> {
                    for (date in getDatesRangeJava7(fromDate, toDate, 1)) {
                        date?.let {
                            filterList.put(
                                CommonFunctions.convertMsToDesiredFormat(
                                    it.time,
                                    "yyyy-MM-dd"
                                ),
                                CommonFunctions.convertMsToDesiredFormat(
                                    it.time,
                                    "yyyy-MM-dd"
                                )
                            )
                        }
                    }
                }
            }
            localObjects.clear()

            // History covers ten status ids, a wider set than the home page pending list.
            var orderStatusIdList = ArrayList<String>()
            orderStatusIdList.add("1")
            orderStatusIdList.add("2")
            orderStatusIdList.add("3")
            orderStatusIdList.add("4")
            orderStatusIdList.add("7")
            orderStatusIdList.add("5")
            orderStatusIdList.add("6")
            orderStatusIdList.add("9")
            orderStatusIdList.add("10")
            orderStatusIdList.add("14")
            // Starts at 1 and rises only for ranges that produced a header, so header ids run -1,
            // -2, -3 with no gaps.
            var orderCount = 1
            for (date in filterList) {
                val rangeOrders =
                    if (Validators.isNullOrEmpty(searchQuery)) {


                        // Without a search, each range holds the non-delivery orders followed by
                        // the delivery orders, and only the delivery orders get their customer row
                        // attached.
                        val allOrders =
                            myApp.appDatabase.orderDao()
                                .historyListWithoutDelivery(
                                    date.key,
                                    date.value,
                                    orderStatusIdList, isArchived
                                ) as ArrayList<Order?>


                        val deliveryOrder =
                            myApp.appDatabase.orderDao()
                                .historyListWithDelivery(
                                    date.key,
                                    date.value,
                                    orderStatusIdList, isArchived
                                ) as ArrayList<Order?>

                        for (order in deliveryOrder) {
                            if (order != null) {
                                order.customer =
                                    myApp.appDatabase.customerDao().view(order._customer_id)
                            }
                        }

                        allOrders.addAll(deliveryOrder)

                        allOrders


                    } else {
                        // The table filter passes searchQuery unchanged, with no trimming or %
                        // wrapping.
                        if (isFromTableFilter) {
                            myApp.appDatabase.orderDao()
                                .historyListFilterTableWise(
                                    date.key,
                                    date.value,
                                    orderStatusIdList,
                                    searchQuery, isArchived
                                ) as ArrayList<Order?>
                        } else {

                            // a numeric query searches by customer, any other text by order
                            var likeQuery = searchQuery
                            val isNumberQuery = try {
                                // Parsing drops surrounding spaces and leading zeros: " 007 "
                                // becomes "%7%". Each range wraps the query as typed.
                                val value: Int = searchQuery.trim { it <= ' ' }.toInt()
                                likeQuery = "%$value%"
                                true
                            } catch (e: Exception) {
                                likeQuery = "%${searchQuery.trim { it <= ' ' }}%"
                                false
                            }

                            if (isNumberQuery) {
                                myApp.appDatabase.orderDao()
                                    .historyListCustomer(
                                        date.key,
                                        date.value,
                                        orderStatusIdList,
                                        likeQuery, isArchived
                                    ) as ArrayList<Order?>
                            } else {
                                myApp.appDatabase.orderDao()
                                    .historyList(
                                        date.key,
                                        date.value,
                                        orderStatusIdList,
                                        likeQuery, isArchived
                                    ) as ArrayList<Order?>
                            }

                        }
                    }



                // An empty range adds nothing, not even a header.
                if (rangeOrders != null && rangeOrders.size > 0) {

                    // if start date same
                    // Add Days title(eg. 01 Jan 2023) on dashboard
                    if (date.key.equals(date.value, true)) {

                        localObjects.add(
                            Header(
                                CommonFunctions.formatUnknownDateTime(
                                    date.key,
                                    "yyyy-MM-dd",
                                    "dd MMM yyyy"
                                ), orderCount * -1
                            )
                        )
                    } else {

                        // if start date n end date not same
                        // Add Days title(eg. 01 Jan - 07 Jan 2023) on dashboard
                        localObjects.add(
                            Header(
                                CommonFunctions.formatUnknownDateTime(
                                    date.key,
                                    "yyyy-MM-dd",
                                    "dd MMM"
                                ) + " - " + CommonFunctions.formatUnknownDateTime(
                                    date.value,
                                    "yyyy-MM-dd",
                                    "dd MMM yyyy"
                                ), orderCount * -1
                            )
                        )
                    }
                    orderCount++

                    localObjects.addAll(rangeOrders.filterNotNull())

                }
            }


            // failedOrderCount is still 0 here; this method never queries it.
            onResponseCallBack(localObjects, failedOrderCount)
            cancel()

        }
        Log.e("localObjects", "failedOrderCount after ")
    }

    /**
     * Lists dates from startDate to endDate in steps of interval days, newest first, and a null
     * bound means the current time. The dates keep startDate's time of day and the loop compares
     * full timestamps, so from D 10:00 to D+2 09:00 with interval 1 gives D+1 and D, without D+2.
     * interval must be positive for the loop to end, and a start after the end gives an empty
     * list.
     */
    fun getDatesRangeJava7(startDate: Date?, endDate: Date?, interval: Int): List<Date?> {
        val datesInRange = ArrayList<Date?>()
        val startCal = Calendar.getInstance()

        if (startDate != null) {
            startCal.time = startDate
        }

        val endCal = Calendar.getInstance()
        if (endDate != null) {
            endCal.time = endDate
        }

        while (!startCal.after(endCal)) {
            datesInRange.add(startCal.time)


            startCal.add(Calendar.DATE, interval)
        }
        datesInRange.reverse()

        return datesInRange
    }


    /**
     * Only order type "1" changes a table; any other type returns before anything is launched.
     */
    fun changeTableStatus(
        order: Order,
        tableStatusId: String,
        status: String,
        myApp: MyApp
    ) {
        try {
            if (order.order_type_id != "1") {
                return
            }
            // A scope of its own: the field may hold a scope that a finished task has cancelled.
            CoroutineScope(Dispatchers.IO).launch {
                changeTableStatusProcess(myApp, order, tableStatusId, status)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The order's table takes the status; it is stored and sent to the other devices. */
    private fun changeTableStatusProcess(myApp: MyApp, order: Order, tableStatusId: String, status: String) {
        // With no stored table for order.table_id, nothing is saved, emitted or broadcast.
        val table = myApp.appDatabase.tableDao().view(order.table_id) ?: return
        table.table_status_id = tableStatusId
        table.status = status
        // updater_id is null when no user is logged in.
        table.updater_id = myApp.myPreferences.loggedInUser?.id
        // The table is saved first, so the object passed to emitTableData is the one just stored.
        myApp.appDatabase.tableDao().insert(table)
        myApp.socketManager.emitTableData(table, myApp)
        LocalBroadcastManager.getInstance(myApp).sendBroadcast(Intent(Constants.SOCKET_TABLE_UPDATE))
    }

    /** The number of orders the server has not sent back yet, as the order service last counted it. */
    @JvmField
    var failedOrderCount = 0

    /**
     * Plain setter for the field; updateHomePage and updateEposOrderHistory pass their own local
     * counts and do not read it.
     */
    fun setFailedOrderCount(count: Int) {
        failedOrderCount = count
    }

}
