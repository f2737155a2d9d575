/*
 * Pairs a nullable key and name with a nullable value of any type T.
 */
package com.braronix.step_data_service.common.model.common

data class ConfigData<T>(
    val configKey: String?,
    val configValue: T?,
    val name: String?
)
