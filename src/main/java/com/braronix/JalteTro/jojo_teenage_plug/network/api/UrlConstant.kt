/*
 * Holds relative endpoint paths for user-center and mobile-info requests, as string constants.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.api

/// 获取加密密钥
const val ENCRYPTION_KEY = "/api/user-center/encryption-keys/mobile_enc_tranc"

const val PHONE_VERIFY_CODE_REQUIRE_LOGIN = "/api/user-center/code/sendCode/v3"
/// 判断是否需要显示授权框
const val NEED_SHOW_AUTH_DIALOG = "/api/user-center/tenant-authorizations"
const val REQUEST_PHONE_INFO = "/api/v2/mobile/getCurrentUserMobileInfo"
