/*
 * Carries account-binding tip data across Android Parcels with a hand-written Parcelable encoding;
 * writeToParcel and Creator.createFromParcel must keep the same field order: bind, content, force.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.login

import android.os.Parcel
import android.os.Parcelable

data class AccountBindTipsInfo(
    // 是否是待绑定状态
    var bind: Boolean?,
    // 绑定提示内容
    val content: String?,
    // 是否为强制绑定
    var force: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBindTipsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AccountBindTipsInfo> {

        /**
         * Each nullable Boolean is read as a presence int, then a value int only when that flag is
         * nonzero, so a null costs one int.
         */
        override fun createFromParcel(parcel: Parcel): AccountBindTipsInfo {
            return AccountBindTipsInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountBindTipsInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
            bind?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(content)
            force?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

}
