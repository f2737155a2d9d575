/*
 * Holds an upgrade's download URL, message, md5, name, version and force flag, and makes them
 * Parcelable so they can be passed in intents or bundles. writeToParcel and createFromParcel must
 * handle the fields in the same order, with the nullable Boolean stored as a presence int followed
 * by a value int.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.bean

import android.os.Parcel
import android.os.Parcelable

data class UpgradeInfo(
        val resourceUrl: String?,
        val message: String?,
        var md5: String?,
        var name: String?,
        val version: String?,
        val forceUpdate: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceUrl)
        parcel.writeString(message)
        parcel.writeString(md5)
        parcel.writeString(name)
        parcel.writeString(version)
        // presence marker followed by the value
        if (forceUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only a
            // single 0.
            parcel.writeInt(if (forceUpdate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpgradeInfo> {
        override fun createFromParcel(parcel: Parcel): UpgradeInfo {
            // Reads the five strings in writeToParcel's order, then reads the second int only when
            // the first is nonzero and restores null otherwise.
            return UpgradeInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UpgradeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
