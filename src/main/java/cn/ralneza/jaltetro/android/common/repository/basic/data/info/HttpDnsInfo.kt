/*
 * Parcelable holder of two nullable string lists and an optional system DNS timeout. writeToParcel
 * writes sort, then host, then a presence int and the long. createFromParcel reads them back in
 * that same order.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class HttpDnsInfo(
    val sort: List<String>?,
    val host: List<String>?,
    val systemDnsTimeOut: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(sort)
        out.writeStringList(host)
        // A 0 flag means null; otherwise 1 is followed by the long, so 3000 is written as 1, 3000.
        if (systemDnsTimeOut == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.systemDnsTimeOut)
        }
    }

    companion object CREATOR : Parcelable.Creator<HttpDnsInfo> {
        override fun createFromParcel(parcel: Parcel): HttpDnsInfo {
            // The lists come back in write order, sort first and then host, whatever the local
            // names suggest.
            val withUser = parcel.createStringArrayList()
            val birthdayEntrance = parcel.createStringArrayList()
            var readInt = parcel.readInt()
            val time = if (readInt == 0) {
                null
            } else {
                parcel.readLong()
            }
            return HttpDnsInfo(withUser, birthdayEntrance, time)
        }

        override fun newArray(size: Int): Array<HttpDnsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
