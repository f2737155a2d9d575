/*
 * Camera and album result callbacks; both default to no-ops, so implementers override only what
 * they need.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

import java.io.File

interface JSResultInterface {
    /**
     * 选择相机回调
     */
    fun onResultCamera() {
    }


    /**
     * javascript返回选择图库
     */
    fun onResultAlbum(file: File?) {
    }
}
