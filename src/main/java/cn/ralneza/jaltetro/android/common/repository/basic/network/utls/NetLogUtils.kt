/*
 * Holds one nullable, reassignable ILog shared process-wide; it is null until set.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.utls

object NetLogUtils {
     var log: ILog? = null
}
