/*
 * Installs a guest-mode GameGuestInterceptor on the Unity view controller, so that game data and
 * game requests are answered through GuestUtils.getAssetConfig lookups. registerInterceptor
 * captures the raw extra string. getUnityData resolves the config named by that string's
 * localConfig field, while interceptRequest turns each request URL and body into a file name. Both
 * callbacks log and return null on a missing field or any exception.
 */
package com.solbeno.box.book.features.course.pkg

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.solbeno.box.book.common.utils.GuestUtils
import com.braronix.common.studylib.utils.gamecontainer.GameGuestInterceptor
import com.braronix.common.studylib.utils.unity.UnityViewControllerHelper

import org.json.JSONObject

object GameGuestManager {

    /**
     * JSON key in the extra string whose value names the config passed to
     * GuestUtils.getAssetConfig.
     */
    const val EXTRA_KEY_STEP_CONFIG = "localConfig"

    /**
     * extraData is captured by the interceptor and parsed lazily on each getUnityData call, not at
     * registration.
     */
    fun registerInterceptor(extraData: String?) {
        UnityViewControllerHelper.setGameInterceptor(
            object : GameGuestInterceptor {

                override fun getUnityData(): String? {
                    if (extraData == null) {
                        return null
                    }
                    try {
                        // optString returns an empty string for a missing key, so the empty check
                        // below covers absence and blank values alike; malformed JSON throws into
                        // the catch.
                        val localConfig = JSONObject(extraData).optString(EXTRA_KEY_STEP_CONFIG)
                        return if (!localConfig.isNullOrEmpty()) {
                            GuestUtils.getAssetConfig(localConfig)
                        } else {
                            JoJoLogger.setTag("游客模式").i(
                                "本地环节配置文件名为空 extraData = $extraData"
                            )
                            null
                        }

                    } catch (ex: Exception) {
                        JoJoLogger.setTag("游客模式").i(
                            "获取本地环节配置文件失败 ex = $ex \n extraData = $extraData"
                        )
                    }
                    return null
                }

                override fun interceptRequest(
                    url: String?,
                    method: String?,
                    body: String?,
                    header: String?,
                    service: String?
                ): String? {
                    // Without a body there are no keys to build a file name from, so the request
                    // is declined with null.
                    if (body.isNullOrEmpty()) {
                        JoJoLogger.setTag("游客模式").i(
                            "拦截游戏接口失败 body 为空 url = $url method = $method body = $body header = $header service = $service"
                        )
                        return null
                    }

                    try {
                        val jsonObject = JSONObject(body)
                        val classKey = jsonObject.optString("classKey")
                        val lessonKey = jsonObject.optString("lessonKey")
                        // stepType is optional, while classKey and lessonKey are both required.
                        val stepType = jsonObject.optString("stepType")

                        if (classKey.isNullOrEmpty() || lessonKey.isNullOrEmpty()) {
                            JoJoLogger.setTag("游客模式").i(
                                "拦截游戏接口失败 classKey||lessonKey||stepType 为空 classKey = $classKey " +
                                    "lessonKey = $lessonKey stepType = $stepType"
                            )
                            return null
                        }

                        // The last path segment starts the file name, e.g. url .../getStep with
                        // classKey c1, lessonKey l2 and stepType s gives getStep&c1&l2&s.json.
                        val suffix = url?.split("/")?.last()
                        // A null url, or one ending in '/', which leaves an empty last segment, is
                        // declined here.
                        if (suffix.isNullOrEmpty()) {
                            JoJoLogger.setTag("游客模式").i(
                                "path 查找失败 url = $url"
                            )
                            return null
                        }
                        val sbPath = StringBuilder(suffix)
                        sbPath.append("&")
                        sbPath.append(classKey)
                        sbPath.append("&")
                        sbPath.append(lessonKey)

                        // With no stepType the part is omitted, e.g. getStep&c1&l2.json.
                        if (!stepType.isNullOrEmpty()) {
                            sbPath.append("&")
                            sbPath.append(stepType)
                        }

                        sbPath.append(".json")
                        return GuestUtils.getAssetConfig(sbPath.toString())
                    } catch (ex: Exception) {
                        JoJoLogger.setTag("游客模式").i(
                            "获取本地环节配置文件失败 ex = $ex\n url = $url\n body = $body\n header = $header\n service = $service"
                        )
                    }

                    return null
                }

            }
        )
    }
}
