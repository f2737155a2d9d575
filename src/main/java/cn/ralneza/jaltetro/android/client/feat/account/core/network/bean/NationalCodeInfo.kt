/*
 * Holds one dialing-code entry (code, display name, optional region) that can be passed as
 * Serializable or through a Parcel. writeToParcel and CREATOR must keep the same field order:
 * nationalCode, then nationalName, then regionCode.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.bean

import android.os.Parcel
import android.os.Parcelable
import cn.ralneza.jaltetro.android.client.feat.account.R
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import java.io.Serializable

data class NationalCodeInfo(
    val nationalCode: String,           // 区号 like 86
    val nationalName: String,         // like 中国大陆
    val regionCode: String?     // like CN
) : Serializable, Parcelable {
    companion object {
        /**
         * Built during the class's static initialization, so AccountCoreManager must already
         * supply an app that can resolve the string resource.
         */
        val defaultNationCodeInfo: NationalCodeInfo = NationalCodeInfo(
            nationalCode =  "86",
            nationalName = AccountCoreManager.me.getApp().getString(R.string.china_main_land),
            regionCode = "CN",
        )
        @JvmField
        val CREATOR: Parcelable.Creator<NationalCodeInfo> = object : Parcelable.Creator<NationalCodeInfo> {
            override fun createFromParcel(source: Parcel): NationalCodeInfo {
                // The !! throws if the parcel holds null for either required string.
                return NationalCodeInfo(
                    nationalCode = source.readString()!!,
                    nationalName = source.readString()!!,
                    regionCode = source.readString()
                )
            }

            override fun newArray(size: Int): Array<out NationalCodeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    fun dataCheck():Boolean{
        // True only when nationalCode is non-empty and regionCode is non-null and non-empty; for
        // example, a null regionCode gives false. nationalName is not checked.
        return nationalCode.isNotEmpty() && regionCode?.isNotEmpty()?:false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nationalCode)
        dest.writeString(nationalName)
        dest.writeString(regionCode)
    }
}
