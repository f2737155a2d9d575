/*
 * Bundles two broadcast receivers, one for headset and Bluetooth changes and one for phone call
 * state, and relays their events to a single JJPhoneActionListener. Callers set the listener,
 * register with a context, and later unregister with a context. Events that arrive while no
 * listener is set are dropped. Unregister expects a matching earlier register, because Android
 * throws when asked to unregister a receiver that is not registered.
 */
package com.braronix.jojoaudiorecord.headset

import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

import com.braronix.jojoaudiorecord.phoneaction.JJPhoneActionListener
import com.braronix.jojoaudiorecord.phoneaction.phonestate.JJPhoneStateBroadcast
import com.braronix.jojoaudiorecord.phoneaction.phonestate.JJPhoneStateListener
import com.braronix.jojoaudiorecord.phoneaction.util.JJPhoneActionUtil
import com.braronix.jojoaudiorecord.utils.JJRecordHandler

class JJPhoneActionManager {

    private val headSetIntentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_HEADSET_PLUG)
        addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
    }

    private val phoneStateIntentFilter = IntentFilter().apply {
        addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        // Priority 1000 puts this receiver near the top of the ordered delivery of phone state
        // broadcasts.
        priority = 1000
    }

    /**
     * Stays null until setHeadSetListener is called; every relay goes through a null-checked call,
     * so nothing is delivered before then.
     */
    private var phoneActionListener: JJPhoneActionListener? = null


    private val headsetBroadcast = JJHeadSetBroadcast(object : JJHeadSetInnerListener {
        override fun onHeadSetIn() {
            phoneActionListener?.onHeadSetIn()
        }

        override fun onHeadSetOut() {
            phoneActionListener?.onHeadSetOut()
        }

        override fun onBlueToothConnecting() {
            // A connecting event is not relayed as such. A check is posted with a delay of 300,
            // and onBlueToothConnected fires only if Bluetooth then reports connected, so an
            // attempt that fails stays silent.
            JJRecordHandler.postTaskDelay(
                {
                    if (JJPhoneActionUtil.isBlueToothConnected()) {
                        phoneActionListener?.onBlueToothConnected()
                    }
                }, 300
            )
        }

        override fun onBlueToothConnected() {
            phoneActionListener?.onBlueToothConnected()

        }

        override fun onBlueToothDisConnected() {
            phoneActionListener?.onBlueToothDisConnected()
        }
    })

    private val phoneStateBroadcast = JJPhoneStateBroadcast(object : JJPhoneStateListener {
        override fun onCallOn() {
            phoneActionListener?.onCallOn()
        }

        override fun onCallOff() {
            phoneActionListener?.onCallOff()
        }
    })

    /**
     * Replaces any earlier listener; both receivers relay through this one field.
     */
    fun setHeadSetListener(headsetListener: JJPhoneActionListener) {
        this.phoneActionListener = headsetListener
    }

    /**
     * A null context makes register a no-op, and the same holds for unregister.
     */
    fun register(context: Context?) {
        context?.apply {
            registerReceiver(headsetBroadcast, headSetIntentFilter)
            registerReceiver(phoneStateBroadcast, phoneStateIntentFilter)
        }
    }

    fun unregister(context: Context?) {
        context?.apply {
            unregisterReceiver(headsetBroadcast)
            unregisterReceiver(phoneStateBroadcast)
        }
    }
}
