/*
 * Loads an error display configuration from a JSON asset into shared state and turns error codes
 * into display templates. getResourceInfoWithAssets must run first; until then, or after a parse
 * failure, every lookup returns null. A code resolves to its template id, or to the default id,
 * and the template gets its matching features attached. The one-argument form works on a copy and
 * fills free and minimum disk sizes into the description.
 */
package cn.ralneza.android.core.common.loading.error

import android.content.Context
import android.os.Build
import android.text.format.Formatter
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

object UnifiedExceptionShowConvertUtil {

    private var configData: UnifiedExceptionConfigData? = null

    fun getCodeMessage(code:Int) = configData?.errors?.get(code)?.message

    fun convertCodeToTemplate(code: Int): UnifiedExceptionShowTemplateData? {
      return this.configData?.let { convertCodeToTemplate(code, it) }?.let {
          // Serialising and parsing again gives a separate object, so rewriting desc below leaves
          // the cached template in configData unchanged.
          Gson().fromJson(Gson().toJson(it), UnifiedExceptionShowTemplateData::class.java)
      }?.apply {
          // 需要特殊处理
          if(this.desc?.contains("xxxM") == true && this.desc?.contains("500M") == true){
              // Both placeholders must be present; "xxxM" becomes the formatted free space and
              // "500M" the formatted threshold.
              this.desc = this.desc?.replace("xxxM", getFreeSpace())?.replace("500M",getMinSpace())

          }
      }
    }

    fun convertCodeToTemplate(code: Int, configData: UnifiedExceptionConfigData): UnifiedExceptionShowTemplateData? {
        // 如果没找码则走默认的模板
        var template = configData.errors[code]?.template ?: UnifiedExceptionShowErrorData.DEFAULT_TEMPLATE_ID

        // If neither the mapped id nor the default id is present, the result is null and no
        // features are attached.
        val templateData =  configData.templates.firstOrNull { it.id == template }
            // 如果没找到对应的id走没找到默认的模板
            ?: configData.templates.firstOrNull { it.id == UnifiedExceptionShowErrorData.DEFAULT_TEMPLATE_ID }

        val featureList =  arrayListOf<UnifiedExceptionShowFeatureData>()
        // Feature ids with no match are skipped, the list keeps the template's order, and a
        // repeated id is added once per occurrence.
        templateData?.features?.forEach {
            configData.features.firstOrNull { feature -> feature.id == it }?.apply {
                featureList.add(this)
            }
        }
        // This writes onto the template held in configData itself, and is recomputed on each call.
        templateData?.featureData = featureList
        return  templateData
    }

    fun getResourceInfoWithAssets(context: Context) {
        val StringBuilder = StringBuilder()
        try {
            //拿到AssetManager对象
            val am = context.assets
            val br =
                BufferedReader(InputStreamReader(am.open("UnifiedExceptionShowConfig.json")))
            var line: String?
            br.use {
                // Lines are joined without separators, which is harmless for JSON, where newlines
                // are only whitespace.
                while (br.readLine().also { line = it } != null) {
                    StringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // A failed read leaves the text empty or partial; malformed JSON then resets
            // configData to null.
            e.printStackTrace()
        }

        //拿到结果之后解析
        configData =
            try {
                Gson().fromJson<UnifiedExceptionConfigData>(
                    StringBuilder.toString(),
                    UnifiedExceptionConfigData::class.java
                )
            }catch (e:JsonSyntaxException){
                null
            }


    }


    //获取可用磁盘空间
    private fun getFreeSpace(): String {
        // File.freeSpace returns 0 for a path that does not exist, so the directory is created
        // first.
        val file = File(CommonConstant.DIR_STEP)
        if(!file.exists()){
            file.mkdirs()
        }
        return Formatter.formatFileSize(
            Utils.getApp(),
            file.freeSpace
        )
    }
    private fun getMinSpace(): String {
        // Release builds always use 500 platform megabytes, the same as the stored default; debug
        // builds read the stored threshold.
        val spaceSize = if (AppUtils.isAppDebug()) {
            // debug 包优先使用用户自定义的大小
            DiskSpaceStorage.me.diskMinSize
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                500 * 1024 * 1024L
            } else {
                500 * 1000 * 1000L
            }
        }
        return Formatter.formatFileSize(
            Utils.getApp(),
            spaceSize
        )
    }
}
