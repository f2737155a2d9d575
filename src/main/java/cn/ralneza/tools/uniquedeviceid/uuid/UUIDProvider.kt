/*
 * Resolves the id in order: the value held in memory, the one stored through MMKVUtils, a sibling
 * app's "uuid=" row, then a new random UUID. Whatever is found is saved back and held in the field
 * for later calls.
 */
package cn.ralneza.tools.uniquedeviceid.uuid

import android.content.Context
import android.text.TextUtils

import cn.ralneza.tools.uniquedeviceid.IDeviceIdProvider
import cn.ralneza.tools.uniquedeviceid.utils.CPUtils
import cn.ralneza.tools.uniquedeviceid.utils.MMKVUtils

import java.util.UUID

/**
 * A random UUID made once per install and kept (also reusing one shared by a sibling app).
 */
object UUIDProvider : IDeviceIdProvider {

    @Volatile
    private var uuid: String? = null

    /**
     * Synchronized so two first calls cannot each make and save a different UUID.
     */
    @Synchronized
    override fun provideDeviceId(context: Context): String {
        uuid?.let { if (it.isNotEmpty()) return it }
        var value = MMKVUtils.getUUID(context)
        if (TextUtils.isEmpty(value)) {
            value = CPUtils.getIDByContentProvider(context, "uuid=").orEmpty()
        }
        if (TextUtils.isEmpty(value)) {
            value = UUID.randomUUID().toString()
        }
        MMKVUtils.saveUUID(value, context)
        uuid = value
        return value
    }
}
