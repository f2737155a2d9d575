package com.jaltetro.bridge.core

import android.net.Uri
import com.jaltetro.bridge.base.MediatorInterface

/** Handles one call from a game, given as a URI "scheme://host/method?param=...&req_sn=...". */
interface UriHandler {
    fun handleUri(engineType: MediatorInterface.GameEngineType, uri: Uri)
}
