/*
 * Makes a nullable update result Parcelable, so writeToParcel and CREATOR.createFromParcel must
 * agree on one layout: a flag int, then a 1/0 value int only when the value is non-null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import android.os.Parcel
import android.os.Parcelable

data class ActivationTimeUpdateResult(
    val updateResult: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写是否为空的标记，再写具体值
        if (updateResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (updateResult) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationTimeUpdateResult> {
        override fun createFromParcel(parcel: Parcel): ActivationTimeUpdateResult {
            // A zero flag gives null without reading further, so null takes one int and a value
            // takes two; for example, ints 1 and 0 decode to false.
            return ActivationTimeUpdateResult(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<ActivationTimeUpdateResult?> {
            return arrayOfNulls(size)
        }
    }
}
