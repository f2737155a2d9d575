/*
 * Copies a bundled asset into a file at the given path, so its contents can be read as an ordinary
 * file and not only through the asset manager.
 */
package cn.ralneza.jaltetro.android.ai.mnn.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream

object Common {

    var TAG: String = "MNNLib"

    fun copyAssetResource2File(context: Context, assetsFile: String?, outFile: String?) {
        val assets = context.assets
        val ins = assets.open(assetsFile!!)
        val file = File(outFile)
        val fos = FileOutputStream(file)
        val buffer = ByteArray(1024)
        var byteCount: Int
        // Each pass reads at most 1024 bytes and writes only the count returned, so the last
        // partial chunk isn't padded; read returns -1 at end of stream.
        while (ins.read(buffer).also { byteCount = it } != -1) {
            fos.write(buffer, 0, byteCount)
        }
        fos.flush()
        ins.close()
        fos.close()
        file.setReadable(true)
    }
}
