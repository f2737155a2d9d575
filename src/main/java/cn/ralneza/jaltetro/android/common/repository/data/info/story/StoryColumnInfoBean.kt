/*
 * Describes one column inside a channel, with a checked flag and Parcelable support. equals and
 * hashCode use the same four string fields, and leave isChecked out. The parcel form writes a
 * single int and holds no field values, so a bean read back through Creator has every field at its
 * default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

open class StoryColumnInfoBean : Parcelable {
    var channelName: String? = null
    var channelKey: String? = null
    var columnKey: String? = null
    var columnName: String? = null
    var isChecked = false
    /**
     * TextUtils.equals treats two nulls as equal, so beans with all four fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (null == other) {
            return false
        }
        if (other !is StoryColumnInfoBean) {
            return false
        }
        val bean = other
        if(!TextUtils.equals(this.channelKey, bean.channelKey)){
            return false
        }
        if(!TextUtils.equals(this.channelName, bean.channelName)){
            return false
        }
        if(!TextUtils.equals(this.columnKey, bean.columnKey)){
            return false
        }
        if(!TextUtils.equals(this.columnName, bean.columnName)){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = channelKey?.hashCode() ?: 0
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (columnKey?.hashCode() ?: 0)
        result = 31 * result + (columnName?.hashCode() ?: 0)
        return result
    }

    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 is written; createFromParcel must read exactly that one int to keep the
     * parcel position in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<StoryColumnInfoBean> {
        override fun createFromParcel(parcel: Parcel): StoryColumnInfoBean {
            parcel.readInt()
            return StoryColumnInfoBean()
        }

        override fun newArray(size: Int): Array<StoryColumnInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryColumnInfoBean> = Creator()
    }
}
