package com.braronix.jojoaudiorecord.phoneaction.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the headset and call state from the device itself.
 */
object JJPhoneActionUtil {

    /** True when the Bluetooth headset profile is connected; false without an adapter or permission. */
    @SuppressLint("MissingPermission")
    fun isBlueToothConnected(): Boolean {
        return try {
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
            adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
        } catch (e: SecurityException) {
            false
        }
    }

    /** The TelephonyManager call state; CALL_STATE_IDLE without a context, telephony or permission. */
    @SuppressLint("MissingPermission")
    fun getPhoneState(context: Context?): Int {
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return TelephonyManager.CALL_STATE_IDLE
        return try {
            telephony.callState
        } catch (e: SecurityException) {
            TelephonyManager.CALL_STATE_IDLE
        }
    }
}
