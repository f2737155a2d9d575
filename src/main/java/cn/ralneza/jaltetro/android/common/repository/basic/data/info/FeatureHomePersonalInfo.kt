/*
 * Parcelable bundle of a personal-page entrance, a points link, a function list and a baby-info
 * control. writeToParcel puts a 0/1 presence int before each nullable object and before the list,
 * and the list also gets its size. createFromParcel must read the fields back in exactly that
 * order, since a Parcel carries no field names.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class FeatureHomePersonalInfo(
    val birthdayBlessingEntrance: PersonalServiceInfo?,
    val userPointsLink: String?,
    val functionGroup: List<PersonalFunction>?,
    val babyInfoEntranceControl: ValidBean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single 0 stands for null; otherwise 1 is followed by the object's own parcel data.
        if (birthdayBlessingEntrance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            birthdayBlessingEntrance.writeToParcel(out, flags)
        }
        out.writeString(this.userPointsLink)
        if (functionGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. Two
            // functions are written as 1, 2, then both payloads, while an empty list gives 1, 0
            // and reads back as an empty list, not null.
            out.writeInt(functionGroup.size)
            functionGroup.forEach { it.writeToParcel(out,flags) }
        }
        if (babyInfoEntranceControl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            babyInfoEntranceControl.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeatureHomePersonalInfo> {
        override fun createFromParcel(parcel: Parcel): FeatureHomePersonalInfo {
            val withUserInfo = parcel.readInt()
            val birthdayEntrance = if (withUserInfo == 0) null else PersonalServiceInfo.CREATOR.createFromParcel(parcel)
            val links = parcel.readString()
            val hasGroup = parcel.readInt()
            val functionGroup = if (hasGroup == 0) {
                null
            } else {
                val result = parcel.readInt()
                val groups = ArrayList<PersonalFunction>(result)

                for (i in 0 until result) {
                    groups.add(PersonalFunction.createFromParcel(parcel))
                }
                groups
            }
            var babyInfoEntranceControl: ValidBean? = null
            // Any nonzero flag counts as present, which matches the 1 written above.
            if (parcel.readInt() != 0) {
                babyInfoEntranceControl = ValidBean.createFromParcel(parcel)
            }
            return FeatureHomePersonalInfo(birthdayEntrance,links,functionGroup,babyInfoEntranceControl)
        }

        override fun newArray(size: Int): Array<FeatureHomePersonalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
