/*
 * Holds one recommended story item whose fields, except state, can only be set inside the class.
 * It can be cloned through a JSON round trip and has a one-int parcel form.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.GsonUtils

open class StoryRecommendListContent : StoryBaseInfo(), IStoryMain, Parcelable {
    var audioTime: Int? = null	// 音频时长 number
        private set
    var resId: Int? = null	// 课程id number
        private set
    var resName: String? = null	// 标题 string
        private set
    var resPic: String? = null	// 图片 string
        private set
    var tag: String? = null	// 标签 string
        private set
    var todayLesson: Boolean? = null	// 是否当天课 boolean
        private set
    var lrcWordNum: Int? = null	// LRC字数 number
        private set
    var state:Int? = null //内容状态

    /**
     * Serializes this object to JSON and parses it back as its runtime class, so a subclass
     * instance gives a subclass copy; any exception gives null.
     */
    fun deepCopy(): StoryRecommendListContent? {
        //深拷贝
        return kotlin.runCatching {
            GsonUtils.fromJson<StoryRecommendListContent>(
                GsonUtils.toJson(this),
                javaClass
            )
        }.getOrNull()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel form is the single int 1; the Creator consumes that int and returns a new
     * instance with default field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<StoryRecommendListContent> {
        override fun createFromParcel(`in`: Parcel): StoryRecommendListContent {
            `in`.readInt()
            return StoryRecommendListContent()
        }
        override fun newArray(size: Int): Array<StoryRecommendListContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryRecommendListContent> = Creator()
    }
}
