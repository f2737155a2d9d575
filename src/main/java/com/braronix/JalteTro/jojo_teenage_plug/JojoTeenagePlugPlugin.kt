/*
 * Bridges a Flutter method channel named "jojo_teenage_plug" to native helpers for teen mode,
 * logging, toasts, key-value storage, routing, device and resource info, analytics and network
 * requests. onAttachedToEngine registers this object as the handler, and onMethodCall sends each
 * method name to a private hand* method. Each hand* method reads call.arguments, calls a helper
 * object and answers through Result. Most handlers wrap their work in runCatching, so failures
 * usually reach Flutter as ordinary success replies carrying ERROR or null. The activity callbacks
 * track the current FragmentActivity, and the companion object exposes dialog helpers to native
 * callers.
 */
package com.braronix.JalteTro.jojo_teenage_plug

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver

import com.example.plugin_children_module.logger.Logger
import com.example.plugin_children_module.logger.Toaster
import com.braronix.JalteTro.jojo_teenage_plug.dialog.TeenDialogHelper
import com.braronix.JalteTro.jojo_teenage_plug.dialog.TeenDialogListener
import com.braronix.JalteTro.jojo_teenage_plug.dialog.TeenageVerificationListener
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.JalteTro.jojo_teenage_plug.network.NetworkRequestHandler
import com.braronix.JalteTro.jojo_teenage_plug.utils.GsonUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.RouterManager
import com.braronix.JalteTro.jojo_teenage_plug.utils.SensorUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TeenSaveMMKVUtil

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import org.json.JSONObject

import unnamed.DevicesUtils

class JojoTeenagePlugPlugin: FlutterPlugin, MethodCallHandler, ActivityAware, LifecycleObserver {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  /**
   * Holds the host activity only while it is a FragmentActivity; any other activity type leaves it
   * null, and every detach callback resets it to null.
   */
  private var attachActivity: FragmentActivity? = null

  /**
   * Static entry points that native code can call without a plugin instance; each one forwards
   * directly to TeenDialogHelper.
   */
  companion object {
    const val TAG = "JojoTeenagePlugPlugin"
    /**
     * The LIMIT_* values are the only argument strings that changeTimeLimitStatus acts on.
     */
    const val LIMIT_PAUSE = "pause"
    const val LIMIT_RESUME = "resume"
    const val LIMIT_RESET = "reset"
    const val LIMIT_STOP = "stop"
    /**
     * SUCCESS and ERROR are sent as payloads of result.success, so Flutter must compare the
     * returned string rather than catch an exception.
     */
    const val SUCCESS = "success"
    const val ERROR = "error"

    fun showDialog(isLandscape:Boolean,fragmentManager: FragmentManager,listener: TeenDialogListener){
      TeenDialogHelper.showTeenDialog(isLandscape,fragmentManager,listener)
    }
    fun showVerificationDialog(
      title: String? = null,
      msg: String? = null,
      fragmentActivity: FragmentActivity,
      result: TeenageVerificationListener
    ){
      TeenDialogHelper.showTeenVerifyDialog(title,msg,fragmentActivity,result)
    }
    fun dismissVerificationDialog(){
      TeenDialogHelper.dismissTeenVerifyDialog()
    }
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    // onDetachedFromEngine reads this lateinit field, so onAttachedToEngine must run before it.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "jojo_teenage_plug")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    Logger.i("method:${call.method}")
    // The log methods map to levels 0 (debug), 1 (info) and 2 (error) for handLog, and any
    // unlisted name is answered with notImplemented.
    when (call.method) {
      // ***********************青少年模式*****************************
      "getTeenModeData" -> handTeenageStatus(call, result)
      "changeTimeLimitStatus" -> handChangeTimeLimitStatus(call, result)
      "closeCurrentPage" -> handCloseCurrentPage(call, result)
      "contactService" -> handContactService(call, result)
      //==========================================================
      "getEnvironment" -> handEnvironment(call, result)
      "jumpRouter" -> handJumpRouter(call, result)
      "toastSuccess" -> handToastSuccess(call, result)
      "toastError" -> handToastErr(call, result)
      "getResourceInfo" -> handResourceInfo(call, result)
      "getDeviceInfo" -> handDeviceInfo(call, result)
      "operationNativeValueSet" -> handOperationNativeValueSet(call, result)
      "operationNativeValueGet" -> handOperationNativeValueGet(call, result)

      "logd" -> handLog(call, result, 0)
      "logi" -> handLog(call, result, 1)
      "loge" -> handLog(call, result, 2)
      "nativeRequest" -> handNativeRequest(call, result)
      "sensorsTrack" -> handSensorsTrack(call, result)
      else -> result.notImplemented()
    }
  }

