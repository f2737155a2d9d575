/*
 * Holds three optional strings for a step's end states and moves them through an Android Parcel,
 * writing and reading them in one fixed order.
 */
package com.braronix.common.studylib.model.step

import android.os.Parcel
import android.os.Parcelable

data class StepEndAnimationInfo (
    var unFinish:String?=null,
    var learning:String?=null,
    var finish:String?=null
) : Parcelable {

    /**
     * The order unFinish, learning, finish must match the reads in createFromParcel. A null field
     * is written as null and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unFinish)
        parcel.writeString(learning)
        parcel.writeString(finish)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepEndAnimationInfo> {
        /**
         * Fields are read by position, not by name, so changing the write order would swap their
         * values.
         */
        override fun createFromParcel(parcel: Parcel): StepEndAnimationInfo {
            return StepEndAnimationInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<StepEndAnimationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
