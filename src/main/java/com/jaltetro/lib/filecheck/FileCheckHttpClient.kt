package com.jaltetro.lib.filecheck

import okhttp3.OkHttpClient

/** The file check's own client (check table, HEAD for a file's digest header) with its headers. */
internal fun createOkHttpClient(): OkHttpClient =
    com.jaltetro.lib.net.createOkHttpClient(CheckConfigHttpHeader())
