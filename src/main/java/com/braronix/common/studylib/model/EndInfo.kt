/*
 * Carries the settings shown when a question ends, such as audio, images, button text, countdown,
 * star display, animations and step position, and passes them between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order. Each nullable list or Int is preceded by a 0/1 presence flag, and the list also
 * carries its size. The companion holds the values compared against type, plus the CREATOR field
 * that the Parcelable mechanism looks up.
 */
package com.braronix.common.studylib.model

import android.os.Parcel
import android.os.Parcelable

import com.braronix.common.studylib.model.step.StepEndAnimationInfo
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

/**
 * type defaults to -1, which equals END_TYPE_NORMAL, so an EndInfo built without arguments counts
 * as the normal end.
 */
data class EndInfo(
        /**
         * 題結束語音
         */
        var audio: String? = null,
        var buttonImage: String? = null,
        /**
         * 題結束語，按鈕呈現內容
         */
        var buttonText: String? = null,
        var image: String? = null,

        var type: Int = -1,
        var countDownTime: Int = 0,
        /**
         * 題結束語，內容第一行
         */
        var countDownText: String? = null,
        var showStar:Boolean = true,
        var replayImage:String? = null,
        var svga: String? = null,
        var bgImage: String? = null,
        var animation:List<StepEndAnimationInfo>? = null,//NPC点击下一题跳动的动画地址
        var npcJumpAnimation: String? = null,//NPC跳动动画
        var npcEndAnimation: String? = null,//NPC出来时动画
        var property: PropertyInfo? = null,//题型字段拷贝过来
        var currentStepIndex:Int? = null,//当前题的索引
        var stepSize:Int? = null,//题目总数
        var propertyImg:String? = null,//属性动画图片资源

) : Parcelable {

    companion object {
        const val END_TYPE_NORMAL = -1
        const val END_TYPE_LIVE_NORMAL = -2
        const val END_TYPE_ELIMINATE_WRONG = -3


        const val END_TYPE_NO_STAR = 0
        const val END_TYPE_STAR = 1
        const val END_TYPE_END = 2
        const val END_TYPE_SVGA = 3
        const val END_TYPE_CARD = 4
        const val END_TYPE_RANK = 6
        const val END_TYPE_CONTINUOUS_RIGHT=8

        /**
         * This is a string key, not a value for type.
         */
        const val END_LOCAL_DEFAULT = "endLocalDefault"

        const val END_TYPE_FEED_BACK_STRENGTHEN=9

        /**
         * 能源石答错题目太多结束时候的显示
         */
        const val END_TYPE_ENERGY_STONE_ERROR_COUNT_END=-4

        @JvmField
        val CREATOR: Parcelable.Creator<EndInfo> = Creator()
    }

    class Creator : Parcelable.Creator<EndInfo> {
        /**
         * Reads must follow the exact order of writeToParcel, since a single mismatch shifts every
         * later read onto the wrong bytes.
         */
        override fun createFromParcel(source: Parcel): EndInfo {
            val audio = source.readString()
            val buttonImage = source.readString()
            val buttonText = source.readString()
            val image = source.readString()
            val type = source.readInt()
            val countDownTime = source.readInt()
            val countDownText = source.readString()
            // showStar travels as an int, and any nonzero value reads back as true.
            val showStar = source.readInt() != 0
            val replayImage=source.readString()
            val svga=source.readString()
            val bgImage=source.readString()
            var animation:MutableList<StepEndAnimationInfo>? = null
            // A flag of 0 restores a null list, while an empty list arrives as flag 1 with size 0,
            // so null and empty stay distinct.
            if(source.readInt() != 0) {
                val flag = source.readInt()
                // With a size of 3, three StepEndAnimationInfo records are read inline without a
                // class name, matching item.writeToParcel on the write side.
                animation = ArrayList<StepEndAnimationInfo>(flag)
                for (i in 0 until flag) {
                    animation.add(StepEndAnimationInfo.CREATOR.createFromParcel(source))
                }
            }
            val npcJumpAnimation=source.readString()
            val npcEndAnimation=source.readString()
            // EndInfo's class loader resolves the PropertyInfo class name that writeParcelable
            // stored.
            val property=source.readParcelable<PropertyInfo>(EndInfo::class.java.classLoader)
            var currentStepIndex:Int?=null
            // A currentStepIndex of 2 arrives as the pair 1, 2, and null arrives as a lone 0.
            if(source.readInt() != 0) {
                currentStepIndex=source.readInt()

            }
            var stepSize:Int?=null
            if(source.readInt()!= 0) {
                stepSize=source.readInt()
            }

            val propertyImg=source.readString()

            return EndInfo(audio, buttonImage, buttonText, image, type, countDownTime, countDownText, showStar,replayImage,svga,bgImage,animation,npcJumpAnimation,npcEndAnimation,property,currentStepIndex,stepSize,propertyImg)
        }

        override fun newArray(size: Int): Array<EndInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audio)
        dest.writeString(buttonImage)
        dest.writeString(buttonText)
        dest.writeString(image)
        dest.writeInt(type)
        dest.writeInt(countDownTime)
        dest.writeString(countDownText)
        dest.writeInt(if(showStar) 1 else 0)
        dest.writeString(replayImage)
        dest.writeString(svga)
        dest.writeString(bgImage)
        // Writes the presence flag, then the size, then each item, in the order the reader
        // expects.
        animation.let {
            if (it==null){
                dest.writeInt( 0)
            }else{
                dest.writeInt( 1)
                dest.writeInt(it.size)
                for (item in it){
                    item.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(npcJumpAnimation)
        dest.writeString(npcEndAnimation)
        // writeParcelable records the class name before the contents, or a null marker when
        // property is null.
        dest.writeParcelable(property,flags)
        if(currentStepIndex==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The value was checked non-null just above, and !! is still needed because a mutable
            // var property cannot be smart-cast.
            dest.writeInt(currentStepIndex!!)
        }
        if(stepSize==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(stepSize!!)
        }

      // This is the last field, so any new field must be added at the same position in both
      // writeToParcel and createFromParcel.
      dest.writeString(propertyImg)
    }

}
