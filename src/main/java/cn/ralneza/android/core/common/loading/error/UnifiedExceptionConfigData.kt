/*
 * Parsed error configuration: entries per error code, display templates, and the features that
 * templates refer to by id.
 */
package cn.ralneza.android.core.common.loading.error

data class UnifiedExceptionConfigData(
 val errors : Map<Int, UnifiedExceptionShowErrorData>,
 val templates :  List<UnifiedExceptionShowTemplateData>,
 val features:  List<UnifiedExceptionShowFeatureData>,
)
