package com.jaltetro.lib.filecheck.ktx

import cn.ralneza.android.core.base.util.ktx.getCrc64UnsignedStringNew
import java.io.File

/** CRC-64 (ECMA, as object storage reports it) of the file as an unsigned decimal string. */
fun File.getCrc64(): String = getCrc64UnsignedStringNew()
