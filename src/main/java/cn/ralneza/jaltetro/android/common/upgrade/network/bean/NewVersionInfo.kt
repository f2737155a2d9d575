/*
 * Holds the result of an update check and carries it between Android components as a Parcelable.
 * compareImportantInfo decides whether two results describe the same update. writeToParcel and
 * createFromParcel must keep the same field order and encoding, because the parcel holds only
 * values and no field names.
 */
package cn.ralneza.jaltetro.android.common.upgrade.network.bean

import android.os.Parcel
import android.os.Parcelable

data class NewVersionInfo(
    val channelPackageMd5: String? = null,
    val channelPackageUrl: String? = null,
    val code: String? = null,
    val forceUpdate: Boolean? = null,
    val message: String? = null,
    val patchPackageMd5: String? = null,
    val patchPackageUrl: String? = null,
    val version: String? = null,
    val warnType: String? = null,
    var title: String? =null,
    var showUpdateContentTitle: Boolean = true
) : Parcelable {

    /**
     * The result is true only when code and version match and at least one package pair matches.
     * message, title, forceUpdate and warnType are ignored, and a null argument gives false.
     */
    fun compareImportantInfo(newVersionInfo: NewVersionInfo?): Boolean {
        return newVersionInfo != null &&
                this.code == newVersionInfo.code &&
                this.version == newVersionInfo.version &&
                comparePackageUrl(newVersionInfo)
    }

    /**
     * && binds tighter than ||, so this reads as (channel URL and MD5 equal) or (patch URL and MD5
     * equal). When neither result has any patch fields, the patch pair matches as null equals
     * null, and the channel package then plays no part.
     */
    private fun comparePackageUrl(newVersionInfo: NewVersionInfo): Boolean {
        return this.channelPackageUrl == newVersionInfo.channelPackageUrl &&
                this.channelPackageMd5 == newVersionInfo.channelPackageMd5 ||
                this.patchPackageUrl == newVersionInfo.patchPackageUrl &&
                this.patchPackageMd5 == newVersionInfo.patchPackageMd5

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(channelPackageMd5)
            writeString(channelPackageUrl)
            writeString(code)
            // 先写是否为空的标记，非空时再写值
            forceUpdate?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            writeString(message)
            writeString(patchPackageMd5)
            writeString(patchPackageUrl)
            writeString(version)
            writeString(warnType)
            writeString(title)
            writeInt(if (showUpdateContentTitle) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewVersionInfo> {
        /**
         * Arguments are positional and must follow both the constructor order and the write order.
         * The fourth argument reads the null flag and reads a second int for the value only when
         * that flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): NewVersionInfo {
            return NewVersionInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NewVersionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
