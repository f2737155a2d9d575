/*
 * Wraps a type string and an optional UploadLessonTimeData for Parcel transport. The inner
 * object's parcel layout is written inline after a presence flag, so this class and
 * UploadLessonTimeData must keep matching read and write orders.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UploadLessonTimeInfo(
    var type: String? = null,
    var data: UploadLessonTimeData? = null
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else UploadLessonTimeData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Writing 0 lets the constructor restore a null data, while 1 means the inner fields
        // follow directly.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadLessonTimeInfo> {
        override fun createFromParcel(parcel: Parcel): UploadLessonTimeInfo {
            return UploadLessonTimeInfo(parcel)
        }

        override fun newArray(size: Int): Array<UploadLessonTimeInfo?> {
            return arrayOfNulls(size)
        }
    }


}
