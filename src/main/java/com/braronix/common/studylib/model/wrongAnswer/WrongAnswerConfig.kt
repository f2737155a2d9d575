/*
 * Carries the star-rating controller's texts, colors, media references and per-question score
 * items through an Android Parcel. writeToParcel writes the item count, then each WrongAnswerItem,
 * then eleven nullable strings. CREATOR.createFromParcel reads them back in exactly that order, so
 * both methods must change together.
 */
package com.braronix.common.studylib.model.wrongAnswer

import android.os.Parcel
import android.os.Parcelable

/**
 * 星级控制器配置类
 * starItems:				分值占列表
 * challengeText:          	挑战按钮文案
 * retryText:          		提示文案点击下一动失败后的重试按钮文案
 * nextText:             	提示文案点击下一动失败后的下一环节按钮文案
 * bgColor:             	动效视图背景颜色
 * bgImg:             		动效视图背景图片
 * correctSvga:             答对动画
 * correctImg:             	答对动画为图片时的对应背景图片
 * correctAudio:         	答对声音
 * errorSvga:             	答错动画
 * errorImg:             	答错动画为图片时的对应描述图片
 * errorAudio:           	答错声音
 */
data class WrongAnswerConfig(
        val starItems: List<WrongAnswerItem> = emptyList(),
        val challengeText: String? = null,
        val retryText: String? = null,
        val nextText: String? = null,
        val bgColor: String? = null,
        val bgImg: String? = null,
        val correctSvga: String? = null,
        val correctImg: String? = null,
        val correctAudio: String? = null,
        val errorSvga: String? = null,
        val errorImg: String? = null,
        val errorAudio: String? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count comes first so the reader knows how many items follow; an empty list
            // writes just 0.
            writeInt(starItems.size)
            for (item in starItems) {
                // Items are written inline without a class name, so the reader must rebuild them
                // with WrongAnswerItem.CREATOR directly.
                item.writeToParcel(this, flags)
            }
            // writeString records null, so each null field comes back as null from readString.
            writeString(challengeText)
            writeString(retryText)
            writeString(nextText)
            writeString(bgColor)
            writeString(bgImg)
            writeString(correctSvga)
            writeString(correctImg)
            writeString(correctAudio)
            writeString(errorSvga)
            writeString(errorImg)
            writeString(errorAudio)
        }
    }

    companion object CREATOR : Parcelable.Creator<WrongAnswerConfig> {
        override fun createFromParcel(parcel: Parcel): WrongAnswerConfig {
            return with(parcel) {
                val size: Int = readInt()
                // With a count of 3, three items are read before the first string.
                val list: MutableList<WrongAnswerItem> = ArrayList(size)
                for (i in 0 until size) {
                    list.add(WrongAnswerItem.CREATOR.createFromParcel(parcel))
                }
                // Named arguments are still evaluated in source order, which has to match the
                // order the strings were written.
                WrongAnswerConfig(
                        starItems = list,
                        challengeText = readString(),
                        retryText = readString(),
                        nextText = readString(),
                        bgColor = readString(),
                        bgImg = readString(),
                        correctSvga = readString(),
                        correctImg = readString(),
                        correctAudio = readString(),
                        errorSvga = readString(),
                        errorImg = readString(),
                        errorAudio = readString()
                )
            }
        }

        /**
         * Parcelable.Creator requires this to build typed arrays; each slot starts as null.
         */
        override fun newArray(size: Int): Array<WrongAnswerConfig?> {
            return arrayOfNulls(size)
        }

    }
}
