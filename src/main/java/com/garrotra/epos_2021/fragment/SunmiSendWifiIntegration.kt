/*
 * Runs a Wi-Fi Direct session from a fragment and sends typed text to a stored IP address. After
 * the view is created it asks for network, Wi-Fi and location permissions. Only when all are
 * granted does initDevice get the WifiP2pManager, open a channel and register a
 * DirectBroadcastReceiver, both of which are handed directActionListener. Discovery fills
 * wifiP2pDeviceList, which backs deviceAdapter, and tapping a row calls connect. When connection
 * info arrives on a client, the group owner's address is saved as the connection id, which the
 * send button later reads and passes with the text to Logger.sendText.
 */
package com.garrotra.epos_2021.fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.WifiP2pManager.ActionListener
import android.net.wifi.p2p.WifiP2pManager.Channel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrotra.R
import com.example.epos_2021.MyApp
import com.garrotra.epos_2021.adapters.DeviceAdapter
import com.garrotra.epos_2021.adapters.OnItemClickListener
import com.example.epos_2021.base.BaseFragment
import com.example.epos_2021.storageutils.MyPreferences
import com.garrotra.epos_2021.utils.DirectActionListener
import com.garrotra.epos_2021.utils.DirectBroadcastReceiver
import com.garrotra.epos_2021.utils.Logger
import com.example.epos_2021.utils.ToastUtils
import com.garrotra.epos_2021.utils.WifiP2pUtils

class SunmiSendWifiIntegration : BaseFragment() {

    companion object {
        /**
         * Returns a new fragment on each call, with no arguments bundle.
         */
        fun getInstance() : SunmiSendWifiIntegration {
            return SunmiSendWifiIntegration()
        }
    }

