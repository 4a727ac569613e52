package com.garrotra.epos_2021.socket_manage

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.example.epos_2021.MyApp
import com.example.epos_2021.comman.Validators
import com.example.epos_2021.models.Order
import com.example.epos_2021.models.Table
import com.example.epos_2021.utils.Constants
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocketManager {
    companion object {
        /** The sync server: a setting that starts as this host; a run or a test points it elsewhere. */
        @JvmField
        var serverUrl = "http://sync-server.example:3000"
    }

    lateinit var socket: Socket

    /**
     * Shared by the IO threads: adding an event and seeing that the queue was empty is one step
     * under its lock, and so is taking one; the emitter that found it empty sends until it is empty.
     */
    val eventQueue = mutableListOf<Pair<String, JSONObject>>()

    private val listOfNotUploadedOrder = ArrayList<Order>()

    private val scope = CoroutineScope(Dispatchers.IO)

    fun initialize() {
        try {
            val options = IO.Options()
            options.reconnection = true
            options.reconnectionAttempts = 5
            options.reconnectionDelay = 2000
            options.reconnectionDelayMax = 5000
            options.timeout = 20000

            socket = IO.socket(serverUrl, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connect(myApp: MyApp) {

        Log.e("SocketManager", "connected" + "connect " + socket.connected())

        scope.launch {
            Log.e("SocketManager", "connected " + socket.connected())

            if (!socket.connected()) {

                myApp.tvAuto?.post {
                    myApp.tvAuto?.backgroundTintList = ContextCompat.getColorStateList(
                        myApp.baseContext,
                        com.garrotra.R.color.red
                    )
                }

                // Listen for incoming events; those of an earlier connect that has not connected
                // yet are dropped first, so each event is handled once
                socket.off()
                socket.on(Constants.CREATE_ORDER_TOPIC) { args ->
                    if (args.isNotEmpty()) {
                        val data = args[0] as JSONObject
                        Log.d("SocketManager", "Event received: $data")
                        MyApp.getInstance().updateOrderInDatabase1(
                            Gson().fromJson(
                                data.toString(),
                                Order::class.java
                            )
                        )
                    }
                }.on(Constants.UPDATE_TABLE) { args ->
                    if (args.isNotEmpty()) {
                        val data = args[0] as JSONObject
                        val table = Gson().fromJson(
                            data.toString(),
                            Table::class.java
                        )
                        if (!Validators.isNullOrEmpty(table.updater_id)) {
                            if (table.updater_id != myApp.myPreferences.loggedInUser?.id) {
                                Log.d("SocketManager", "Event received: $data")
                                MyApp.getInstance().updateTableInDatabase(table)
                            }
                        }
                    }
                }.on("connect") {
                    Log.d("SocketManager", "Reconnected to the server")

                    myApp.tvAuto?.post {
                        myApp.tvAuto?.backgroundTintList = ContextCompat.getColorStateList(
                            myApp.baseContext,
                            com.garrotra.R.color.chip_green_color
                        )
                    }

                    uploadNotUploadedOrder(myApp)

                }.on("disconnect") {
                    Log.e("SocketManager", "Event disconnect \$args")

                    myApp.tvAuto?.post {
                        myApp.tvAuto?.backgroundTintList = ContextCompat.getColorStateList(
                            myApp.baseContext,
                            com.garrotra.R.color.red
                        )
                    }

                }

                // Connect to the server
                socket.connect()
            }
        }

    }

    private fun uploadNotUploadedOrder(myApp: MyApp) {
        // Index loop over the size taken up front, as emitEvent may modify the list
        val size = listOfNotUploadedOrder.size
        for (i in 0 until size) {
            val order = listOfNotUploadedOrder[i]
            emitEvent(Constants.CREATE_ORDER_TOPIC, order, myApp, false)
        }
    }

    fun disconnect() {
        scope.launch {
            socket.disconnect()
        }
    }

    fun isConnected(): Boolean {
        return socket.connected()
    }

    private fun addIfNotUploadedOrder(order: Order) {
        val index = listOfNotUploadedOrder.indexOfFirst {
            it.unique_id == order.unique_id
        }

        if (index != -1) {
            // Order with matching unique_id found, replace it
            listOfNotUploadedOrder.removeAt(index)
            listOfNotUploadedOrder.add(order)
            println("element was updated.")
        } else {
            listOfNotUploadedOrder.add(order)
            println("element was added.")
        }
    }

    fun removeNotUploadedOrder(orderUniqueId: String) {
        listOfNotUploadedOrder.removeIf {
            it.unique_id == orderUniqueId
        }
    }

    fun emitEvent(eventName: String, data: Order, myApp: MyApp, isUnLockTable: Boolean = false) {
        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true)) {
            if (!socket.connected()) {
                // keep the order until the socket is connected again
                addIfNotUploadedOrder(data)
            }
            //check if auto mode is on
            if ("auto".equals(
                    myApp.myPreferences.orderSyncMode,
                    ignoreCase = true
                )
            ) {
                if (socket.connected()) {
                    Log.d("SocketManager", "Event sent: $data")
                    scope.launch {
                        //check if table is valid and fill in the data

                        if (!Validators.isNullOrEmpty(data.table_id)) {
                            data.table = myApp.appDatabase.tableDao().view(data.table_id)
                            data.table._last_order_id = data._id
                            if (isUnLockTable) data.table.locked = false
                        }

                        //add order to queue
                        enqueue(eventName, JSONObject(Gson().toJson(data)))
                    }
                }
            }
        }
    }

    fun updateOrderStatus(orderStatus: JSONObject, myApp: MyApp) {
        Log.e("emitEvent", "updateOrderStatus " + orderStatus)

        //check if auto mode is on
        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true)) {

            if (socket.connected()) {
                scope.launch {
                    //add order status to queue
                    enqueue(Constants.ORDER_STATUS_UPDATE, orderStatus)
                }
            }
        }

    }

    fun emitTableData(
        data: Table,
        myApp: MyApp
    ) {
        Log.e("SocketManager", "Event sent table " + Gson().toJson(data))
        //check if auto mode is on
        if ("auto".equals(myApp.myPreferences.orderSyncMode, ignoreCase = true)) {

            if (socket.connected()) {
                scope.launch {
                    //add table to queue
                    enqueue(Constants.UPDATE_TABLE, JSONObject(Gson().toJson(data)))
                }
            }
        }
    }

    /** Queues the event; the emitter that found the queue empty sends until it is empty. */
    private suspend fun enqueue(eventName: String, data: JSONObject) {
        val first = synchronized(eventQueue) { eventQueue.add(eventName to data); eventQueue.size == 1 }
        // Another coroutine is already draining the queue
        if (!first) return
        while (true) {
            // Take the first element from the queue
            val (name, currentEvent) = synchronized(eventQueue) { eventQueue.removeFirstOrNull() } ?: break
            // Emit an event with data to the server
            socket.emit(name, currentEvent)
            // Wait for 1 second before emitting the next event
            delay(1000)
        }
    }
}
