/*
 * Answers Flutter method-channel calls with device storage figures and the app's data directory.
 * onAttachedToEngine must run first, because it creates the channel and stores the application
 * context that getAppRoot reads. onMethodCall then dispatches on the method name, and
 * onDetachedFromEngine unhooks the handler. Failures are logged and answered through success with
 * zero sizes or an empty string, so Dart never receives an error result from these branches.
 */
package com.example.jojo_storage_cleaner

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** JojoStorageCleanerPlugin */
class JojoStorageCleanerPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel: MethodChannel
  private lateinit var appContext: Context
  override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(binding.binaryMessenger, "jojo_storage_cleaner")
    channel.setMethodCallHandler(this)
    appContext = binding.applicationContext
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (call.method) {
      "getPlatformVersion" -> {
        result.success("Android ${Build.VERSION.RELEASE}")
      }

      "getDiskStats", "getDeviceSize" -> {
        // Both method names share this branch. Byte sizes are block counts times block size: for
        // example, 1,000,000 blocks of 4096 bytes give a total of 4,096,000,000. Free counts only
        // the blocks available to apps.
        try {
          val statFs = StatFs(getDeviceStorageDir())
          val size = statFs.blockSizeLong;
          val capacity = statFs.blockCountLong;
          val available = statFs.availableBlocksLong;
          result.success(
              mapOf<String, Long>(
                  "total" to (capacity * size),
                  "free" to (available * size)))
        } catch (e: Exception) {
          Log.e("${this.javaClass.simpleName}", "disk stats get failed: ${e.message}")
          // The fallback keeps the same keys, so the caller can always read total and free.
          result.success(
              mapOf(
                  "total" to 0,
                  "free" to 0))
        }
      }

      "getAppRoot" -> {
        try {
          result.success(appContext.applicationInfo.dataDir)
        } catch (e: Exception) {
          Log.e("${this.javaClass.simpleName}", "app root get failed: ${e.message}")
          result.success("")
        }
      }

      else -> {
        // Any other method name is reported back to Dart as not implemented.
        result.notImplemented()
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  /**
   * Returns the path of the data partition and falls back to the literal /data if that lookup
   * throws.
   */
  private fun getDeviceStorageDir(): String {
    return try {
      Environment.getDataDirectory().absolutePath
    } catch (e: Exception) {
      Log.e("${this.javaClass.simpleName}", "device storage get failed: ${e.message}")
      "/data"
    }
  }
}
