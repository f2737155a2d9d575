/*
 * Receives wired headset plug broadcasts and Bluetooth headset connection broadcasts and forwards
 * them as calls on the listener passed to the constructor. Wired events are passed on only when
 * the plugged device reports a microphone. Bluetooth events map the adapter's current headset
 * profile state to the connecting, connected or disconnected callback.
 */
package com.braronix.jojoaudiorecord.headset

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile.HEADSET
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class JJHeadSetBroadcast(private val headsetListener: JJHeadSetInnerListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Hands every broadcast to the analytics tracking helper before it is handled here.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        intent?.run {
            when (action) {
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    // The state comes from the adapter's current headset profile state, not from
                    // the intent extras; any state other than the three below, such as
                    // disconnecting, produces no callback.
                    val conState =
                        BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(HEADSET)
                    when (conState) {
                        BluetoothHeadset.STATE_CONNECTING -> headsetListener.onBlueToothConnecting()
                        BluetoothHeadset.STATE_CONNECTED -> headsetListener.onBlueToothConnected()
                        BluetoothHeadset.STATE_DISCONNECTED -> headsetListener.onBlueToothDisConnected()
                    }
                }
                Intent.ACTION_HEADSET_PLUG -> {
                    //判断是否是耳机
                    if (this.getIntExtra("microphone", 0) == 1) {
                        // A state of 0 means unplugged and 1 means plugged; a missing extra reads
                        // as 0 and is reported as removal.
                        when (getIntExtra("state", 0)) {
                            0 -> { //没有插
                                headsetListener.onHeadSetOut()
                            }
                            1 -> { //插了
                                headsetListener.onHeadSetIn()
                            }
                        }
                    }
                }
            }
        }
    }
}
