package com.jaltetro.lib.filecheck.bean

/** The check table of the CDN lines (as cdn_file_check.json carries it). */
data class CdnConfigBean(val data: List<CdnCheckConfigBean>? = null)

/** One CDN line: its hosts and how their files are checked. */
data class CdnCheckConfigBean(
    val name: String? = null,
    val domains: List<String>? = null,
    val hash: CdnCheckHashBean? = null
)

/**
 * How a line's files are checked: [verify] is "verify" when they are, [type] the digest
 * ("md5", "crc64ecma") and [key] the response header that carries it.
 */
data class CdnCheckHashBean(
    val verify: String? = null,
    val type: String? = null,
    val key: String? = null
) {
    val isVerify: Boolean get() = verify == "verify"
    val fileType: FileCheckType get() = FileCheckType.of(type)
}
