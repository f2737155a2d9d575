/*
 * Carries the phone number, national code, verify code and the optional biz token and encrypted
 * number for a verify-code login, and turns them into a request parameter map.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean

class PhoneAuthInfo(
    val mobile: String?,
    val nationalCode: String,
    val mobileRegionCode: String?,
    val verifyCode: String,
    val bizToken: String? = null,
    val mobile_PublicEncryptData: PublicEncryptData? = null
) {

    /**
     * The encrypted number, national code and verify code always get a key, even when null. The
     * region code, biz token and mobile are added only when they are non-null, so a null bizToken
     * leaves no bizToken key at all.
     */
    fun toVerifyCodeLoginReq(): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["mobile_PublicEncryptData"] = mobile_PublicEncryptData
        params["nationalCode"] = nationalCode
        params["verifyCode"] = verifyCode
        mobileRegionCode?.also {
            params["mobileRegionCode"] = it
        }
        bizToken?.also {
            params["bizToken"] = it
        }
        mobile?.also {
            params["mobile"] = it
        }
        return params
    }

    override fun toString(): String {
        return "phoneNum: ${mobile} nationalCode: ${nationalCode} verifyCode: ${verifyCode}"
    }
}
