/*
 * Contract registered through LoginResourceManager, giving two drawable ids, a home router string
 * and a boolean flag.
 */
package cn.ralneza.jaltetro.android.client.feat.login.export.service

import androidx.annotation.DrawableRes

interface ResourceService {
    @DrawableRes
    fun providerLoginIcon(): Int
    @DrawableRes
    fun providerSettingIcon(): Int
    fun providerHomeRouter(): String

    fun justLogin(): Boolean
}
