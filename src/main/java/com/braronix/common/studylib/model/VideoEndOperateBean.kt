/*
 * Holds the media, item lists, NPC voices, sprites and card info used once a video finishes, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order. Each nullable list is written as a 0/1
 * presence flag, then its size, then its elements. CREATOR routes framework unparceling to the
 * constructor, and a random NPC tip voice can be drawn from npcTipVoice.
 */
package com.braronix.common.studylib.model

import android.os.Parcel
import android.os.Parcelable
import com.braronix.step_data_service.common.model.step.ArtCardInfo
import com.braronix.step_data_service.common.model.step.StudyConfirmInfo
import kotlin.random.Random

/**
 * Description:视频播放结束界面操作
 *
 */
data class VideoEndOperateBean(
    val videoImg: String?,
    val videoName: String,
    val tipVoice: String?,
    val video: String? = null,
    val image: String? = null,
    val materialItems: List<MaterialItemBean>? = null,
    val type: Int = TYPE_VIDEO,
    val npcTipVoice: List<String>? = null,
    val npcStageVoices: List<StudyConfirmInfo.Voice>? = null,
    val npcAnimation: String? = null,
    val bgm: String? = null,
    var videos: List<StudyConfirmInfo.Video>? = null,
    var newSprite: List<StudyConfirmInfo.NewSprite>? = null,
    var sprites: List<StudyConfirmInfo.Sprite>? = null,
    val originalVideos: List<StudyConfirmInfo.Video>? = null,
    /* 美育小课卡片信息 **** start **** */
    val artCardInfo: ArtCardInfo? = null
    /* 美育小课卡片信息 **** end **** */
) : Parcelable {

    // 抽卡结果图片地址，不参与序列化
    var gachaGameResultImageUrl: String? = null

    //随机返回一条NPC提示语音
    fun getRandomNpcTipVoice() = npcTipVoice?.takeIf { it.isNotEmpty() }?.let { it[Random.nextInt(0, it.size)] }

    /**
     * Reads the fields in the order writeToParcel wrote them, so adding, removing or reordering
     * any field must be mirrored on both sides. For each list, the first readInt is the presence
     * flag and the second is the element count. A flag of 0 yields null, while a flag of 1 with a
     * count of 0 yields an empty list. gachaGameResultImageUrl is a body property, so it starts as
     * null here and is also left out of equals, hashCode and copy.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        (if (parcel.readInt() == 0) null else MutableList<MaterialItemBean>(parcel.readInt()) {
            // The elements were written with writeToParcel alone, without a class name, so they
            // must be read back through this CREATOR rather than through readParcelable.
            MaterialItemBean.CREATOR.createFromParcel(parcel)
        }),
        parcel.readInt(),
        parcel.createStringArrayList(),
        (if (parcel.readInt() == 0) null else MutableList<StudyConfirmInfo.Voice>(parcel.readInt()) {
            // readParcelable needs the class name written by writeParcelable, and it uses this
            // class's loader to resolve the element type.
            parcel.readParcelable(VideoEndOperateBean::class.java.classLoader)
        }),
        parcel.readString(),
        parcel.readString(),
        (if (parcel.readInt() == 0) null else MutableList<StudyConfirmInfo.Video>(parcel.readInt()) {
            parcel.readParcelable(VideoEndOperateBean::class.java.classLoader)
        }),
        (if (parcel.readInt() == 0) null else MutableList<StudyConfirmInfo.NewSprite>(parcel.readInt()) {
            parcel.readParcelable(VideoEndOperateBean::class.java.classLoader)
        }),
        (if (parcel.readInt() == 0) null else MutableList<StudyConfirmInfo.Sprite>(parcel.readInt()) {
            parcel.readParcelable(VideoEndOperateBean::class.java.classLoader)
        }),
        (if (parcel.readInt() == 0) null else MutableList<StudyConfirmInfo.Video>(parcel.readInt()) {
            parcel.readParcelable(VideoEndOperateBean::class.java.classLoader)
        }),
        parcel.readParcelable(VideoEndOperateBean::class.java.classLoader)

    ) {

    }

    /**
     * Writes the fields in constructor order. The Int passed for type is read back as-is, with no
     * check against the TYPE_ constants.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoImg)
        parcel.writeString(videoName)
        parcel.writeString(tipVoice)
        parcel.writeString(video)
        parcel.writeString(image)
        // Presence flag first, so the reader can tell null apart from empty. For example, three
        // items write 1, 3, then the three items.
        if (materialItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(materialItems.size)
            materialItems.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(type)
        // writeStringList records null as a length of -1, and createStringArrayList turns that
        // back into null.
        parcel.writeStringList(npcTipVoice)
        if (npcStageVoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(npcStageVoices.size)
            npcStageVoices.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(npcAnimation)
        parcel.writeString(bgm)
        // videos, newSprite and sprites are var properties, so Kotlin cannot smart-cast them after
        // the null check; hence the !! here, while the val lists need none.
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos!!.size)
            videos!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (newSprite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newSprite!!.size)
            newSprite!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (sprites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sprites!!.size)
            sprites!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (originalVideos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originalVideos.size)
            originalVideos.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // artCardInfo is written last, matching the final readParcelable in the constructor, and
        // it may be null.
        parcel.writeParcelable(artCardInfo, flags)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        //视频播放结束后的操作类型
        const val TYPE_VIDEO = 0

        const val TYPE_IMAGE = 1

        const val TYPE_VIDEOS = 2

        const val TYPE_SPIRIT = 3

        const val TYPE_NEW_SPIRIT = 4

        //卡片已读
        const val CARD_READ_STATUS_TRUE_INT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VideoEndOperateBean> = object : Parcelable.Creator<VideoEndOperateBean> {
            override fun createFromParcel(parcel: Parcel): VideoEndOperateBean {
                return VideoEndOperateBean(parcel)
            }

            // Returns an array of the requested size that contains only nulls, for the framework
            // to fill.
            override fun newArray(size: Int): Array<VideoEndOperateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
