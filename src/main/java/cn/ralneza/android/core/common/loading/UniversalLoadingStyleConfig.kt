/*
 * Holds one loading theme's colors, animation file names and click sound resource, and implements
 * Parcelable by hand. Because of that, writeToParcel and createFromParcel must keep exactly the
 * same field order and encoding.
 */
package cn.ralneza.android.core.common.loading

import android.os.Parcel
import android.os.Parcelable

data class UniversalLoadingStyleConfig(

    /** @link  UniversalLoadingScene 对应UniversalLoadingScene */
    val scene: Int,
    /** 背景的颜色 */
    val bgColor: String?,
    /** 主色调 */
    val mainColor: String?,
    /** 次色调 */
    val secondaryColor: String?,
    /** 文案颜色 */
    val textColor: String,
    /** 动态素材-Atlas文件名 */
    val atlasFileName: String?,
    /** 动态素材-Skeleton文件名 */
    val skeletonFileName: String?,
    /** 点击音频资源 */
    val clickMp3Name: Int?

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(scene)
        dest.writeString(bgColor)
        dest.writeString(mainColor)
        dest.writeString(secondaryColor)
        dest.writeString(textColor)
        dest.writeString(atlasFileName)
        dest.writeString(skeletonFileName)
        // The argument is evaluated before the outer writeInt, so a non-null clickMp3Name writes
        // two ints, the flag 1 followed by the id (for example 5 writes 1 then 5), while null
        // writes a single 0.
        dest.writeInt(
            clickMp3Name.let {
                if (it == null) 0 else {
                    dest.writeInt(1)
                    it
                }
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UniversalLoadingStyleConfig> {

        override fun createFromParcel(source: Parcel): UniversalLoadingStyleConfig {

            // Reads fields in the order writeToParcel wrote them. textColor uses !!, so a null
            // string at that slot throws.
            return UniversalLoadingStyleConfig(
                scene = source.readInt(),
                bgColor = source.readString(),
                mainColor = source.readString(),
                secondaryColor = source.readString(),
                textColor = source.readString()!!,
                atlasFileName = source.readString(),
                skeletonFileName = source.readString(),
                clickMp3Name = source.readInt().let {
                    // The first int is the presence flag: 0 yields null, and any other value means
                    // the next int is the resource id.
                    if (it == 0) null else source.readInt()
                }
            )
        }

        /**
         * Required by Parcelable.Creator; every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<UniversalLoadingStyleConfig?> {
            return arrayOfNulls(size)
        }
    }
}
