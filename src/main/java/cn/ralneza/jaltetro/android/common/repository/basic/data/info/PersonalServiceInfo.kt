/*
 * Carries one configurable service entry across Android Parcel boundaries by writing and reading
 * every field by hand. writeToParcel and Creator.createFromParcel are a matched pair that must
 * keep the same field order, because a parcel holds values by position and not by name. Strings
 * are written directly, while each nullable number, Boolean or nested object is preceded by an int
 * flag that tells the reader whether a value follows. Nested texts and resource content are
 * written and read by their own parcel code, and the companion's CREATOR is what the Parcelable
 * framework looks up to rebuild an instance.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PersonalServiceInfo(
    /** app基础跳转路由 */
    val appRoute: String?,
    /** 内容描述 */
    val contentDesc: String?,
    /** 字体色 */
    val fontColor: String?,
    /** 小程序路由 */
    val miniAppRoute: String?,
    /** 顺序 */
    val order: Int?,
    /** 背景色 */
    val serviceBgColor: String?,
    /** 服务图标 */
    val serviceImage: String?,
    /** 服务标识Key */
    val serviceKey: String?,
    /** 服务名称 */
    val serviceName: String?,
    /** 是否显示服务 */
    val showService: Boolean?,
    /** 文字内容 */
    val textContent: String?,
    /** 未读数量 */
    val unreadMsgCount: Int?,
    /** 图标 */
    val icon: String?,
    /** 默认设置 自定义资源ID */
    val resId: Int?,
    /** 默认设置 右菜单开关 */
    val validSwitch: Int?,
    /** 默认设置 类型 */
    val validType: Int?,
    /** 提示 */
    val tip: PersonalItemText?,
    /** 底部菜单 */
    val bottomBtn: PersonalItemText?,
    /** 内容文字 */
    val rightContent: PersonalItemText?,
    /** 资源内容 */
    val resContent: PersonalItemResContent?,

    /** 点击间隔时间（秒） */
    val clickIntervalSec: Int?,

    /** 点击事件的埋点 */
    val buriedPoint: BuriedPoint?
) : Parcelable {

    /**
     * Returns 0, so no content flags such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must line up with a read at the same position in Creator; inserting a field
     * on only one side shifts all later values and corrupts them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appRoute)
        dest.writeString(contentDesc)
        dest.writeString(fontColor)
        dest.writeString(miniAppRoute)
        // Presence flag convention: null writes a single 0, and a non-null value writes 1 and then
        // the value, so order 3 becomes the ints 1, 3.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        dest.writeString(serviceBgColor)
        dest.writeString(serviceImage)
        dest.writeString(serviceKey)
        dest.writeString(serviceName)
        if (showService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its flag: true gives 1, 1, false gives 1, 0,
            // and null gives a lone 0.
            dest.writeInt(if (showService) 1 else 0)
        }
        dest.writeString(textContent)
        if (unreadMsgCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unreadMsgCount)
        }
        dest.writeString(icon)
        if (resId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resId)
        }
        if (validSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validSwitch)
        }
        if (validType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validType)
        }
        if (tip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline after its flag, and its own writeToParcel
            // decides how many values follow, which its CREATOR must consume exactly.
            tip.writeToParcel(dest, flags)
        }
        if (bottomBtn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomBtn.writeToParcel(dest, flags)
        }
        if (rightContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rightContent.writeToParcel(dest, flags)
        }
        if (resContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resContent.writeToParcel(dest, flags)
        }
        if (clickIntervalSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clickIntervalSec)
        }
        if (buriedPoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buriedPoint.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PersonalServiceInfo> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each presence flag is read
         * before the value it guards and the reads follow the write order.
         */
        override fun createFromParcel(lparcel: Parcel): PersonalServiceInfo {
            return with(lparcel) {
                PersonalServiceInfo(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int is read back as true, matching the 1 or 0 that
                        // writeToParcel stores.
                        readInt() != 0
                    },
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        // The three PersonalItemText reads fill tip, bottomBtn and rightContent,
                        // in that order.
                        PersonalItemText.CREATOR.createFromParcel(lparcel)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        PersonalItemText.CREATOR.createFromParcel(lparcel)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        PersonalItemText.CREATOR.createFromParcel(lparcel)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        PersonalItemResContent.CREATOR.createFromParcel(lparcel)
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        // BuriedPoint's creator is obtained through kotlinx.parcelize's
                        // parcelableCreator rather than an explicit CREATOR field.
                        parcelableCreator<BuriedPoint>().createFromParcel(lparcel)
                    },
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PersonalServiceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PersonalServiceInfo> = Creator()
    }
}
