/*
 * Holds per-phase request durations plus the remote address and parcels them as seven longs then
 * one string; -1 marks a phase that was not seen.
 */
package cn.ralneza.android.core.base.newlogger.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Time spent in each phase of a request, in ms; -1 for a phase not seen.
 */
@Keep
data class TimingData(
    var dns: Long = -1,
    var connect: Long = -1,
    var tls: Long = -1,
    var request: Long = -1,
    var waiting: Long = -1,
    var response: Long = -1,
    var total: Long = -1,
    var remoteAddress: String? = null
) : Parcelable {
    /**
     * Reads dns, connect, tls, request, waiting, response and total, then remoteAddress, mirroring
     * writeToParcel; a mismatch would shift durations into the wrong phases without error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(),
        parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dns)
        parcel.writeLong(connect)
        parcel.writeLong(tls)
        parcel.writeLong(request)
        parcel.writeLong(waiting)
        parcel.writeLong(response)
        parcel.writeLong(total)
        parcel.writeString(remoteAddress)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the platform finds it as the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<TimingData> {
        override fun createFromParcel(parcel: Parcel): TimingData = TimingData(parcel)
        override fun newArray(size: Int): Array<TimingData?> = arrayOfNulls(size)
    }
}
