/*
 * Carries eye-protection settings and lets Android pass them between components as a Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, must read them back in exactly that order, because a Parcel stores no field
 * names.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

import android.os.Parcel
import android.os.Parcelable

data class EyesProtectConfig(
    val eyesProtectTipsUrl: String?,
    val minSdkInt: Int?,
    val devicesBlackList: List<String>?,
    val eyeDistThreshold: Int?
):Parcelable {
    /**
     * Each nullable Int starts with a presence flag. Kotlin evaluates the condition before the
     * else branch, so the flag is read before the value it guards.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eyesProtectTipsUrl)
        if (minSdkInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minSdkInt)
        }
        parcel.writeStringList(devicesBlackList)
        if (eyeDistThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eyeDistThreshold)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EyesProtectConfig> {
        override fun createFromParcel(parcel: Parcel): EyesProtectConfig {
            return EyesProtectConfig(parcel)
        }

        override fun newArray(size: Int): Array<EyesProtectConfig?> {
            return arrayOfNulls(size)
        }
    }


}
