package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The baby's profile as the user center returns it. Every field may be null.
 */
data class UserBabyInfo(
    var nickname: String? = null,
    var sex: Int? = null,
    var avatarUrl: String? = null,
    var birthday: String? = null,
    var grade: Int? = null,
    var family: String? = null,
    var location: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeValue(sex)
        dest.writeString(avatarUrl)
        dest.writeString(birthday)
        dest.writeValue(grade)
        dest.writeString(family)
        dest.writeString(location)
    }

    companion object CREATOR : Parcelable.Creator<UserBabyInfo> {
        // Reads in the order writeToParcel writes.
        override fun createFromParcel(source: Parcel): UserBabyInfo = UserBabyInfo(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<UserBabyInfo?> = arrayOfNulls(size)
    }
}
