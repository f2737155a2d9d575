/*
 * Groups lesson, batch and step identifiers with optional nested UploadTimeData so they can be
 * passed in a Parcel. The Parcel constructor must read values in exactly the order writeToParcel
 * writes them: string, string, int, string, int, then a presence flag and the nested object.
 * CREATOR is the factory Android calls to rebuild instances.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UploadLessonTimeData(
    var classKey: String? = null,
    var lessonKey: String? = null,
    var stepType: Int = 0,
    var batchId: String? = null,
    var stepId: Int = 0,
    var stepTimeData: UploadTimeData? = null
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else UploadTimeData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classKey)
        parcel.writeString(lessonKey)
        parcel.writeInt(stepType)
        parcel.writeString(batchId)
        parcel.writeInt(stepId)
        // A 0 flag marks a null stepTimeData, and the constructor reads this int before deciding
        // whether to parse nested data.
        if (stepTimeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepTimeData!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadLessonTimeData> {
        override fun createFromParcel(parcel: Parcel): UploadLessonTimeData {
            return UploadLessonTimeData(parcel)
        }

        override fun newArray(size: Int): Array<UploadLessonTimeData?> {
            return arrayOfNulls(size)
        }
    }


}