    /**
     * Assigned in onViewCreated, so it must not be read before then; onConnectionInfoAvailable
     * writes the group owner address through it.
     */
    lateinit var myPreferences: MyPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sunmi_send_wifi_integration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myPreferences = MyPreferences(requireActivity())
        // initView runs first so click listeners exist, but discovery and disconnect use
        // wifiP2pManager, which is only assigned later, in initDevice, once permissions are
        // granted.
        initView()
        // The launcher is registered in a property initializer, which the Activity Result API
        // needs before the fragment is created; its callback decides between initDevice and
        // onPermissionDenied.
        requestPermissionLaunch.launch(requestedPermissions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is registered on the activity, which outlives this screen.
        broadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    private var loadingDialog: ProgressDialog? = null

    protected fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    protected fun showLoadingDialog(message: String = "", cancelable: Boolean = true) {
        // Any dialog already showing is closed before being replaced, so at most one loading
        // dialog is tracked at a time.
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(requireContext())
            .apply {
                setMessage(message)
                setCancelable(cancelable)
                // A tap outside never closes it, but back can when cancelable is true.
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * Views are looked up in the activity on each access, so they are those of the view shown now,
     * also after the view is made again. They must not be read before the layout is attached.
     */
    private val edtText: EditText
        get() = requireActivity().findViewById(R.id.edtText)

    private val edtIpAddress: EditText
        get() = requireActivity().findViewById(R.id.edt_ip_address)
    private val btnSave: Button
        get() = requireActivity().findViewById(R.id.btn_save)

    private val btnSend: Button
        get() = requireActivity().findViewById(R.id.btnSend)
    private val linearSend: LinearLayout
        get() = requireActivity().findViewById(R.id.linearSend)
    private val btnChooseFile: Button
        get() = requireActivity().findViewById(R.id.btnChooseFile)
    private val rvDeviceList: RecyclerView
        get() = requireActivity().findViewById(R.id.rvDeviceList)
    private val tvLog: TextView
        get() = requireActivity().findViewById(R.id.tvLog)
    /**
     * Never reassigned, only cleared and refilled in place, each time followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private val wifiP2pDeviceList = mutableListOf<WifiP2pDevice>()
    private val deviceAdapter = DeviceAdapter(wifiP2pDeviceList)

    private fun initView() {
        // Prefilled from the app-wide preferences object, not from this fragment's myPreferences
        // field.
        edtIpAddress.setText(MyApp.getInstance().myPreferences.getWifiConnectionId())
        btnSave.setOnClickListener {
            // Only emptiness is checked, so whitespace or any text is saved as typed, with no
            // address format check.
            if(edtIpAddress.text.isNotEmpty()) {
                MyApp.getInstance().myPreferences.saveWifiConnectionId(edtIpAddress.text.toString())
                ToastUtils.makeToast(requireContext(), "Ip address save successfully")
            }
            else {
                ToastUtils.makeToast(requireContext(), "Please enter Ip address")
            }
        }
        btnSend.setOnClickListener {
            val ip = MyApp.getInstance().myPreferences.getWifiConnectionId()
            if(edtText.text.isNotEmpty()) {
                // With empty text or a blank stored id nothing is sent and no message is shown.
                if (!ip.isNullOrBlank()) {
                    log("getContentLaunch  $ip")
                    Logger.sendText(ip,edtText.text.toString())
                }
            }
        }
        btnDisconnect.setOnClickListener {
            disconnect()
        }
        btnChooseFile.setOnClickListener {
        }
        btnDirectDiscover.setOnClickListener {
            // This flag changes only through the listener's wifiP2pEnabled callback, fed by the
            // receiver from initDevice; until then it stays false and discovery is refused.
            if (!wifiP2pEnabled) {
                showToast("Wifi needs to be turned on first")
                return@setOnClickListener
            }
            showLoadingDialog("Searching for nearby devices")
            // Clearing first removes stale peers; onPeersAvailable refills the list when results
            // arrive.
            wifiP2pDeviceList.clear()
            deviceAdapter.notifyDataSetChanged()
            wifiP2pManager.discoverPeers(wifiP2pChannel, object : ActionListener {
                // Success only means the scan request was accepted; peers come later through
                // onPeersAvailable.
                override fun onSuccess() {
                    showToast("discoverPeers Success")
                    dismissLoadingDialog()
                }

                override fun onFailure(reasonCode: Int) {
                    showToast("discoverPeers Failure：$reasonCode")
                    dismissLoadingDialog()
                }
            })
        }
        deviceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // getOrNull ignores a tap whose position no longer exists because the list was
                // cleared meanwhile.
                val wifiP2pDevice = wifiP2pDeviceList.getOrNull(position) ?: return
                connect(wifiP2pDevice)
            }
        })
        rvDeviceList.apply {
            adapter = deviceAdapter
            // The list is laid out without its own vertical scrolling
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
    }

    private lateinit var wifiP2pManager: WifiP2pManager
    private lateinit var wifiP2pChannel: Channel
    /**
     * Stays null until initDevice registers a receiver, which lets onDestroyView skip
     * unregistering.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    private fun initDevice() {
        wifiP2pManager = requireContext().getSystemService(Context.WIFI_P2P_SERVICE)
            .let { it as? WifiP2pManager } ?: return
        wifiP2pChannel =
            wifiP2pManager.initialize(requireContext(), requireActivity().mainLooper, directActionListener)
        broadcastReceiver = DirectBroadcastReceiver(wifiP2pManager, wifiP2pChannel, directActionListener)
        requireActivity().registerReceiver(broadcastReceiver, DirectBroadcastReceiver.getIntentFilter())
    }
    /**
     * Requested together; a single denial keeps initDevice from running.
     */
    private val requestedPermissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    private fun initEvent() {
    }

    protected fun showToast(message: String) {
        Toast.makeText(requireContext(),message, Toast.LENGTH_SHORT).show()
    }

    private var wifiP2pEnabled = false

    private var wifiP2pInfo: WifiP2pInfo? = null

    private val btnDisconnect: Button
        get() = requireActivity().findViewById(R.id.btnDisconnect)
    private val tvDeviceState: TextView
        get() = requireActivity().findViewById(R.id.tvDeviceState)
    private val tvConnectionStatus: TextView
        get() = requireActivity().findViewById(R.id.tvConnectionStatus)
    private val btnDirectDiscover: Button
        get() = requireActivity().findViewById(R.id.btnDirectDiscover)

    /**
     * Shared by the channel and the broadcast receiver; its callbacks are the only place the Wi-Fi
     * flag, wifiP2pInfo and connection status views change.
     */
    private val directActionListener = object : DirectActionListener {

        override fun wifiP2pEnabled(enabled: Boolean) {
            wifiP2pEnabled = enabled
        }

        override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
            // The connecting dialog shown by connect stays open until this callback or a connect
            // failure closes it.
            dismissLoadingDialog()
            wifiP2pDeviceList.clear()
            deviceAdapter.notifyDataSetChanged()
            btnDisconnect.isEnabled = true
            btnChooseFile.isEnabled = true
            linearSend.isEnabled = true
            log("onConnectionInfoAvailable")
            log("onConnectionInfoAvailable groupFormed: ${wifiP2pInfo.groupFormed}")
            log("onConnectionInfoAvailable isGroupOwner: ${wifiP2pInfo.isGroupOwner}")
            log("onConnectionInfoAvailable getHostAddress: ${wifiP2pInfo.groupOwnerAddress.hostAddress}")

            tvConnectionStatus.text = StringBuilder().apply {
                append("\n")
                append("Is the group owner：${if (wifiP2pInfo.isGroupOwner) "is the group owner" else "non-group owner"}")
                append("\n")
                append("Group owner IP address：${wifiP2pInfo.groupOwnerAddress.hostAddress}")
            }
            // The address is stored only when a group exists and this device is a client; as group
            // owner nothing is saved and wifiP2pInfo keeps its previous value.
            if (wifiP2pInfo.groupFormed && !wifiP2pInfo.isGroupOwner) {
                myPreferences.saveWifiConnectionId(wifiP2pInfo.groupOwnerAddress?.hostAddress)
                this@SunmiSendWifiIntegration.wifiP2pInfo = wifiP2pInfo
            }
        }

        // Resets the buttons and views to their state before connecting; the saved connection id
        // in preferences is kept, so send still targets the last address.
        override fun onDisconnection() {
            log("onDisconnection")
            btnDisconnect.isEnabled = false
            btnChooseFile.isEnabled = false
            linearSend.isEnabled = false
            wifiP2pDeviceList.clear()
            deviceAdapter.notifyDataSetChanged()
            tvConnectionStatus.text = null
            wifiP2pInfo = null
            showToast("in a disconnected state")
        }

        override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
            log("onSelfDeviceAvailable")
            log("DeviceName: ${wifiP2pDevice.deviceName}")
            log("DeviceAddress: ${wifiP2pDevice.deviceAddress}")
            log("Status: ${wifiP2pDevice.status}")
            // The numeric status is turned into display text by WifiP2pUtils.getDeviceStatus.
            tvDeviceState.text = "deviceName：${wifiP2pDevice.deviceName}\n" +
                    "deviceAddress：${wifiP2pDevice.deviceAddress}\n" +
                    "deviceStatus：${WifiP2pUtils.getDeviceStatus(wifiP2pDevice.status)}"
        }

        // The parameter shadows the field, hence the qualified name; the incoming collection
        // replaces the list rather than being merged into it.
        override fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {
            log("onPeersAvailable :${wifiP2pDeviceList.size}")
            this@SunmiSendWifiIntegration.wifiP2pDeviceList.clear()
            this@SunmiSendWifiIntegration.wifiP2pDeviceList.addAll(wifiP2pDeviceList)
            deviceAdapter.notifyDataSetChanged()
            dismissLoadingDialog()
        }

        override fun onChannelDisconnected() {
            log("onChannelDisconnected")
        }
    }

    private fun connect(wifiP2pDevice: WifiP2pDevice) {
        val config = WifiP2pConfig()
        config.deviceAddress = wifiP2pDevice.deviceAddress
        // Push-button setup, so no PIN is entered on either side.
        config.wps.setup = WpsInfo.PBC
        showLoadingDialog("connecting，deviceName: ${wifiP2pDevice.deviceName}")
        showToast("connecting，deviceName: ${wifiP2pDevice.deviceName}")
        wifiP2pManager.connect(wifiP2pChannel, config, object : ActionListener {
            // Success only means the request was accepted; the dialog stays open until
            // onConnectionInfoAvailable closes it.
            override fun onSuccess() {
                log("connect onSuccess")
                showToast("connect onSuccess")
            }

            override fun onFailure(reason: Int) {
                showToast("Connection failed $reason")
                dismissLoadingDialog()
            }
        })
    }

    private fun disconnect() {
        // cancelConnect covers a pending invitation and removeGroup a formed group; both calls are
        // issued at once without waiting for each other.
        wifiP2pManager.cancelConnect(wifiP2pChannel, object : ActionListener {
            override fun onSuccess() {
                log("cancelConnect onSuccess")
                tvConnectionStatus.text = null
                btnDisconnect.isEnabled = false
                linearSend.isEnabled = false
                btnChooseFile.isEnabled = false
            }

            override fun onFailure(reasonCode: Int) {
                log("cancelConnect onFailure:$reasonCode")
            }
        })
        // With a null listener, the outcome of removing the group is not reported here; the
        // receiver may still raise onDisconnection.
        wifiP2pManager.removeGroup(wifiP2pChannel, null)
    }

    private val requestPermissionLaunch =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map pairs each permission with whether it was granted: if only
            // ACCESS_FINE_LOCATION is false, all() fails, initDevice never runs and discovery
            // stays refused.
            if (it.all { it.value }) {
                showToast("All permissions are granted")
                initDevice()
            } else {
                onPermissionDenied()
            }
        }

    private fun onPermissionDenied() {
        showToast("Lack of permission, please grant permission first")
    }

    private fun log(log: String) {
        // Entries are appended, each followed by a blank line, so the log grows with every call.
        tvLog.append(log)
        tvLog.append("\n\n")
    }

    private fun clearLog() {
        tvLog.text = ""
    }

}
