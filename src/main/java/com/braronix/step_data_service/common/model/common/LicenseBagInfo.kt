/*
 * Wraps a non-null list of LicenseFile entries, which may be empty.
 */
package com.braronix.step_data_service.common.model.common

data class LicenseBagInfo(
    val license_file: List<LicenseFile>
)
