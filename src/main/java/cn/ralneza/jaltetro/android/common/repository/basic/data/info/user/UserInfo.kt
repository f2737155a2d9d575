/*
 * Parcels a user profile as a long id followed by five nullable strings. writeToParcel and
 * createFromParcel must keep the same field order, since Parcel data carries no names and a
 * swapped read would shift values into the wrong fields.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.user

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var id: Long ,
    var nickname: String? ,
    var avatarUrl: String? ,
    var userHashId: String? ,
    var pureMobile: String? ,
    var gradeDesc: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(nickname)
            writeString(avatarUrl)
            writeString(userHashId)
            writeString(pureMobile)
            writeString(gradeDesc)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(source: Parcel): UserInfo =
            with(source) {
                // Arguments follow constructor order, which matches the write order from id
                // through gradeDesc.
                UserInfo(
                    readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
