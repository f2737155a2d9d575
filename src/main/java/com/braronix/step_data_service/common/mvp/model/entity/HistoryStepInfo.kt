/*
 * Stores two nullable stats and parcels each one as a presence flag followed by its value, so null
 * survives the round trip.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class HistoryStepInfo(var highestStar: Int? = null,// 0 1 2 3 最高一次得的星星
                           var continuousRight: Int? = null//最高连对
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value. For example, highestStar = 2 writes 1, 2,
        // while null writes only 0.
        if (highestStar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(highestStar!!)
        }


        if (continuousRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(continuousRight!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryStepInfo> = Creator()
    }

    class Creator : Parcelable.Creator<HistoryStepInfo> {
        override fun createFromParcel(parcel: Parcel): HistoryStepInfo {
            // Reads in write order: each flag comes first, and a value is read only when its flag
            // is nonzero, which matches the variable-length layout.
            return HistoryStepInfo(if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<HistoryStepInfo?> {
            return arrayOfNulls(size)
        }
    }

}
