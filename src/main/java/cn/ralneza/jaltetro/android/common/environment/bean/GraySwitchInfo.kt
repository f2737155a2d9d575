/*
 * Carries a nullable key and a list of GrayInfo rules through Android Parcels. writeToParcel
 * writes the key, the list size, then each rule; the Parcel constructor reads them back in that
 * same order, so both must change together.
 */
package cn.ralneza.jaltetro.android.common.environment.bean

import android.os.Parcel
import android.os.Parcelable

data class GraySwitchInfo(
    val key: String?,
    var grayLaneRuleList: List<GrayInfo>,
    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        List<GrayInfo>(parcel.readInt()) {
            GrayInfo.CREATOR.createFromParcel(parcel)
        }
    )



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        // The size goes before the items so the reader knows how many to read.
        writeInt(grayLaneRuleList.size)
        grayLaneRuleList.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<GraySwitchInfo> {
        override fun createFromParcel(parcel: Parcel): GraySwitchInfo {
            return GraySwitchInfo(parcel)
        }

        override fun newArray(size: Int): Array<GraySwitchInfo?> {
            return arrayOfNulls(size)
        }
    }

}
