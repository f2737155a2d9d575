/*
 * Holds the response side of a network log and parcels it as an int status code followed by two
 * nullable strings.
 */
package cn.ralneza.android.core.base.newlogger.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The response half of a network log.
 */
@Keep
data class RespData(
    var statusCode: Int = -1,
    var headers: String? = null,
    var body: String? = null
) : Parcelable {
    /**
     * The order must match writeToParcel (statusCode, headers, body), or the strings swap
     * silently.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(headers)
        parcel.writeString(body)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RespData> {
        override fun createFromParcel(parcel: Parcel): RespData = RespData(parcel)
        override fun newArray(size: Int): Array<RespData?> = arrayOfNulls(size)
    }
}
