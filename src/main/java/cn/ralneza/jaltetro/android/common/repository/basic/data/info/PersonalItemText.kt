/*
 * Holds a text label with its colours and route, and copies it into and out of an Android Parcel
 * as four strings. writeString already encodes null, so no presence flags are needed.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class PersonalItemText(
    val text: String?,
    val textColor: String?,
    val bgColor: String?,
    val appRoute: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PersonalItemText> {

        override fun createFromParcel(parcel: Parcel): PersonalItemText {
            return PersonalItemText(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PersonalItemText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, which reads the strings by position: text,
     * textColor, bgColor, appRoute.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
        parcel.writeString(
            appRoute
        )
    }
}
