package com.jaltetro.lib.filecheck.bean

/** The digest a CDN line reports for its files ("md5", "crc64ecma"). */
enum class FileCheckType {
    TYPE_UNKNOWN,
    TYPE_MD5,
    TYPE_CRC64;

    companion object {
        fun of(type: String?): FileCheckType = when (type?.lowercase()) {
            "md5" -> TYPE_MD5
            "crc64", "crc64ecma" -> TYPE_CRC64
            else -> TYPE_UNKNOWN
        }
    }
}
