/*
 * Builds device identifiers while holding back OAID work on devices whose model name matches a
 * small blocklist. Every public call checks the model first. A blocked device gets a "uuid=" id,
 * an empty OAID, and no pre-init or remote-certificate hook. Other devices are passed to
 * DeviceIdHelper2 or OAIDProvider.
 */
package cn.ralneza.tools.uniquedeviceid

import android.content.Context
import android.os.Build

import cn.ralneza.tools.uniquedeviceid.oaid.OAIDProvider
import cn.ralneza.tools.uniquedeviceid.oaid.OnCertErrorListener

object DeviceIdHelper {
   /**
    * Model substrings that mark a blocked device, compared ignoring case.
    */
   private val BLOCK_DEVICE_LIST = arrayOf(
      "tabpc",
      "tablePC",
   )
   fun preInit() {
      if (isBlockDevice()) return
      OAIDProvider.preInit()
   }
   fun getDeviceId(context: Context): String {
      if (isBlockDevice()) {
         // Blocked devices skip OAID and return a UUID id, prefixed in the same way as the
         // provider's fallback.
         return "uuid=${DeviceIdHelper2.getInstance().getUUID(context)}"
      }
      return DeviceIdHelper2.getInstance().getDeviceId(context)
   }
   fun getDeviceIdOrNull(context: Context): String? {
      if (isBlockDevice()) {
         return "uuid=${DeviceIdHelper2.getInstance().getUUID(context)}"
      }
      return DeviceIdHelper2.getInstance().getDeviceIdOrNull(context)
   }
   fun getOAID(context: Context): String {
      // An empty string stands for "no OAID" on blocked devices.
      if (isBlockDevice()) return ""
      return DeviceIdHelper2.getInstance().getOAID(context)
   }
   fun getUUID(context: Context): String {
      return DeviceIdHelper2.getInstance().getUUID(context)
   }
   fun onLocalCertError(getRemoteCert: (onLocalCertError: OnCertErrorListener) -> Unit) {
      if (isBlockDevice()) return
      DeviceIdHelper2.getInstance().onLocalCertError(getRemoteCert)
   }
   /**
    * 是否是黑名单机种
    */
   @Suppress("SameParameterValue")
   private fun isBlockDevice(): Boolean {
      // Reading Build.MODEL is guarded, so a failure counts as "not blocked" instead of crashing.
      val MODEL = try { Build.MODEL } catch (ignore: Throwable) { ignore.printStackTrace(); null }
      if (MODEL.isNullOrEmpty()) {
         return false
      }
      for (ITEM in BLOCK_DEVICE_LIST)
         // This is a substring match, so a model such as "Lenovo TabPC 10" matches "tabpc".
         if (MODEL.contains(ITEM, true))
            return true
      return false
   }
}
