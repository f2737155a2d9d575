/*
 * Describes one license file with four required, non-null strings and no defaults.
 */
package com.braronix.step_data_service.common.model.common

data class LicenseFile(
    val response: String,
    val status: String,
    val uid: String,
    val url: String
)
