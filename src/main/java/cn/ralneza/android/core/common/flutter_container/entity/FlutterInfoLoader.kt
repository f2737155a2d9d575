/*
 * Reads the jojo_flutter.json asset under the Flutter assets directory and turns it into a
 * FlutterInfo with Gson. Instances come from with(context). load builds the path,
 * readAssetFileToString gets the text, and loadFlutterInfoFromAsset parses it, returning null
 * instead of throwing.
 */
package cn.ralneza.android.core.common.flutter_container.entity

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.flutter.embedding.engine.loader.ApplicationInfoLoader
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class FlutterInfoLoader private constructor(private val context: Context) {

    fun load(): FlutterInfo? {
        val info = ApplicationInfoLoader.load(context)
        val flutterAssetsDir = info.flutterAssetsDir
        // For example, with the assets directory "flutter_assets" the path is
        // "flutter_assets/assets/jojo_flutter.json".
        val path = "$flutterAssetsDir/assets/jojo_flutter.json"
        return loadFlutterInfoFromAsset(context, path)
    }

    private fun loadFlutterInfoFromAsset(
        context: Context, path: String
    ): FlutterInfo? {
        val jsonString = readAssetFileToString(context, path)
        // A missing or unreadable file leaves the text empty, so this returns null before Gson
        // runs.
        if (jsonString.isBlank()) {
            return null
        }
        return try {
            Gson().fromJson(jsonString, object : TypeToken<FlutterInfo>() {}.type) as FlutterInfo
        } catch (e: Exception) {
            null
        }
    }

    private fun readAssetFileToString(
        context: Context, fileName: String
    ): String {
        val stringBuilder = StringBuilder()
        try {
            val inputStream = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))

            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Lines are joined without their line breaks, which JSON treats only as whitespace
                // between tokens.
                stringBuilder.append(line)
            }

            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    companion object {

        fun with(context: Context): FlutterInfoLoader {
            return FlutterInfoLoader(context)
        }
    }
}
