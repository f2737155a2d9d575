/*
 * Config entry for one error code: its template id and optional message; 99 is the fallback
 * template id.
 */
package cn.ralneza.android.core.common.loading.error

data class UnifiedExceptionShowErrorData(
 val template : Int,
 val message: String?,
) {
 companion object {
  const val DEFAULT_TEMPLATE_ID = 99
 }
}
