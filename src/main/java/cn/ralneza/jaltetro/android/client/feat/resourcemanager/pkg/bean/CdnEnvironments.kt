/*
 * Holds one CDN list per server environment. Gson fills it from upper-case keys, and it is passed
 * around as a Parcelable. The parcel form writes the five lists in the fixed order dev, fat, uat,
 * release, teacher, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.bean

import android.os.Parcel
import android.os.Parcelable

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo

import com.google.gson.annotations.SerializedName

/**
 * The resource CDNs of each server environment (the values of NetWorkEnvironment).
 */
data class CdnEnvironments(
    @SerializedName("DEV") val dev: List<CdnInfo?>? = null,
    @SerializedName("FAT") val fat: List<CdnInfo?>? = null,
    @SerializedName("UAT") val uat: List<CdnInfo?>? = null,
    @SerializedName("RELEASE") val release: List<CdnInfo?>? = null,
    @SerializedName("TEACHER") val teacher: List<CdnInfo?>? = null
) : Parcelable {

    /**
     * The CDNs of [environment]; an unknown environment gets the release CDNs.
     */
    fun getCdns(environment: String?): List<CdnInfo?>? = when (environment) {
        "DEV" -> dev
        "FAT" -> fat
        "UAT" -> uat
        "TEACHER" -> teacher
        else -> release
    }

    /**
     * A list written as null comes back as null, so an absent environment stays absent after the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CdnInfo.CREATOR),
        parcel.createTypedArrayList(CdnInfo.CREATOR),
        parcel.createTypedArrayList(CdnInfo.CREATOR),
        parcel.createTypedArrayList(CdnInfo.CREATOR),
        parcel.createTypedArrayList(CdnInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null entries are dropped before writing, so a list [a, null, b] comes back from the
        // parcel as [a, b].
        listOf(dev, fat, uat, release, teacher).forEach { parcel.writeTypedList(it?.filterNotNull()) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CdnEnvironments> {
        override fun createFromParcel(parcel: Parcel): CdnEnvironments = CdnEnvironments(parcel)

        override fun newArray(size: Int): Array<CdnEnvironments?> = arrayOfNulls(size)
    }
}
