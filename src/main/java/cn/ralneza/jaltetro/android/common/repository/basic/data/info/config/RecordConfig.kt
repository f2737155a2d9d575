/*
 * Holds four nullable Int settings for recording volume and comparison, and serializes them to a
 * Parcel for passing between Android components. Each field is written and read in declaration
 * order as a presence flag followed, when present, by the value.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

import android.os.Parcel
import android.os.Parcelable

data class RecordConfig(
    val iFlyVolume:Int?,
    val systemVolume:Int?,
    val iFlyCompare:Int?,
    val systemCompare:Int?
):Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only 0, while a value such as 7 writes 1 then 7, so the whole object
        // takes four to eight ints.
        if (iFlyVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iFlyVolume)
        }
        if (systemVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(systemVolume)
        }
        if (iFlyCompare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iFlyCompare)
        }
        if (systemCompare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(systemCompare)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds the static CREATOR field it needs to rebuild
     * RecordConfig instances.
     */
    companion object CREATOR : Parcelable.Creator<RecordConfig> {
        override fun createFromParcel(parcel: Parcel): RecordConfig {
            return RecordConfig(parcel)
        }

        override fun newArray(size: Int): Array<RecordConfig?> {
            return arrayOfNulls(size)
        }
    }


}
