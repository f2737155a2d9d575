/*
 * Bundles reading statistics and a property list so they can be passed through an Android Parcel.
 * writeToParcel and createFromParcel must agree field by field. Each nullable field is preceded by
 * a 0/1 presence flag, and the list also by its size. The order is readBookCount, isReadBook,
 * property.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

class StudyDataStatistics(
    var readBookCount: Int? = null,
    var isReadBook: Int? = null,
    var property: List<PropertyInfo>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let runs on nulls too, so the null branch writes only flag 0; for example null, 5, null
        // is written as 0, 1, 5, 0.
        readBookCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isReadBook.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        property.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes first so the reader knows how many PropertyInfo entries to read
                // back.
                parcel.writeInt(it.size)
                it.forEach { temp ->
                    temp.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyDataStatistics> {
        override fun createFromParcel(parcel: Parcel): StudyDataStatistics {
            var readBookCount: Int? = null
            if (parcel.readInt() != 0) {
                readBookCount = parcel.readInt()
            }
            var isReadBook: Int? = null
            if (parcel.readInt() != 0) {
                isReadBook = parcel.readInt()
            }
            var list: ArrayList<PropertyInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (temp in 0 until size) {
                    // Each element is read by PropertyInfo's creator, which must consume exactly
                    // what its writeToParcel wrote.
                    list.add(PropertyInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return StudyDataStatistics(readBookCount, isReadBook, list)
        }

        override fun newArray(size: Int): Array<StudyDataStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
