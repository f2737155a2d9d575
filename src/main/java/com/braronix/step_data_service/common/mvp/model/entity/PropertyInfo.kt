/*
 * Describes an entry by type, value and actionType, parcelled as three ints in a fixed order.
 * Companion constants name known type and action codes.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PropertyInfo(val type: Int = 0,
                        var value: Int = 0,
                        val actionType: Int = 0) : Parcelable {
    /**
     * Reads type, value and actionType in the exact order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(value)
        parcel.writeInt(actionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val PROPERTY_TYPE_ENERGY_STONE = 1
        const val ACTION_TYPE_LESSON_FINISH = 1
        const val ACTION_TYPE_STEP_FINISH = 2
        const val ACTION_TYPE_QUESTION_FINISH = 3
        @JvmField
        val CREATOR = object : Parcelable.Creator<PropertyInfo> {
            override fun createFromParcel(parcel: Parcel): PropertyInfo {
                return PropertyInfo(parcel)
            }

            override fun newArray(size: Int): Array<PropertyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
