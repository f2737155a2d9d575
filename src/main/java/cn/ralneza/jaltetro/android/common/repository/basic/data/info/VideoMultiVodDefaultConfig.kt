/*
 * Moves a nullable stop_use_multi_vod int and two nullable strings through Android Parcels.
 * writeToParcel emits a presence flag, then the int if present, then both strings, and CREATOR
 * reads them back in exactly that sequence.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class VideoMultiVodDefaultConfig(
    val stop_use_multi_vod: Int? = 0,
    val default_line_id: String? = null,
    val default_definition: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Null is sent as a lone 0 flag, so it comes back as null rather than as the
            // constructor default of 0.
            stop_use_multi_vod.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(default_line_id)
            writeString(default_definition)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoMultiVodDefaultConfig> {
        override fun createFromParcel(parcel: Parcel): VideoMultiVodDefaultConfig {
            parcel.run {
                // A 0 flag skips the int read, so ints 1,3 then "a" and null rebuild (3, "a",
                // null).
                return VideoMultiVodDefaultConfig(if (readInt() == 0) null else readInt(), readString(), readString()
                )
            }
        }

        override fun newArray(size: Int): Array<VideoMultiVodDefaultConfig?> {
            return arrayOfNulls(size)
        }
    }
}
