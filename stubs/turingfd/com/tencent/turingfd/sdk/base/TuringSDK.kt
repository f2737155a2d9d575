// Stand-in for the Tencent Turing (TianYu) device risk SDK (com.tencent.turingfd.sdk.base.TuringSDK):
// the configuration builder the account SDK calls; init reports success (0) once the privacy terms are agreed.
package com.tencent.turingfd.sdk.base

import android.content.Context

class TuringSDK private constructor(private val conf: Builder) {

    /** Asked whether the user agreed to the SDK's privacy terms. */
    fun interface PrivacyAgreement {
        fun agreed(): Boolean
    }

    class Builder internal constructor(val context: Context, val agreement: PrivacyAgreement?) {
        var channel: Int = 0
            private set
        var riskDetectTimeout: Int = 0
            private set

        fun channel(channel: Int): Builder = apply { this.channel = channel }

        fun riskDetectTimeout(timeout: Int): Builder = apply { this.riskDetectTimeout = timeout }

        fun build(): TuringSDK = TuringSDK(this)
    }

    /** @return 0 on success. */
    fun init(): Int {
        if (conf.agreement?.agreed() == false) return -1
        initialized = true
        return 0
    }

    companion object {
        internal var initialized = false

        @JvmStatic
        fun createConf(context: Context, agreement: PrivacyAgreement?): Builder = Builder(context, agreement)
    }
}
