/*
 * Bundles a phone number, national code info, an optional human-verification JSON string and an
 * operation kind, and can parse that JSON into a map.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import com.google.gson.Gson

class PhoneVerifyCodeAuthInfo(val phoneNum: String, val nationalCodeInfo: NationalCodeInfo, val humanVerification: String?, val operate: Int) {

    /**
     * Values for operate that tell login, bind, unbind and change apart.
     */
    companion object {
        const val OPERATE_TYPE_LOGIN = 1
        const val OPERATE_TYPE_BIND = 2
        const val OPERATE_TYPE_UNBIND = 3
        const val OPERATE_TYPE_CHANGE = 4
    }

    fun humanVerificationToMap(): HashMap<String, Any> {
        val gson = Gson()
        // A null humanVerification yields an empty map. Otherwise Gson parses the JSON object into
        // a HashMap, reading numbers as Double, and the inner return leaves the method at once.
        return humanVerification?.let {
            return gson.fromJson(it, HashMap<String, Any>()::class.java)
        } ?: HashMap<String, Any>()
    }

    override fun toString(): String {
        return "PhoneVerifyCodeAuthInfo(phoneNum='$phoneNum', nationalCodeInfo=$nationalCodeInfo, humanVerification='$humanVerification', operate=$operate)"
    }
}
