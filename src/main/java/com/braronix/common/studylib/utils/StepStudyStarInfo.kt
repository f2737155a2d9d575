/*
 * Holds a step's star counts from history and from the current attempt, and combines each pair by
 * taking the larger value. The four Int fields go into a Parcel and come back through Creator in
 * constructor order, so both sides must change together.
 */
package com.braronix.common.studylib.utils

import android.os.Parcel
import android.os.Parcelable

import kotlin.math.max

/**
 * step 获得的星评级信息
 */
data class StepStudyStarInfo(
    private val historyContinuousCount: Int,
    private val historyMaxStarCount: Int,
    internal val currentContinuousRightCount: Int,
    internal val currentMaxStarCount: Int
)  : Parcelable {

    fun getHistoryContinuousRightCount(): Int = historyContinuousCount

    fun getHistoryMaxStarCount(): Int = historyMaxStarCount

    /**
     * A current value of -1 yields 0 regardless of history; e.g. current 3, history 5 gives 5, but
     * current -1 gives 0.
     */
    fun getFinalContinuousRight(): Int =
            if (currentContinuousRightCount == -1) 0 else max(currentContinuousRightCount, historyContinuousCount)

    fun getFinalMaxStarCount(): Int = max(currentMaxStarCount, historyMaxStarCount)

    /**
     * Any value at or below 0, including -1, reports as 0; history is not consulted.
     */
    fun getCurrentContinuousCount(): Int = if (currentContinuousRightCount <= 0) 0 else currentContinuousRightCount

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(historyContinuousCount)
        parcel.writeInt(historyMaxStarCount)
        parcel.writeInt(currentContinuousRightCount)
        parcel.writeInt(currentMaxStarCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepStudyStarInfo> = Creator()

        fun empty(): StepStudyStarInfo {
            return StepStudyStarInfo(0,0,0,0)
        }

        /**
         * History starts at 0, so final counts equal the current ones unless current continuous is
         * -1.
         */
        fun current(currentContinuousRightCount:Int,currentMaxStarCount:Int):StepStudyStarInfo{
            return StepStudyStarInfo(0,0,currentContinuousRightCount,currentMaxStarCount)
        }
    }

    class Creator : Parcelable.Creator<StepStudyStarInfo> {
        override fun createFromParcel(parcel: Parcel): StepStudyStarInfo {
            return StepStudyStarInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<StepStudyStarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
