/*
 * Holds the data for a study-confirm step, mapped from JSON by Gson: an audio clip, a default
 * video and cover, a type code, lists of videos, sprites and newer sprites, and an art card. Each
 * nested class implements Parcelable by hand. Its writeToParcel writes fields in a fixed order,
 * and its CREATOR reads them back in exactly that order. Nullable Int and Double fields travel as
 * a 0/1 presence flag, followed by the value only when the flag is 1, so writer and reader must
 * change together field by field. NewSprite embeds NewSpriteCardInfo by calling its writeToParcel
 * and CREATOR directly.
 */
package com.braronix.step_data_service.common.model.step

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * The outer class is not Parcelable itself. Its lists and art card are var so callers can replace
 * them after parsing, while the media fields stay fixed.
 */
data class StudyConfirmInfo(
    // 音频
    val tipVoice: String?,
    // 默认视频
    val video: String?,
    // 默认图片封面
    val image: String?,
    val type: Int? = 0,
    var videos: MutableList<Video>?,
    var sprite: MutableList<Sprite>?,
    var newSprite: MutableList<NewSprite>?,
    var artSkillCardInfo: ArtCardInfo?,
) {


    /**
     * A clip that may be tied to a card by key. The key arrives under the JSON name skillInfoKey.
     */
    data class Video(
        // 封面
        val cover: String?,
        // 视频
        val videoSrc: String?,
        // 关联的关卡秘籍
        @SerializedName("skillInfoKey") var masterCardKey: String?,
        // 关联的关卡秘籍 是否已收获
        var masterCardStatus: Int?,
        // 关联的玩法卡牌 是否已阅读
        var masterCardReadStatus: Int?,
        var masterCardCover: String?,

        var cardType: Int?
    ) : Parcelable {
        /**
         * 本视频 是否未关联了卡片
         */
        fun isNotAssociatedCard() = TextUtils.isEmpty(masterCardKey)
        /**
         * Compares against MASTER_CARD_STATUS_COLLECTED (1), so a null or any other status counts
         * as not collected.
         */
        fun isCollectedCard() = masterCardStatus == MASTER_CARD_STATUS_COLLECTED


        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is cover, videoSrc, masterCardKey, then flag and value for
         * masterCardStatus, flag and value for masterCardReadStatus, then masterCardCover, then
         * flag and value for cardType. For example, a null status with read status 2 writes 0,
         * then 1, 2.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.cover)
            dest.writeString(this.videoSrc)
            dest.writeString(this.masterCardKey)
            if (this.masterCardStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // These are var properties, so Kotlin cannot smart-cast them after the null check
                // and needs the explicit non-null assertion.
                dest.writeInt(this.masterCardStatus!!)
            }

            if (this.masterCardReadStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.masterCardReadStatus!!)
            }
            dest.writeString(this.masterCardCover)
            if (this.cardType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.cardType!!)
            }
        }

        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                // Arguments evaluate left to right, and inside each if the flag is read before the
                // value, which matches the write order. A flag of 0 yields null without consuming
                // a value.
                return Video(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Voice(
        val voice: List<String>?,
        val startTime: Double?,
        val endTime: Double?,
    ) : Parcelable {

        /**
         * 在 startTime 与 endTime 之间取随机时间
         */
        fun getRandomTime(): Double? {
            // Random.nextDouble requires the upper bound to be above the lower one, so equal
            // bounds return startTime directly. For 1.0 and 3.0 the result lies in [1.0, 3.0). A
            // missing bound gives null.
            if (startTime != null && endTime != null) {
                if (startTime == endTime) return startTime
                return Random.nextDouble(startTime, endTime)
            }
            return null
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Pairs with createStringArrayList in the CREATOR, so the list comes back as an
            // ArrayList.
            parcel.writeStringList(voice)

            // Both time fields use the same 1-then-value or 0 layout. Because they are vals, smart
            // casts apply and no assertion is needed.
            if (startTime != null) {
                parcel.writeInt(1)
                parcel.writeDouble(startTime)
            } else {
                parcel.writeInt(0)
            }
            if (endTime != null) {
                parcel.writeInt(1)
                parcel.writeDouble(endTime)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Voice> {
            override fun createFromParcel(parcel: Parcel): Voice {
                return Voice(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Voice?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All parameters default to null, so an empty Sprite can be built. Only cardStatus is mutable.
     */
    data class Sprite(
        val spriteKey: String? = null,
        val videoSrc: String? = null,
        val cover: String? = null,
        val svga: String? = null,
        var cardStatus: Int? = null
    ) : Parcelable {

        /**
         * Four strings in declaration order, then the flag and value for cardStatus. The CREATOR
         * reads the same five slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(spriteKey)
            parcel.writeString(videoSrc)
            parcel.writeString(cover)
            parcel.writeString(svga)
            if (cardStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cardStatus!!)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Sprite> {
            override fun createFromParcel(parcel: Parcel): Sprite {
                return Sprite(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Sprite?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The snake_case property names are what Gson matches against JSON keys, since there is no
     * SerializedName here.
     */
    data class SimpleArtCardInfo(
        val card_key: String?,
        val card_picture: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(card_key)
            dest.writeString(card_picture)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimpleArtCardInfo> {
            override fun createFromParcel(parcel: Parcel): SimpleArtCardInfo {
                return SimpleArtCardInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SimpleArtCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A sprite described by start, loop and click animations plus a list of card clips.
     */
    data class NewSprite(
        val spriteKey: String? = null,
        val startSvga: String? = null,
        // 待机状态动画
        val loopSvga: String? = null,
        val clickSvga: String? = null,
        val cardInfoList: List<NewSpriteCardInfo>? = null,
        var cardStatus: Int? = null
    ) : Parcelable {


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(spriteKey)
            dest.writeString(startSvga)
            dest.writeString(loopSvga)
            dest.writeString(clickSvga)
            // The list is written as a flag, then its size, then each item inline. No class name
            // is stored, so the reader must call NewSpriteCardInfo.CREATOR itself. Two items write
            // 1, 2, then each item's cover and videoSrc. An empty list writes 1, 0 and reads back
            // as an empty list, which stays distinct from null.
            if (cardInfoList == null) {
                dest.writeInt(0)  //添加0或1作为列表是否为空的标记
            } else {
                dest.writeInt(1)
                dest.writeInt(cardInfoList.size)  //添加列表的长度
                for (item in cardInfoList) {
                    item.writeToParcel(dest, flags)  //依次添加列表中的元素
                }
            }

            if (cardStatus == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(cardStatus!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NewSprite> {
            override fun createFromParcel(parcel: Parcel): NewSprite {
                val spriteKey = parcel.readString()
                val startSvga = parcel.readString()
                val loopSvga = parcel.readString()
                val clickSvga = parcel.readString()
                // Mirrors the write step: the flag, then the size, then exactly size items read in
                // order before cardStatus, which comes last.
                val cardInfoList = if (parcel.readInt() == 0) {
                    null  //如果列表为空，将标记设为null
                } else {
                    val size = parcel.readInt()  //获取列表的长度
                    // Presizing to the written count avoids regrowth while the items are added.
                    val list = ArrayList<NewSpriteCardInfo>(size)  //创建新的列表
                    for (i in 0 until size) {
                        list.add(NewSpriteCardInfo.CREATOR.createFromParcel(parcel))
                    }  //从Parcel对象中创建列表中的元素
                    list
                }
                val cardStatus =
                    if (parcel.readInt() == 0) null else parcel.readInt()

                return NewSprite(
                    spriteKey,
                    startSvga,
                    loopSvga,
                    clickSvga,
                    cardInfoList,
                    cardStatus
                )
            }

            override fun newArray(size: Int): Array<NewSprite?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One clip in a NewSprite card list. Its videoSrc is mutable while its cover is fixed.
     */
    data class NewSpriteCardInfo(
        val cover: String? = null,
        // 视频
        var videoSrc: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cover)
            dest.writeString(videoSrc)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NewSpriteCardInfo> {
            override fun createFromParcel(parcel: Parcel): NewSpriteCardInfo {
                // Reads cover, then videoSrc, in the same order NewSprite's loop wrote them
                // through writeToParcel.
                return NewSpriteCardInfo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NewSpriteCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Status codes for the nullable status ints. Both equal 1, and only
     * MASTER_CARD_STATUS_COLLECTED is read in this file, by Video.isCollectedCard.
     */
    companion object {
        const val MASTER_CARD_STATUS_COLLECTED = 1
        const val SPRITE_STATUS_UNLOCK = 1
    }
}
