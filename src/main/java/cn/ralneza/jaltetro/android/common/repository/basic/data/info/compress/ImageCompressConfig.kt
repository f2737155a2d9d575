/*
 * Holds optional screenshot compression settings, readable but assignable only inside this class.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.compress

class ImageCompressConfig {
    var screenshot: ScreenshotCompressConfig? = null
        private set
}
