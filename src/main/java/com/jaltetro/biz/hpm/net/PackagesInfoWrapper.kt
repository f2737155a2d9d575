package com.jaltetro.biz.hpm.net

/** The backend's envelope around the package list: status 200 is success. */
data class PackagesInfoWrapper(
    val status: Int = -1,
    val code: String? = null,
    val message: String? = null,
    val data: List<ResourceEntity>? = null
) {
    fun isSuccess() = status == 200
}
