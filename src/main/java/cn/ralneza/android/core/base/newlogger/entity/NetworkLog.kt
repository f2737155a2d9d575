/*
 * Holds the mutable record of one network call: request, response, connection error, time cost,
 * network environment, timing and connected IP. It is Parcelable, so it can travel inside
 * DomainChangeLogBean, and LogBeanFactory serializes it with Gson into LogBean content.
 */
package cn.ralneza.android.core.base.newlogger.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class NetworkLog : Parcelable {
    var req: ReqData? = null
    var resp: RespData? = null
    var connErr: String? = null
    /**
     * Defaults to 0, and the no-argument constructor leaves every other field null.
     */
    var timeCost: Long = 0
    var netEnv: String? = null
    var timing: TimingData? = null
    var connectIp: String? = null
    constructor()

    /**
     * Fields must be read in exactly the order writeToParcel writes them, because changing one
     * side alone shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        req = parcel.readParcelable(ReqData::class.java.classLoader)
        resp = parcel.readParcelable(RespData::class.java.classLoader)
        connErr = parcel.readString()
        timeCost = parcel.readLong()
        netEnv = parcel.readString()
        timing = parcel.readParcelable(TimingData::class.java.classLoader)
        connectIp = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(req, flags)
        parcel.writeParcelable(resp, flags)
        parcel.writeString(connErr)
        parcel.writeLong(timeCost)
        parcel.writeString(netEnv)
        parcel.writeParcelable(timing, flags)
        parcel.writeString(connectIp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkLog> {
        override fun createFromParcel(parcel: Parcel): NetworkLog {
            return NetworkLog(parcel)
        }

        override fun newArray(size: Int): Array<NetworkLog?> {
            return arrayOfNulls(size)
        }
    }
}
