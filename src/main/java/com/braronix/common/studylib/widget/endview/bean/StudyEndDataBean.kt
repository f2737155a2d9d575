/*
 * Carries the summary numbers of a finished study session and makes them Parcelable. writeToParcel
 * emits time as a bare int, then writes each of the nine nullable counts as a 0/1 flag followed by
 * its value when present. The nested Creator reads that same sequence back, so the two methods
 * must list the fields in identical order.
 */
package com.braronix.common.studylib.widget.endview.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The last three properties are var and default to null, so callers can build the bean without
 * them and set them later.
 */
data class StudyEndDataBean constructor(
    val time : Int,
    val totalWords : Int?,
    val allTotalWords : Int?,
    val noteWords : Int?,
    val userNoteCount: Int?,
    val errorCount: Int?,
    val correctCount: Int?,
    var readBookType: Int? = null,
    var readBookCount: Int? = null,
    var isReadBook: Int? = null,
    ) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // time is non-null, so it has no flag and always takes exactly one int.
        parcel.writeInt(time)
        if(totalWords == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalWords)
        }
        if(allTotalWords == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(allTotalWords)
        }
        if(noteWords == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(noteWords)
        }

        if(userNoteCount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(userNoteCount)
        }
        if(errorCount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(errorCount)
        }
        if(correctCount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(correctCount)
        }
        if(readBookType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // readBookType is a mutable property, so Kotlin cannot smart-cast it after the null
            // check; the !! asserts that it is non-null here.
            parcel.writeInt(readBookType!!)
        }
        if(readBookCount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(readBookCount!!)
        }
        if(isReadBook == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isReadBook!!)
        }
    }

    class Creator : Parcelable.Creator<StudyEndDataBean> {
        override fun createFromParcel(parcel: Parcel): StudyEndDataBean {
            // Each nullable field uses one flag int and, only when the flag is nonzero, one more
            // int for the value. For example, totalWords = 120 writes 1 and 120 and reads back
            // 120, while null writes a single 0 and the next read moves on to allTotalWords.
            return StudyEndDataBean(parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StudyEndDataBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudyEndDataBean> = Creator()
    }
}
