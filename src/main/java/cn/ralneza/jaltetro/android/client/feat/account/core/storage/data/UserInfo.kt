/*
 * Carries one user's profile fields and lets Android pass them between components through a
 * Parcel. writeToParcel and Creator.createFromParcel share one fixed field order, so adding,
 * removing or reordering a field must be done in both places or every later value is read into the
 * wrong field. Nullable Booleans need two ints each, since a Parcel has no null Boolean.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    // 用户ID
    var id: String?,
    // 头像
    var avatarUrl: String?,
    // 昵称
    var nickName: String?,
    // 用户标识码
    var userHashId: String?,
    // JOJO号
    var jojoId: Long,
    // 手机号
    var pureMobile: String?,
    // 是否绑定手机号
    var hasMobile: Boolean?,
    // 国家或区域标识码
    var nationalCode: String?,
    // 年级描述
    var gradeDesc: String?,
    // 地区码
    var regionCode: String?,
    // 是否是主账号
    var isMasterAccount: Boolean?,
    // 主账号ID
    var masterUserId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(avatarUrl)
        dest.writeString(nickName)
        dest.writeString(userHashId)
        dest.writeLong(jojoId)
        dest.writeString(pureMobile)
        // A null Boolean is written as one 0; a non-null one is written as 1 followed by its
        // value, so false becomes 1, 0 and true becomes 1, 1.
        if (hasMobile == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasMobile!!) 1 else 0)

        }

        dest.writeString(nationalCode)
        dest.writeString(gradeDesc)
        dest.writeString(regionCode)
        if (isMasterAccount == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMasterAccount!!) 1 else 0)

        }

        dest.writeString(masterUserId)

    }

    class Creator : Parcelable.Creator<UserInfo?> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments must follow writeToParcel's order. For each nullable Boolean, a flag int
            // is read first, and the value int is read only when that flag is nonzero.
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()

            )

        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo?> = Creator()
    }

}
