/*
 * Describes one radio recommendation group with its item list and writes it into an Android parcel
 * field by field. writeToParcel and the Creator must keep the same order: hasLesson, description,
 * image, list, title, then switch text.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.os.Parcel
import android.os.Parcelable

data class StoryRadioRecommend(//电台推荐列表
    val hasLesson: Boolean? = null,	// 有无课程 boolean
    val recommendDescribe: String? = null,	// 描述/推荐理由 string
    val recommendImg: String? = null,	// 图片 string
    var recommendList : List<StoryRecommendListContent>? = null,	// 资源列表 recommendList[]
    val recommendTitle: String? = null,	// 标题 string
    val switchText: String? = null,	// 切换文案 string
): IStoryMain, Parcelable {

    /**
     * Declared outside the constructor, so it is left out of the data-class equals, hashCode, copy
     * and toString, and it is not written to the parcel.
     */
    var recommendType : Int?=null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes a presence flag and then its value: null writes 0, true writes
        // 1 then 1, and false writes 1 then 0.
        if (hasLesson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLesson) 1 else 0)
        }
        parcel.writeString(recommendDescribe)
        parcel.writeString(recommendImg)
        // A list of two items writes 1, then 2, then each item through writeParcelable; a null
        // list writes only 0.
        if (recommendList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendList!!.size)
            for (element in recommendList!!) {
                parcel.writeParcelable(element, flags)
            }
        }
        parcel.writeString(recommendTitle)
        parcel.writeString(switchText)
    }

    class Creator : Parcelable.Creator<StoryRadioRecommend> {
        override fun createFromParcel(parcelin: Parcel): StoryRadioRecommend {
            return StoryRadioRecommend(if (parcelin.readInt() == 0) null else parcelin.readInt() != 0,
                parcelin.readString(),
                parcelin.readString(),
                 if (parcelin.readInt() == 0) null else (0 until parcelin.readInt()).map { parcelin.readParcelable<StoryRecommendListContent>(StoryRadioRecommend::class.java.classLoader) }
                ,parcelin.readString(),
                parcelin.readString())
        }
        override fun newArray(size: Int): Array<StoryRadioRecommend?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryRadioRecommend> = Creator()
    }
}
