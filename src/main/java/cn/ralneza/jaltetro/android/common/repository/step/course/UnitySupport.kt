/*
 * Carries a step type, an open-all flag and three key lists between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order: each nullable
 * scalar goes out as a presence int (0 absent, 1 present) followed by its value, then the three
 * string lists.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

import android.os.Parcel
import android.os.Parcelable

data class UnitySupport(
    val stepType: Int? = null,
    val openAll: Boolean? = false,
    val courseKey: List<String>? = emptyList(),
    val classKey: List<String>? = emptyList(),
    val lessonKey: List<String>? = emptyList()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(stepType == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(stepType)
        }

        if(openAll == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if (openAll) 1 else 0)
        }

        parcel.writeStringList(courseKey)
        parcel.writeStringList(classKey)
        parcel.writeStringList(lessonKey)
    }

    companion object CREATOR : Parcelable.Creator<UnitySupport> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; for example, stepType 3 is
         * stored as 1,3 and read back as 3, while a leading 0 gives null and no second int is
         * read.
         */
        override fun createFromParcel(parcel: Parcel): UnitySupport {
            return UnitySupport(
                parcel.readInt().run { if(this == 0) null else {parcel.readInt()} },
                parcel.readInt().run { if(this == 0) null else {parcel.readInt() != 0} },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UnitySupport?> {
            return arrayOfNulls(size)
        }
    }
}
