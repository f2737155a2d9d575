/*
 * Carries a login outcome made of a result code, a description, an optional token and an optional
 * user summary, and makes it Parcelable so it can pass between Android components.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.login

import android.os.Parcel
import android.os.Parcelable

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo

data class LoginResultInfo(
    val code: Int,

    val desc: String,

    val token: String?,

    val userLoginSummaryInfo: UserPackInfo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(desc)
        parcel.writeString(token)
        // The user summary goes last, so createFromParcel must read it last as well.
        parcel.writeParcelable(userLoginSummaryInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<LoginResultInfo> {
        override fun createFromParcel(parcel: Parcel): LoginResultInfo {
            // Reads the fields in exactly the order writeToParcel wrote them. The description is
            // forced non-null with !!, so a parcel holding a null there throws.
            return LoginResultInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(LoginResultInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LoginResultInfo?> {
            return arrayOfNulls(size)
        }
    }
}
