/*
 * Shows Wi-Fi Direct peers in a RecyclerView from a list the adapter holds by reference, so the
 * caller changes that list and notifies the adapter to refresh it. Each row uses the platform's
 * two-line item layout, and the second line takes its status word from WifiP2pUtils. Taps go to
 * the OnItemClickListener given through setOnItemClickListener as a position, which the caller
 * maps back into the same list.
 */
package com.garrotra.epos_2021.adapters

import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotra.epos_2021.utils.WifiP2pUtils

/**
 * The Wi-Fi Direct peers, one row each: the device's name, then its address and status. A tapped
 * row reports its position.
 */
class DeviceAdapter(private val wifiP2pDeviceList: MutableList<WifiP2pDevice>) :
    RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        val viewHolder = ViewHolder(view)
        // The listener is looked up when the row is tapped, so one set after the rows exist still
        // gets their taps; bindingAdapterPosition gives the row's current position, which is
        // RecyclerView.NO_POSITION while the row is being removed.
        view.setOnClickListener {
            onItemClickListener?.onItemClick(viewHolder.bindingAdapterPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wifiP2pDevice = wifiP2pDeviceList[position]
        holder.tvDeviceName.text = wifiP2pDevice.deviceName
        // An available peer reads its deviceAddress, two spaces, then Available.
        holder.tvDeviceDetails.text =
            "${wifiP2pDevice.deviceAddress}  ${WifiP2pUtils.getDeviceStatus(wifiP2pDevice.status)}"
    }

    override fun getItemCount(): Int {
        return wifiP2pDeviceList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDeviceName: TextView = itemView.findViewById(android.R.id.text1)
        val tvDeviceDetails: TextView = itemView.findViewById(android.R.id.text2)
    }
}
