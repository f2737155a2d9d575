/*
 * Carries five optional Long durations and makes them Parcelable so they can be passed in a
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order. Each field is
 * stored as an int flag, followed by the long only when a value is present.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UploadTimeData(
    var videoReusePlayDuration:Long?=null,
    var videoPlayDuration:Long?=null,
    var videoTotalDuration:Long?=null,
    var stepDuration:Long?=null,
    var readAnalysis :Long?= null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each field is written as 0 when null, or as 1 followed by the long; for example, a
            // stepDuration of 500 becomes 1 and then 500.
            if (videoReusePlayDuration == null) writeInt(0) else {
                writeInt(1)
                writeLong(videoReusePlayDuration!!)
            }
            if (videoPlayDuration == null) writeInt(0) else {
                writeInt(1)
                writeLong(videoPlayDuration!!)
            }
            if (videoTotalDuration == null) writeInt(0) else {
                writeInt(1)
                writeLong(videoTotalDuration!!)
            }
            if (stepDuration == null) writeInt(0) else {
                writeInt(1)
                writeLong(stepDuration!!)
            }
            if (readAnalysis == null) writeInt(0) else {
                writeInt(1)
                writeLong(readAnalysis!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadTimeData> {
        override fun createFromParcel(parcel: Parcel): UploadTimeData {
            // Arguments are evaluated left to right, so each flag read pairs with its own long in
            // the order written. A flag of 0 gives null without reading a long.
            return UploadTimeData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UploadTimeData?> {
            return arrayOfNulls(size)
        }
    }
}
