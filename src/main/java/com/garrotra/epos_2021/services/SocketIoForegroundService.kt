/*
 * Keeps a Socket.IO connection to the order sync server open from a foreground service and moves
 * order and table data both ways. Incoming order and table events are parsed with Gson and handed
 * to MyApp to store. On each connect, orders changed on the server are pulled over HTTP and
 * stored, and then local failed orders are rebuilt from the database and emitted. Outgoing data
 * arrives as local broadcasts and goes through one queue with a one-second pause after each emit.
 * Sending happens only when the stored sync mode is "auto", compared ignoring case.
 */
package com.garrotra.epos_2021.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.garrotra.R
import com.example.epos_2021.MyApp
import com.example.epos_2021.comman.CommonFunctions
import com.example.epos_2021.comman.Validators
import com.example.epos_2021.daos.AppDatabase
import com.example.epos_2021.models.Order
import com.example.epos_2021.models.OrderItem
import com.example.epos_2021.models.Table
import com.example.epos_2021.utils.Constants
import com.example.epos_2021.utils.LogUtils

import io.socket.client.IO
import io.socket.client.Socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.net.URISyntaxException
import java.util.TimeZone

/**
 * Runs as a started foreground service; its state lives in the fields below and is released in
 * onDestroy.
 */
class SocketIoForegroundService : Service() {
    companion object {
        /** The order sync server: a setting that starts as this host; a run or a test points it elsewhere. */
        @JvmField
        var serverUrl = "http://order-sync.example:3000"
    }

    /**
     * Assigned in initializeSocket during onCreate; every other method reads it, so it has to be
     * set before they run.
     */
    private lateinit var socket: Socket
    /**
     * Shared by the IO threads: adding an event and seeing that the queue was empty is one step
     * under its lock, and so is taking one; the emitter that found it empty sends until it is empty.
     */
    private val eventQueue = mutableListOf<Pair<String, JSONObject>>()
    /**
     * A SupervisorJob, so a coroutine that throws does not cancel its siblings; cancelling it in
     * onDestroy stops running fetches, uploads and queue drains at their next suspension point.
     */
    private val job = SupervisorJob()
    /**
     * Keeps the database reads and network calls in launched blocks off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)


    /**
     * Holds orders that emitEvent could not send because the socket was down, with at most one
     * entry per unique_id; it is a plain list used from IO coroutines.
     */
    private val listOfNotUploadedOrder: MutableList<Order> = ArrayList()

    // Kept as a field so the same instance can be unregistered later.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Called by ConnectivityManager when a default network appears; this connects again even
        // after the socket's own five reconnection attempts are used up.
        override fun onAvailable(network: Network) {
            Log.d("SocketService", "Network is available")
            reconnectSocket()
        }

