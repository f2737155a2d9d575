/*
 * Queries a content provider with the given package name and reads only the first row of the
 * result. It builds an OcpdInfo from four of that row's string columns only if the row has at
 * least five columns and a non-null track id. Every other outcome returns null.
 */
package com.solbeno.box.book.common.ocpd.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.solbeno.box.book.common.ocpd.info.OcpdInfo

internal object TrackIdUtils {

    private const val PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5"

    private const val INDEX_REFERRER = 0
    private const val INDEX_ENTER_AG_TIME = 1
    private const val INDEX_TRACK_ID = 4
    private const val INDEX_START_DOWNLOAD_TIME = 3
    private const val INDEX_INSTALLED_FINISH_TIME = 2

    fun getOcpdInfo(context: Context, pkgName: String): OcpdInfo? {
        val uri = Uri.parse(PROVIDER_URI)
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            // The package name is passed as a selection argument while the selection itself is
            // null, so how it is matched is up to the provider.
            cursor = contentResolver.query(uri, null, null, arrayOf(pkgName), null)
            if (cursor == null) {
                return null
            }
            if (!cursor.moveToFirst()) {
                return null
            }
            // The highest index read is 4, so at least five columns are needed; with fewer,
            // control falls through to the final null.
            if (cursor.columnCount > INDEX_TRACK_ID) {
                val referrer = cursor.getString(INDEX_REFERRER)
                val enterAgTime = cursor.getString(INDEX_ENTER_AG_TIME)
                val trackId = cursor.getString(INDEX_TRACK_ID)
                if (null == trackId) {
                    return null
                }
                val startDownloadTime = cursor.getString(INDEX_START_DOWNLOAD_TIME)
                val installedFinishTime = cursor.getString(INDEX_INSTALLED_FINISH_TIME)
                return OcpdInfo(trackId, enterAgTime, startDownloadTime, installedFinishTime)
            }
        } finally {
            // Runs on every exit, including the early null returns and any exception thrown by the
            // query.
            cursor?.close()
        }
        return null
    }
}
