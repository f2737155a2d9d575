/*
 * Holds the daily and afternoon radio recommendation groups and carries them across Android
 * parcels. Each group is written as an int flag (0 for null, 1 for present) followed by the
 * group's own parcel form. The Creator reads them back in the same daily-then-afternoon order.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.os.Parcel
import android.os.Parcelable

/**
 * 所有电台对象
 */
data class StoryRadioInfo(
    val dailyRecommend: StoryRadioRecommend? = null, // 每日推荐对象
    val pmRecommend : StoryRadioRecommend? = null, // 下午推荐对象
) : IStoryMain, Parcelable {
    /**
     * Sets storyId from resId on every item of both groups, in place; an item whose resId is null
     * gets a null storyId.
     */
    fun copyResIdToStoryId() {
        this.dailyRecommend?.recommendList?.forEach {
            it.storyId = it?.resId
        }
        this.pmRecommend?.recommendList?.forEach {
            it.storyId = it?.resId
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dailyRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyRecommend.writeToParcel(parcel, flags)
        }
        if (pmRecommend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pmRecommend.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<StoryRadioInfo> {
        override fun createFromParcel(parcelin: Parcel): StoryRadioInfo {
            // Kotlin evaluates arguments left to right, so the daily flag and body are read before
            // the afternoon ones, matching the write order.
            return StoryRadioInfo(if (parcelin.readInt() == 0) null else StoryRadioRecommend.CREATOR.createFromParcel(parcelin), if (parcelin.readInt() == 0) null else StoryRadioRecommend.CREATOR.createFromParcel(parcelin))
        }
        override fun newArray(size: Int): Array<StoryRadioInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryRadioInfo> = Creator()
    }
}