        // Nothing is torn down here; the socket's own disconnect event turns the chip red.
        override fun onLost(network: Network) {
            Log.d("SocketService", "Network is lost")
        }
    }

    /**
     * Order matters: startForeground comes first, and the socket is built before the network
     * callback is registered, since registering can deliver onAvailable at once and that reads the
     * socket.
     */
    override fun onCreate() {
        super.onCreate()
        startForegroundService()
        initializeSocket()
        registerNetworkCallback()
        // Receives the app's own broadcasts on the socket topic and hands them to
        // socketDataReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(socketDataReceiver,
            IntentFilter(Constants.SOCKET_BROADCAST_TOPIC)
        )
    }


    /**
     * Every start request launches a connect; connectSocket skips it when already connected, so
     * repeated starts do not open a second connection.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            connectSocket()
        }
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate again and rebuilds the socket.
        return START_STICKY
    }

    /**
     * Disconnect comes first so its listener still reports the state, then network callbacks stop
     * so onAvailable cannot reconnect, then the job is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        disconnectSocket()
        unregisterNetworkCallback()
        job.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketDataReceiver);
    }

    /**
     * Uses notification id 1 on the channel named by MyApp; calling startForeground from onCreate
     * keeps the service in the foreground with this ongoing notification while it listens.
     */
    private fun startForegroundService() {
        val notification = NotificationCompat.Builder(this, MyApp.getInstance().CHANNEL_ID)
            .setContentTitle("Order Service")
            .setContentText("Listening for real-time orders")
            .setSmallIcon(R.mipmap.ic_launcher).build()
        startForeground(1, notification)
    }

    private fun initializeSocket() {
        try {
            // Reconnects up to 5 times, waiting 2000 ms at first and at most 5000 ms between
            // tries; after that only the network callback or a new start command calls connect
            // again.
            val options = IO.Options().apply {
                reconnection = true
                reconnectionAttempts = 5
                reconnectionDelay = 2000
                reconnectionDelayMax = 5000
            }

            val myApp = MyApp.getInstance()
            // The sync chip starts red and turns green only on a connect or reconnect event.
            myApp?.tvAuto?.backgroundTintList =
                ContextCompat.getColorStateList(myApp.baseContext, R.color.red)

            // The business id is sent as a query parameter on the connection.
            options.query = "businessId=${myApp.myPreferences.businessId}"
            socket = IO.socket(serverUrl, options)

            // Local helper so every listener updates the chip the same way; the listeners run on
            // the socket's thread, hence the post in connectionDisColorChange.
            fun handleConnection(isConnected: Boolean) {
                myApp?.let { connectionDisColorChange(it, isConnected) }
            }

            socket.on("reconnect") {
                Log.d("SocketService", "Reconnected")
                handleConnection(true)
            }

            // Each connect, including the first, starts a pull of server changes followed by an
            // upload of failed local orders.
            socket.on(Socket.EVENT_CONNECT) {
                Log.d("SocketService", "Connected to server")
                handleConnection(true)
                fetchNotUpdatedOrder(myApp)
            }

            socket.on(Socket.EVENT_DISCONNECT) {
                Log.d("SocketService", "Disconnected from server")
                handleConnection(false)
            }

            // A failed attempt logs the first argument the client passed and shows red; the client
            // keeps retrying within its limits.
            socket.on(Socket.EVENT_CONNECT_ERROR) {
                Log.e("SocketService", "Connection error: ${it.firstOrNull()}")
                handleConnection(false)
            }

            // Only the first argument is used, and it is cast to JSONObject.
            socket.on(Constants.CREATE_ORDER_TOPIC) { args ->
                if (args.isNotEmpty()){
                    handleEvent(args[0] as JSONObject)
                }
            }

            socket.on(Constants.UPDATE_TABLE) { args ->
                if (args.isNotEmpty()){
                    handleTableEvent(args[0] as JSONObject)
                }
            }

        } catch (e: URISyntaxException) {
            Log.e("SocketService", "Socket Initialization Error", e)
        }
    }

    /**
     * The newest local update timestamp bounds the request, so a newest stored timestamp T asks
     * for orders changed after T, along with this device's time zone id. On success the list is
     * stored and then the upload runs; on failure the upload runs anyway.
     */
    private fun fetchNotUpdatedOrder(myApp: MyApp) {
        scope.launch {
            val lastUpdatedTimeStamp = myApp.appDatabase.orderDao().lastUpdatedOrderTimeStamp()
            val url = serverUrl + "/v1/orders/unsyncedOrders?businessId="+myApp.myPreferences.businessId +
                    "&lastSyncTime=${lastUpdatedTimeStamp}&timezone=${TimeZone.getDefault().id}"
            Log.e("SocketService","url $url")
            AndroidNetworking.get(url).build().getAsObjectList(Order::class.java,object :
                ParsedRequestListener<ArrayList<Order>> {
                override fun onResponse(result: java.util.ArrayList<Order>) {
                    Log.e("SocketService","fetchNotUpdatedOrder ${Gson().toJson(result)}")
                    // storeOrderInDatabase calls back when it is done; uploading only in that
                    // callback means the pulled orders are stored before the local ones are
                    // rebuilt and sent.
                    myApp.orderSyncInDatabaseManager.storeOrderInDatabase(
                        result, myApp,
                        true
                    ) { uploadLocalOrder(myApp) }
                }
                override fun onError(anError: ANError) {
                    anError.printStackTrace();
                    anError.let {
                        Log.e("SocketService","anError ${it.message}")
                    }
                    uploadLocalOrder(myApp)
                }
            })
        }
    }

    /**
     * Rebuilds every order the DAO reports as failed and emits it without unlocking its table;
     * prepareOrderObj returns null for a missing order or outside auto mode, and those orders are
     * skipped.
     */
    private fun uploadLocalOrder(myApp: MyApp) {
        scope.launch {
            val failedOrderList = myApp.appDatabase.orderDao().failedOrderList()
            Log.e("SocketService","failedOrderList ${failedOrderList.size}")
            for (i in 0 until failedOrderList.size) {
                var myOrder = prepareOrderObj(myApp, failedOrderList[i]._id)
                Log.e("SocketService","orderis ${failedOrderList[i]._id} order ${myOrder}")
                myOrder?.let {
                    emitEvent(Constants.CREATE_ORDER_TOPIC, it, false)
                }
            }
        }
    }

    /**
     * Loads an order with its payments, splits, items, addons and ingredients, attaches the
     * customer and, for order type 1, the table, then recomputes order and table status from the
     * amounts and writes both back. The writes happen whatever the sync mode; only the return
     * value depends on it.
     */
    private fun prepareOrderObj(myApp: MyApp, orderId: Int): Order? {
        val orderWithItems = myApp.appDatabase.orderDao().orderWithItems(orderId)
        orderWithItems?.let {
            val myOrder = it.order
            val appDatabase: AppDatabase = myApp.appDatabase
            // Stamps the update time whenever paid and total differ, before any status change; the
            // later stamp covers a status change.
            if (myOrder?.total_paid != myOrder?.total) {
                myOrder?.updated_at = CommonFunctions.convertMsToDesiredFormat(
                    System.currentTimeMillis(),
                    Constants.PHP_DATE_TIME_FORMAT_ZULU
                )
            } else {
                LogUtils.e("", "Order will not updated at")
            }
            if (myOrder != null) {
                myOrder.order_payments = ArrayList(it.orderPayments)
                myOrder.order_splits = ArrayList(it.orderSplits)
                // order_items starts empty and is filled from the joined rows, so each item
                // carries its own addons and ingredients.
                myOrder.order_items = ArrayList()
                for (orderWithOrderItemAddonsIngredients in it.orderItems) {
                    val myOrderItem: OrderItem = orderWithOrderItemAddonsIngredients.orderItem
                    myOrderItem.order_item_addons =
                        ArrayList(orderWithOrderItemAddonsIngredients.orderItemAddons)
                    myOrderItem.order_item_ingredients =
                        ArrayList(orderWithOrderItemAddonsIngredients.orderItemIngredients)
                    myOrder.order_items.add(myOrderItem)
                }
                // The customer is looked up by the local _customer_id first; customer_id is filled
                // from it when empty, and if there is still no customer, the lookup falls back to
                // customer_id.
                myOrder.customer = myApp.appDatabase.customerDao().view(myOrder._customer_id)

                if (Validators.isNullOrEmpty(myOrder.customer_id)) {
                    myOrder.customer?.let { customer ->
                        myOrder.customer_id = customer.id
                    }
                }
                if (myOrder.customer == null) {
                    myOrder.customer = appDatabase.customerDao().view(myOrder.customer_id)
                }
                // Check for the table allocated in the order.
                val tempOrderStatusId = myOrder.order_status_id
                var table: Table? = null
                // Check for table allocated or not in case of dine in.
                if (myOrder.order_type_id.equals("1", true)) {
                    table = appDatabase.tableDao().view(myOrder.table_id)
                }

                // Find the order status and table status options to update the status.
                val vacantStatus = myApp.findStatus("Vacant")
                val orderTakenStatus = myApp.findStatus("Order Taken")
                val servedStatus = myApp.findStatus("Served")
                val takingOrderStatus = myApp.findStatus("Taking Order")
                val servedAndPaidStatus = myApp.findStatus("Served and paid")

                // Update the order status here.
                if (myOrder.order_status_id != "5"
                    && myOrder.order_status_id != "10"
                ) {
                    // A positive total goes through orderPaymentStatus: 0 sets status 7, 1 sets 4
                    // unless the order is at 6, and -1 sets 1 when there is no order action, or
                    // else 2 unless the order is at 3. A zero or negative total always becomes 2.
                    if (myOrder.total > 0.0f) {
                        when (CommonFunctions.orderPaymentStatus(
                            myOrder.total,
                            myOrder.total_paid
                        )) {
                            0 -> {
                                myOrder.order_status_id = "7"
                                myOrder.order_status = "Part Payment Received"
                            }
                            1 -> {
                                if (myOrder.order_status_id != "6") {
                                    myOrder.order_status_id = "4"
                                    myOrder.order_status = "Order Paid"
                                }
                            }
                            -1 -> {
                                if (Validators.isNullOrEmpty(myOrder.order_action_id)) {
                                    myOrder.order_status_id = "1"
                                    myOrder.order_status =
                                        "Taking Order"
                                } else if (myOrder.order_status_id != "3") {
                                    myOrder.order_status_id = "2"
                                    myOrder.order_status = "Order Taken"
                                }
                            }
                        }
                    } else {
                        myOrder.order_status_id = "2"
                        myOrder.order_status =
                            "Order Taken"
                    }

                    //Update the updated date.
                    if (tempOrderStatusId != myOrder.order_status_id) {
                        myOrder.updated_at = CommonFunctions.convertMsToDesiredFormat(
                            System.currentTimeMillis(),
                            Constants.PHP_DATE_TIME_FORMAT_ZULU
                        )
                    }
                    LogUtils.e(
                        "TAG",
                        "Updating SERVICE_TABLE order status " + myOrder.order_status
                    )
                    appDatabase.orderDao().update(myOrder)
                    // With a positive total and amount paid, result 0 gives Order Taken and 1
                    // gives Served and paid, and any other result leaves the table status as
                    // loaded. With nothing paid, status 3 gives Served, no order action gives
                    // Taking Order, and otherwise Order Taken.
                    if (table != null) {
                        if (myOrder.total > 0.0f) {
                            if (myOrder.total_paid > 0.0f) {
                                if (myOrder.order_status_id !in listOf("5", "10")) {
                                    when (CommonFunctions.orderPaymentStatus(
                                        myOrder.total,
                                        myOrder.total_paid
                                    )) {
                                        0 -> {
                                            table.table_status_id = orderTakenStatus.id
                                            table.status = orderTakenStatus.status
                                        }
                                        1 -> {
                                            table.status = servedAndPaidStatus.status
                                            table.table_status_id = servedAndPaidStatus.id
                                        }
                                    }
                                } else {
                                    table.status = vacantStatus.status
                                    table.table_status_id = vacantStatus.id
                                }
                            } else if (myOrder.order_status_id !in listOf("5", "10")) {
                                if (myOrder.order_status_id == "3") {
                                    table.status = servedStatus.status
                                    table.table_status_id = servedStatus.id
                                } else if (Validators.isNullOrEmpty(myOrder.order_action_id)) {
                                    table.table_status_id = takingOrderStatus.id
                                    table.status = takingOrderStatus.status
                                } else {
                                    table.table_status_id = orderTakenStatus.id
                                    table.status = orderTakenStatus.status
                                }
                            } else {
                                table.status = vacantStatus.status
                                table.table_status_id = vacantStatus.id
                                table.locked = false
                            }
                        } else {
                            table.status = takingOrderStatus.status
                            table.table_status_id = takingOrderStatus.id
                        }
                        // insert writes the table back with its new status.
                        appDatabase.tableDao().insert(table)
                    }
                    // The updated table travels on the returned order, so the emitted payload
                    // carries it.
                    if (table != null) {
                        myOrder.table = table
                    }
                }
            }
            Log.e(
                "SocketService",
                "orderSyncModeorderSyncMode " + "auto".equals(
                    myApp.myPreferences.getOrderSyncMode(),
                    ignoreCase = true
                ) + " order " + myOrder
            )
            // The sync mode is read again here; any value but auto, in any letter case, returns
            // null.
            return if ("auto".equals(
                    myApp.myPreferences.getOrderSyncMode(),
                    ignoreCase = true
                )
            ) myOrder else null
        }
        return null
    }


    /**
     * Does nothing while tvAuto is null; the chip is green when connected and red otherwise.
     */
    private fun connectionDisColorChange(myApp: MyApp, isConnected: Boolean) {
        // The socket calls back on its own thread; the view is changed on the main thread.
        myApp.tvAuto?.post {
            myApp.tvAuto?.backgroundTintList = ContextCompat.getColorStateList(
                myApp.baseContext,
                if (isConnected) R.color.chip_green_color else R.color.red
            )
        }
    }

    /**
     * Switches to IO even when called from the IO scope; the connected check makes a second call a
     * no-op.
     */
    private suspend fun connectSocket() = withContext(Dispatchers.IO) {
        if (!socket.connected()) {
            socket.connect()
        }
    }

    /**
     * Also while it is reconnecting: the socket then stops trying. Its listeners stay, so that its
     * disconnect listener turns the sync chip red.
     */
    private fun disconnectSocket() {
        socket.disconnect()
    }

    private fun reconnectSocket() {
        // Reached from the network callback; connect is skipped while the socket is connected.
        if (!socket.connected()) {
            Log.d("SocketService", "Reconnecting socket...")
            socket.connect()
        }
    }

    /**
     * Applies a table update from another user: a table with an empty updater_id, or one whose
     * updater_id equals the logged-in user's id, is ignored, so this user's own changes are not
     * applied again.
     */
    private fun handleTableEvent(data: JSONObject) {
        Log.d("SocketService", "Event received: $data")
        val table = Gson().fromJson(data.toString(), Table::class.java)
        if(!Validators.isNullOrEmpty(table.updater_id)) {
            if(!table.updater_id.equals(MyApp.getInstance().myPreferences.loggedInUser?.id)){
                MyApp.getInstance().updateTableInDatabase(table)
            }
        }
    }

    private fun handleEvent(data: JSONObject) {
        Log.d("SocketService", "Event received: $data")
        // Gson maps the whole JSON onto Order, and the result is handed to MyApp to merge into the
        // database.
        val order = Gson().fromJson(data.toString(), Order::class.java)
        MyApp.getInstance().updateOrderInDatabase1(order)
    }

    private fun registerNetworkCallback() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The default network callback follows the system's current default network; the same
        // instance is unregistered in onDestroy.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    private fun unregisterNetworkCallback() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Entry point for order sends, used by uploadLocalOrder and the receiver, and only in auto
     * mode. When disconnected, the order goes to listOfNotUploadedOrder and the failed count is
     * refreshed. When connected, the order gets its table with _last_order_id set, an optional
     * unlock and stored charges, then is queued as JSON.
     */
    fun emitEvent(eventName: String, data: Order, isUnLockTable: Boolean = false) {
        val myApp = MyApp.getInstance()
        if ("auto".equals(myApp.myPreferences.getOrderSyncMode(), ignoreCase = true)) {
            Log.d("SocketService", "Event sent: $data")
            scope.launch {
                // The connection is checked inside the coroutine, so a drop between the call and
                // this point still takes the offline branch.
                if (!socket.connected()) {
                    addIfNotUploadedOrder(data)
                    myApp.orderSyncInDatabaseManager.setFailedOrderCount(
                        myApp.appDatabase.orderDao().failedOrder()
                    )
                } else {
                    if (!Validators.isNullOrEmpty(data.table_id)) {
                        // The table is taken from the database, replacing whatever the caller set,
                        // and its _last_order_id is set to this order's _id.
                        data.table = myApp.appDatabase.tableDao().view(data.table_id)
                        data.table._last_order_id = data._id
                        if (isUnLockTable) {
                            data.table.locked = false
                        }
                    }
                    val viewDeliveryDiscount =
                        myApp.appDatabase.orderDao().viewDeliveryDiscount(data.unique_id)
                    viewDeliveryDiscount?.let {
                        data.service_charge = it.service_charge
                        data.delivery_charge = it.delivery_charge
                        data.gratuity = it.gratuity
                        data.discount = it.discount
                        data.comment = it.comment
                    }
                    // Gson serializes the order and JSONObject parses that string, since the
                    // socket emits JSON objects.
                    enqueue(eventName, JSONObject(Gson().toJson(data)))
                }
            }
        }
    }

    /**
     * Keeps one entry per unique_id, newest last: with [A, B] and a new copy A2 of A, the list
     * becomes [B, A2].
     */
    private fun addIfNotUploadedOrder(order: Order) {
        // Find the index of the element with the specified ID
        val indexToUpdate = listOfNotUploadedOrder.indexOfFirst { it.unique_id == order.unique_id}

        // If the element is found, update it; otherwise, add a new element
        if (indexToUpdate != -1) {
            listOfNotUploadedOrder.removeAt(indexToUpdate)
            listOfNotUploadedOrder.add(order)
            println("element was updated.")
        } else {
            listOfNotUploadedOrder.add(order)
            println("element was added.")
        }
    }


    /**
     * Sends only in auto mode and only if connected at call time; otherwise nothing is kept for
     * later.
     */
    private fun emitTableData(data: Table) {
        val myApp = MyApp.getInstance()
        Log.e("SocketService", "Event sent table " + Gson().toJson(data))
        if ("auto".equals(myApp.myPreferences.getOrderSyncMode(), ignoreCase = true)) {
            if (socket.connected()) {
                scope.launch {
                    enqueue(Constants.UPDATE_TABLE, JSONObject(Gson().toJson(data)))
                }
            }
        }
    }

    /**
     * Takes a ready JSON payload; like emitTableData, it sends nothing when not connected or not
     * in auto mode.
     */
    fun updateOrderStatus(orderStatus: JSONObject) {
        Log.e("SocketService", "updateOrderStatus $orderStatus")
        val myApp = MyApp.getInstance()
        if ("auto".equals(myApp.myPreferences.getOrderSyncMode(), ignoreCase = true)) {
            if (socket.connected()) {
                scope.launch {
                    enqueue(Constants.ORDER_STATUS_UPDATE, orderStatus)
                }
            }
        }
    }

    /** Queues the event; the emitter that found the queue empty sends until it is empty. */
    private suspend fun enqueue(eventName: String, data: JSONObject) {
        // The add and the size check share one lock, so among callers adding at the same time only
        // the one whose item made the size 1 starts draining.
        val first = synchronized(eventQueue) { eventQueue.add(eventName to data); eventQueue.size == 1 }
        if (first) {
            while (true) {
                // Items are taken under the lock in insertion order; the loop ends once
                // removeFirstOrNull returns null.
                val (name, event) = synchronized(eventQueue) { eventQueue.removeFirstOrNull() } ?: break
                socket.emit(name, event)
                // The pause follows every emit, so one draining coroutine sends at most one event
                // per second.
                delay(1000) // Adjust delay as per your event emission rate
            }
        }
    }

    /**
     * Listens to the app's local broadcasts: the extras carry the topic, the payload as a JSON
     * string, and an unlock flag that defaults to false. Nothing happens without a payload or
     * while disconnected, and unknown topics are ignored.
     */
    private val socketDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val eventData = intent.getStringExtra(Constants.SOCKET_DATA)
            val eventName = intent.getStringExtra(Constants.SOCKET_TOPIC)
            val isUnLockTable = intent.getBooleanExtra(Constants.SOCKET_UNLOCK_TABLE, false)
            Log.e("eventName", "socketDataReceiver $eventName")

            eventData?.let {
                if (socket.connected()) {
                    if (eventName == Constants.CREATE_ORDER_TOPIC) {
                        val order = Gson().fromJson(it, Order::class.java)
                        // The parsed order passes through emitEvent, so it gets the same table and
                        // charge handling as uploaded orders.
                        emitEvent(eventName!!, order, isUnLockTable)
                    } else if (eventName == Constants.UPDATE_TABLE) {
                        val table = Gson().fromJson(it, Table::class.java)
                        emitTableData(table)
                    } else if (eventName == Constants.ORDER_STATUS_UPDATE) {
                        updateOrderStatus(JSONObject(it))
                    }
                }
            }
        }
    }

    /**
     * Swiping the app's task away stops the service, which ends in onDestroy and closes the
     * socket.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.e("onTaskRemoved", "onTaskRemoved ")
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Binding is not supported; the service is reached only through start commands and local
     * broadcasts.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
