package com.jaltetro.lib.filecheck.arithmetic

/** A digest check of a file against the code the server gives for it. */
interface ICheck {
    fun check(checkCode: String?, filePath: String?): Boolean
}
