/*
 * Gives length checks for phone numbers and verification codes. Neither check trims whitespace or
 * requires digits.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.utils

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo

/**
 * Description:检查手机号和验证码
 */
object PhoneCheckUtils {
  //校验手机号
  fun checkPhoneNum(phone: String?, nationalCode: String): Boolean {
    val trimPhone = phone
    if (trimPhone.isNullOrEmpty()) {
      return false
    } else if (nationalCode == NationalCodeInfo.defaultNationCodeInfo.nationalCode && trimPhone.length != 11) {
      // Only the default national code requires exactly 11 characters; any other code accepts any
      // non-empty number.
      return false
    }
    return true
  }

  //校验验证码
  fun checkVerifyCode(verifyCode: String?): Boolean {
    val trimCode = verifyCode

    // A null code fails, and so does any length other than 6.
    return if (trimCode?.length == 6) {
      true
    } else {
      false
    }
  }
}
