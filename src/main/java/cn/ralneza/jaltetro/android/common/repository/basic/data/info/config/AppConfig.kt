/*
 * Bundles RecordConfig, EyesProtectConfig, two string lists, VideoMultiVodDefaultConfig and two
 * flags, and flattens them into an Android Parcel. writeToParcel emits the fields in declaration
 * order and puts a 0/1 presence int before each nullable object and before the nullable Boolean.
 * CREATOR reads them in the same order, so any reordering must be made on both sides.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

import android.os.Parcel
import android.os.Parcelable

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.VideoMultiVodDefaultConfig

data class AppConfig(
    val recordConfig: RecordConfig?,
    val eyesProtectConfig: EyesProtectConfig?,
    val replaceModel: List<String>?,
    val isUseOwnRecorder: Boolean,
    val folderFilter: List<String>?,
    val videoMultiConfig: VideoMultiVodDefaultConfig?,

    val isFixArouter: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The nested object writes straight into this parcel after its flag, and its length is
            // not recorded, so its CREATOR must consume exactly what it wrote.
            recordConfig.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            eyesProtectConfig.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // A null list is written by writeStringList as a negative length, which
            // createStringArrayList turns back into null.
            writeStringList(replaceModel)
            writeInt(if (isUseOwnRecorder) 1 else 0)
            writeStringList(folderFilter)
            videoMultiConfig.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // The nullable Boolean takes one or two ints: null gives 0, false gives 1,0, and true
            // gives 1,1.
            isFixArouter.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it == true) 1 else 0)
                }
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            parcel.run {
                // Arguments are evaluated in order to match the write sequence, and each nested
                // CREATOR receives the same parcel and advances its read position.
                return AppConfig(
                    if (readInt() == 0) null else RecordConfig.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (readInt() == 0) null else EyesProtectConfig.CREATOR.createFromParcel(
                        parcel
                    ),
                    createStringArrayList(),
                    readInt() != 0,
                    createStringArrayList(),
                    if (readInt() == 0) null else VideoMultiVodDefaultConfig.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (readInt() == 0) null else readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
