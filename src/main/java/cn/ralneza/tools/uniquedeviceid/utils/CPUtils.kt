package cn.ralneza.tools.uniquedeviceid.utils

import android.content.Context
import android.net.Uri

/**
 * Reads an id another app of the same family shares through its ContentProvider (authority
 * [AUTHORITY]), so the apps on one device report one id. Rows hold "<prefix><value>" texts, e.g.
 * "oaid=..." or "uuid=...".
 */
object CPUtils {

    const val AUTHORITY = "cn.ralneza.uniquedeviceid.provider"
    private val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/ids")

    /** The value after [prefix] in the first row that has it, or "" when no provider answers. */
    @JvmStatic
    fun getIDByContentProvider(context: Context, prefix: String): String {
        return try {
            context.contentResolver.query(CONTENT_URI, null, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    for (i in 0 until cursor.columnCount) {
                        val text = try {
                            cursor.getString(i)
                        } catch (e: Exception) {
                            null
                        } ?: continue
                        if (text.startsWith(prefix) && text.length > prefix.length) {
                            return text.substring(prefix.length)
                        }
                    }
                }
                ""
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