  private fun handSensorsTrack(call: MethodCall, result: Result) {
    Logger.d("call:${call.arguments}")
    runCatching {
      // Expects a list of [eventName, propertiesMap]. An empty list makes get(0) throw, which
      // runCatching swallows, while a non-list argument yields an empty event name through
      // assertEventName.
      val event = assertEventName((call.arguments as? List<*>)?.get(0) as? String)
      val properties = assertProperties((call.arguments as? List<*>)?.getOrNull(1) as? Map<*, *>)
      // Missing properties are replaced with an empty JSONObject, so SensorUtil never receives
      // null.
      SensorUtil.event(event,properties?: JSONObject())
    }
    // Replies null whether or not tracking succeeded.
    result.success(null)
  }

  private fun handNativeRequest(call: MethodCall, result: Result) {
    Logger.d("handNativeRequest:${call.arguments}")
    // Sends no reply here; the call and the result are handed to NetworkRequestHandler together
    // with the string form of the arguments.
    NetworkRequestHandler(JoJoTeenageModelManager.httpClient, call, result).execute(
      call.arguments.toString())
  }

  private fun handLog(call: MethodCall, result: Result,level:Int) {
    Logger.d("handLog:${call.arguments}")
    runCatching {
      // Expects [tag, msg]; the tag is read but not used in logging.
      val tag:String? = (call.arguments as? List<*>)?.getOrNull(0) as? String
      val msg:String? = (call.arguments as? List<*>)?.getOrNull(1) as? String

      if (msg.isNullOrEmpty()){
        result.error("-1","=======缺少日志msg======",null)
        // runCatching is inline, so this return leaves handLog itself; an empty message gets only
        // the error reply, never the success below.
        return
      }
      // Levels other than 0–2 log nothing but still get a success reply.
      when(level){
        0 -> Logger.d(msg)
        1 -> Logger.i(msg)
        2 -> Logger.e(msg)
      }
    }
    result.success(null)
  }

  private fun handOperationNativeValueSet(call: MethodCall, result: Result) {
    Logger.d("handOperationNativeValueSet:${call.arguments}")
    runCatching {
      val arg = call.arguments as? List<*>
      // Expects [key, value]. A one-element list makes arg[1] throw inside runCatching, so nothing
      // is stored and the reply is still null.
      if (arg.isNullOrEmpty()) return@runCatching
      val key = arg[0] as? String
      val value = arg[1] as? String

      // The value may be null or a non-string; both are passed on as null.
      if (!key.isNullOrEmpty()) {
        TeenSaveMMKVUtil.setOperationNativeValue(key, value)
      }
    }
    result.success(null)
  }

  private fun handOperationNativeValueGet(call: MethodCall, result: Result) {
    Logger.d("handOperationNativeValueGet:${call.arguments}")
    // Kotlin's Any?.toString() turns a null argument into the text "null", so that key is looked
    // up instead of taking the empty branch.
    val key = call.arguments.toString()
    if(!key.isNullOrEmpty()){
      runCatching {
        result.success(TeenSaveMMKVUtil.getOperationNativeValue(key))
      }.onFailure {
        // A lookup failure is reported the same way as a missing value: null.
        result.success(null)
      }
    } else {
      result.success(null)
    }
  }

  private fun handToastErr(call: MethodCall, result: Result) {
    Logger.d("handToastErr:${call.arguments}")
    runCatching {
      val msg = call.arguments?.toString()
      // A null argument shows no toast but still replies SUCCESS.
      if (!msg.isNullOrEmpty()) Toaster.error(msg)
      result.success(SUCCESS)
    }.onFailure { result.success(ERROR) }
  }

  private fun handToastSuccess(call: MethodCall, result: Result) {
    Logger.d("handToastSuccess:${call.arguments}")
    runCatching {
      val msg = call.arguments?.toString()
      if (!msg.isNullOrEmpty()) Toaster.success(msg)
      result.success(SUCCESS)
    }.onFailure { result.success(ERROR) }
  }

  private fun handDeviceInfo(call: MethodCall, result: Result) {
    Logger.d("handDeviceInfo:${call.arguments}")
    runCatching {
      // Serializes deviceInfo with Gson and reparses it so an extra field can be added; for
      // example a tablet adds "isTable":"1" as a string, not a number.
      val json = JSONObject(GsonUtil.toJson(JoJoTeenageModelManager.deviceInfo))
      if (DevicesUtils.isTablet()) {
        json.put("isTable", "1")
      } else {
        json.put("isTable", "0")
      }
      result.success(json.toString())
    }.onFailure { result.success(ERROR) }
  }

