/*
 * Carries CDN, HTTP DNS, speed-test and buffer settings for resource downloads and moves them
 * through Android Parcels. writeToParcel and the Parcel constructor must stay in step: each
 * nullable field except httpdns goes out as a 0/1 presence flag followed by its payload, and the
 * constructor reads that sequence back in the same order.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean

import android.os.Parcel
import android.os.Parcelable

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.HttpDnsInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedTestInfo

data class ResourceInfo(
    // 资源cdn
    val cdns: CdnEnvironments?,
    // 资源httpdns配置
    val httpdns: HttpDnsInfo?,
    // 测速地址
    val speedTest: List<SpeedTestInfo>?,
    // 下载buff
    val downloadBuff: Int? = 4096
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; for example, a speedTest of two entries arrives as 1,
     * 2, entry, entry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { CdnEnvironments.createFromParcel(parcel) },
        parcel.readParcelable(ResourceInfo::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let {
            // presence flag is followed by the element count
            val size = parcel.readInt()
            mutableListOf<SpeedTestInfo?>().apply {
                repeat(size) {
                    add(parcel.readParcelable<SpeedTestInfo>(ResourceInfo::class.java.classLoader))
                }
            } as List<SpeedTestInfo>
        },
        parcel.takeIf { it.readInt() != 0 }?.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cdns?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // httpdns uses writeParcelable's own null marker instead of a presence flag.
        parcel.writeParcelable(httpdns, flags)

        speedTest?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)

        // The 4096 default applies only to the Kotlin constructor; a null downloadBuff writes flag
        // 0 and reads back as null.
        downloadBuff?.let {
            parcel.writeInt(1)
            parcel.writeInt(downloadBuff)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion name the Parcelable framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ResourceInfo> {
        override fun createFromParcel(parcel: Parcel): ResourceInfo {
            return ResourceInfo(parcel)
        }

        override fun newArray(size: Int): Array<ResourceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
