/*
 * Pairs two NetworkLog records, the earlier one and the current one, and makes the pair Parcelable
 * so it can be passed through Android parcels.
 */
package cn.ralneza.android.core.base.newlogger.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 包含前后两条网络日志的数据
 */
@Keep
data class DomainChangeLogBean(val last: NetworkLog, val current: NetworkLog) : Parcelable {
    /**
     * Reads the entries in the same order writeToParcel writes them, last and then current, and a
     * null entry throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(NetworkLog::class.java.classLoader)!!,
        parcel.readParcelable(NetworkLog::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(last, flags)
        parcel.writeParcelable(current, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainChangeLogBean> {
        override fun createFromParcel(parcel: Parcel): DomainChangeLogBean {
            return DomainChangeLogBean(parcel)
        }

        override fun newArray(size: Int): Array<DomainChangeLogBean?> {
            return arrayOfNulls(size)
        }
    }
}
