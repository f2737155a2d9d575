/*
 * Carries screen-recording parameters, a sample rate and two nullable switches, and flattens them
 * into a Parcel. Every field is written and read back in declaration order as a presence flag plus
 * a value, with booleans stored as ints.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

import android.os.Parcel
import android.os.Parcelable

/*屏幕录制参数*/
data class VideoRecordParameterConfig(
    val sampleRate:Int?,
    val openAudioModel:Boolean?,
    val openDeNoise:Boolean?
):Parcelable{
    /**
     * Any nonzero stored int reads back as true. This matches writeToParcel, which stores 1 for
     * true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sampleRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sampleRate)
        }
        if (openAudioModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openAudioModel) 1 else 0)
        }
        // For example, openDeNoise false writes 1 then 0, while null writes only 0.
        if (openDeNoise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (openDeNoise) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRecordParameterConfig> {
        override fun createFromParcel(parcel: Parcel): VideoRecordParameterConfig {
            return VideoRecordParameterConfig(parcel)
        }

        override fun newArray(size: Int): Array<VideoRecordParameterConfig?> {
            return arrayOfNulls(size)
        }
    }


}
