/*
 * Carries a PK result as a Parcelable: answer counts, experience, gear, rank, user and robot
 * scores, and the user's win rate. writeToParcel writes ten ints and one float in declaration
 * order, and the Parcel constructor reads them back in that same order. Reordering either side
 * moves values silently into the wrong fields. No field is nullable, so no presence flags are
 * used.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UploadPKInfo(
        val corrCnt: Int,
        val errCnt: Int,
        val exp: Int,
        val gear: Int,          //最新的段位id
        val rank: Int,
        val unAnswerCnt: Int,   //未作答算错
        val userWinTimes: Float,       //真实用户胜率
        val robotUnAnswerTimes: Int, //机器人未作答数
        val allQuestionCount: Int,//出题数
        val userScore: Int,      //用户分数
        val robotScore: Int     //机器人分数
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readFloat(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(corrCnt)
        writeInt(errCnt)
        writeInt(exp)
        writeInt(gear)
        writeInt(rank)
        writeInt(unAnswerCnt)
        // The win rate is the only float and comes seventh, so the constructor must call readFloat
        // at that exact position.
        writeFloat(userWinTimes)
        writeInt(robotUnAnswerTimes)
        writeInt(allQuestionCount)
        writeInt(userScore)
        writeInt(robotScore)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPKInfo> = object : Parcelable.Creator<UploadPKInfo> {
            override fun createFromParcel(source: Parcel): UploadPKInfo = UploadPKInfo(source)
            override fun newArray(size: Int): Array<UploadPKInfo?> = arrayOfNulls(size)
        }
    }
}
