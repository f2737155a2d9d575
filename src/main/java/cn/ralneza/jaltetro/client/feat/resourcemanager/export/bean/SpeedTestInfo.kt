/*
 * Parcelable holder for a URL and an optional weight. writeToParcel and the Creator must read and
 * write the same fields in the same order.
 */
package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

import android.os.Parcel
import android.os.Parcelable

data class SpeedTestInfo(var url: String?, var weight: Float?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // A leading int marks whether the weight is present, so null survives the round trip: null
        // writes only 0, while 2.5f writes 1 and then 2.5f.
        weight.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
    }

    override fun describeContents(): Int = 0


    class Creator : Parcelable.Creator<SpeedTestInfo> {
        override fun createFromParcel(parcel: Parcel): SpeedTestInfo {
            // Reads url first and then the presence flag, in the same order writeToParcel wrote
            // them.
            return SpeedTestInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<SpeedTestInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeedTestInfo> = Creator()
    }
}
