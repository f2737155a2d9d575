/*
 * Carries four Int scores across an Android Parcel. The Parcel constructor reads them in the same
 * order writeToParcel writes them, and the companion CREATOR rebuilds instances from that stream.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

class Extend() : Parcelable {
    var integrityScore: Int = 0
    var pronunciationScore: Int = 0
    var fluencyScore: Int = 0
    var totalScore: Int = 0//跟基础分取最高的分数

    /**
     * Parcel values are positional, so this read order must match writeToParcel; reordering either
     * side silently swaps scores.
     */
    constructor(parcel: Parcel) : this() {
        integrityScore = parcel.readInt()
        pronunciationScore = parcel.readInt()
        fluencyScore = parcel.readInt()
        totalScore = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(integrityScore)
        parcel.writeInt(pronunciationScore)
        parcel.writeInt(fluencyScore)
        parcel.writeInt(totalScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Extend> {
        override fun createFromParcel(parcel: Parcel): Extend {
            return Extend(parcel)
        }

        override fun newArray(size: Int): Array<Extend?> {
            return arrayOfNulls(size)
        }
    }
}
