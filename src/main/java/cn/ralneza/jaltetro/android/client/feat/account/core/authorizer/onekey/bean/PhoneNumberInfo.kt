/*
 * Serializable holder for a phone number result: a code and its description, a message, the
 * number, the protocol name and URL, and the telecom value.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean

import java.io.Serializable

data class PhoneNumberInfo(
        val innerCode: Int,
        val innerDesc: String,
        val message: String,
        val number: String,
        val protocolName: String,
        val protocolUrl: String,
        val telecom: String
) : Serializable
