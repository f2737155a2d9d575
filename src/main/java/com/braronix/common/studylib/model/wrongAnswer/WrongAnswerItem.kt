/*
 * Holds one question's name, score, total score and status as a Parcelable. These are written as a
 * string followed by three ints, and CREATOR reads them back in the same order.
 */
package com.braronix.common.studylib.model.wrongAnswer

import android.os.Parcel
import android.os.Parcelable

data class WrongAnswerItem(
        val questionName: String,
        val score: Int,
        val totalScore: Int,
        val status: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(questionName)
            writeInt(score)
            writeInt(totalScore)
            writeInt(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<WrongAnswerItem> {
        override fun createFromParcel(parcel: Parcel): WrongAnswerItem {
            return with(parcel){
                // The fields are read as name, score, totalScore, status; the !! throws if the
                // name was written as null.
                WrongAnswerItem(readString()!!, readInt(), readInt(), readInt())
            }
        }

        override fun newArray(size: Int): Array<WrongAnswerItem?> {
            return arrayOfNulls(size)
        }

    }
}