  private fun handResourceInfo(call: MethodCall, result: Result) {
    Logger.d("handResourceInfo:${call.arguments}")
    runCatching {
      val json = GsonUtil.toJson(JoJoTeenageModelManager.resourceInfo)
      // Replies with the raw JSON string, or null if serialization throws.
      result.success(json)
    }.onFailure { result.success(null) }
  }

  private fun handEnvironment(call: MethodCall, result: Result) {
    Logger.d("handEnvironment:${call.arguments}")
    result.success(JoJoTeenageModelManager.environment)
  }

  private fun handJumpRouter(call: MethodCall, result: Result) {
    runCatching {
      // Any non-string argument becomes a null url, which is still passed to RouterManager.jump.
      val url = call.arguments as? String
      Logger.d("handJumpRouter:$url")
      RouterManager.jump(url)
      result.success(SUCCESS)
    }.onFailure { result.success(ERROR) }
  }

  private fun handChangeTimeLimitStatus(call: MethodCall, result: Result) {
    Logger.d("handChangeTimeLimitStatus:${call.arguments}")
    runCatching {
      // Compares the whole argument with the LIMIT_* strings; an unmatched value changes nothing
      // yet replies SUCCESS.
      when (call.arguments) {
        LIMIT_RESUME -> {
          Logger.d("LIMIT_RESET:resume")
          JoJoTeenageModelManager.resumeTeenTimer()

        }

        LIMIT_PAUSE -> {
          Logger.d("LIMIT_RESET:pause")
          JoJoTeenageModelManager.pauseTeenTimer()

        }

        LIMIT_RESET -> {
          Logger.d("LIMIT_RESET:reset")
          // Without a user id, this replies ERROR and returns from the whole method, skipping the
          // SUCCESS reply.
          val userId = JoJoTeenageModelManager.userInfo?.id?:return result.success(ERROR)
          Logger.d("LIMIT_RESET-userId:$userId")
          // The timer is restarted for the current user, keyed by the id's string form.
          JoJoTeenageModelManager.startTeenTimer(userId.toString())

        }

        LIMIT_STOP -> {
          Logger.d("LIMIT_RESET:stop")
          JoJoTeenageModelManager.stopTeenTimer()
        }
      }
      result.success(SUCCESS)
    }.onFailure { result.success(ERROR) }
  }

  private fun handContactService(call: MethodCall, result: Result) {
    Logger.d("handContactService:${call.arguments}")
    // Opens whatever contactServiceUrl currently holds and replies SUCCESS without checking the
    // outcome.
    RouterManager.jump(JoJoTeenageModelManager.contactServiceUrl)
    result.success(SUCCESS)
  }

  /**
   * Performs no page action; it only acknowledges with SUCCESS.
   */
  private fun handCloseCurrentPage(call: MethodCall, result: Result) {
    Logger.d("handCloseCurrentPage:${call.arguments}")
    result.success(SUCCESS)
  }

  private fun handTeenageStatus(call: MethodCall, result: Result) {
    Logger.d("handTeenageStatus:${call.arguments}")
    runCatching {
      // The reply is sent from the callback. runCatching covers only what is thrown while
      // getTeenModeSetting itself runs.
      JoJoTeenageModelManager.getTeenModeSetting {
        Logger.d("handTeenageStatus:$it")
        val json = JSONObject()
        // org.json removes a key when put is given null, so a null setting produces "{}" rather
        // than fields set to null.
        json.put("teenModeStatus", it?.teenModeStatus)
        json.put("teenModeMobile", it?.teenModeMobile)
        result.success(json.toString())
      }
    }.onFailure { result.success(null) }
  }


  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  /**
   * Converts the Flutter map into a JSONObject; for null input it logs and returns null.
   */
  private fun assertProperties(properties: Map<*, *>?): JSONObject? {
    return if (properties != null) {
      JSONObject(properties)
    } else {
      Logger.d("传入的属性为空")
      null
    }
  }

  /**
   * Logs when the name is null or empty, and turns null into an empty string so tracking can still
   * proceed.
   */
  private fun assertEventName(eventName: String?): String {
    if (TextUtils.isEmpty(eventName)) Logger.d("事件名为空，请检查代码")
    return eventName ?: ""
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    val activity = binding.activity
    if (activity is FragmentActivity) {
      attachActivity = activity
    }
  }

  override fun onDetachedFromActivityForConfigChanges() {
    attachActivity = null
  }

  /**
   * Reuses the attach logic, so the FragmentActivity check applies again after a configuration
   * change.
   */
  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    onAttachedToActivity(binding)
  }

  override fun onDetachedFromActivity() {
    attachActivity = null
  }
}
