/*
 * Holds one CDN entry's two flags, name, two resource URLs and host, and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean

import android.os.Parcel
import android.os.Parcelable

data class CdnInfo(
    var isDefault: Boolean = false,
    var isRecommend: Boolean = false,
    var name: String? = null,

    var resourceMainUrl: String? = null,

    var resourceUrl: String? = null,
    var host: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        // Reordering these writes without changing the constructor would corrupt every field.
        parcel.writeByte(if (isDefault) 1 else 0)
        parcel.writeByte(if (isRecommend) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(resourceMainUrl)
        parcel.writeString(resourceUrl)
        parcel.writeString(host)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CdnInfo> {
        override fun createFromParcel(parcel: Parcel): CdnInfo {
            return CdnInfo(parcel)
        }

        override fun newArray(size: Int): Array<CdnInfo?> {
            return arrayOfNulls(size)
        }
    }
}
