/*
 * Holds one answer's index and whether it was correct, and makes it Parcelable: writeToParcel
 * emits two ints, and the CREATOR reads them back in the same order.
 */
package com.braronix.common.studylib.widget.endview.bean

import android.os.Parcel
import android.os.Parcelable

data class AnswerItemBean constructor(val index: Int, val correct: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(if (correct) 1 else 0)
    }

    class Creator : Parcelable.Creator<AnswerItemBean> {
        override fun createFromParcel(parcel: Parcel): AnswerItemBean {
            // Reads must follow the write order; any nonzero second int becomes true, so 1 gives
            // true and 0 gives false.
            return AnswerItemBean(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AnswerItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerItemBean> = Creator()
    }
}
