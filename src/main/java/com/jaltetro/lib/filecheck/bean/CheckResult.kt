package com.jaltetro.lib.filecheck.bean

/** NO: nothing to check against; SUCCESS: the digest matches; ERR: it does not. */
enum class CheckResult {
    NO,
    SUCCESS,
    ERR
}
