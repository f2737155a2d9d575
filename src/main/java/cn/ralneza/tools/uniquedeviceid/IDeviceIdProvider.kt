package cn.ralneza.tools.uniquedeviceid

import android.content.Context

/**
 * A source of a device identifier (OAID, stored UUID, ...); empty or null when it has none.
 */
interface IDeviceIdProvider {
    fun provideDeviceId(context: Context): String?
}
