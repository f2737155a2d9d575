package com.jaltetro.bridge.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The one Gson of the bridge; nulls are kept so the game sees every field. */
object GsonUtils {

    private val instance: Gson by lazy { GsonBuilder().serializeNulls().disableHtmlEscaping().create() }

    @JvmStatic
    fun getGson(): Gson = instance
}
