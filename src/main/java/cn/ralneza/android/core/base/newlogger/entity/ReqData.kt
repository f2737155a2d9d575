/*
 * Holds the request side of a network log and parcels it as ten nullable strings in a fixed order.
 * The companion named CREATOR is the factory Android uses to rebuild instances from a Parcel.
 */
package cn.ralneza.android.core.base.newlogger.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The request half of a network log.
 */
@Keep
data class ReqData(
    var url: String? = null,
    var method: String? = null,
    var headers: String? = null,
    var body: String? = null,
    var cronet: String? = null,
    var serverIp: String? = null,
    var sessionId: String? = null,
    var processName: String? = null,
    var dnsProcessor: String? = null,
    var localDnsIp: String? = null
) : Parcelable {
    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; adding or moving a
     * field needs the same change in both, or values land in the wrong properties without any
     * error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(method)
        parcel.writeString(headers)
        parcel.writeString(body)
        parcel.writeString(cronet)
        parcel.writeString(serverIp)
        parcel.writeString(sessionId)
        parcel.writeString(processName)
        parcel.writeString(dnsProcessor)
        parcel.writeString(localDnsIp)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReqData> {
        override fun createFromParcel(parcel: Parcel): ReqData = ReqData(parcel)
        override fun newArray(size: Int): Array<ReqData?> = arrayOfNulls(size)
    }
}
