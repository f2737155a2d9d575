/*
 * Turns a share request given as plain strings into an RxJava Observable that emits one JSON
 * result string of the form {"code":...,"msg":...}. onShare first rejects an empty channel, then
 * dispatches on event to image, web page or mini-program sharing. It checks that event's payload
 * and returns an already finished error Observable when the payload is missing or malformed. Valid
 * requests wrap a ShareApi call in Observable.create, using getChannel to map the channel string
 * and a ShareApiCallback that turns each SDK outcome into one message followed by completion.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg

import android.app.Activity
import android.text.TextUtils

import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType
import cn.ralneza.jaltetro.android.common.share.ShareApi
import cn.ralneza.jaltetro.android.common.share.ShareApiCallback
import cn.ralneza.jaltetro.android.common.share.ShareMiniProgramInfo
import cn.ralneza.jaltetro.android.common.share.ShareWebInfo

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class GameShareManager(val mContext: Activity) {

    companion object {
        /**
         * Codes 4001 to 4005 are produced locally, while 200 marks success and any other code
         * comes from shareError or shareNotInstalled. For example, generateShareMessage(4003, "x")
         * gives {"code":4003,"msg":"x"}.
         */
        private const val EVENT_ERROR = 4001
        private const val CHANNEL_ERROR = 4002
        private const val SHARE_IMG_PATH_ERROR = 4003
        private const val SHARE_WEB_INFO_ERROR = 4004
        private const val SHARE_MINI_PROGRAM_ERROR = 4005
    }

    // msg is written as an escaped JSON string literal
    private fun generateShareMessage(code: Int, msg: String) =
        """{"code":$code,"msg":${JSON.toJSONString(msg)}}"""

    /**
     * Only the payload argument that matches event is read, so for shareImg the web and
     * mini-program arguments are ignored. Nothing is shared until the returned Observable is
     * subscribed.
     */
    fun onShare(
        event: String?,
        channel: String?,
        shareImgPath: String?,
        shareWebInfo: String?,
        shareMiniProgramInfo : String?
    ): Observable<String> {
        // This check runs before the event is looked at, so a null or empty channel gives 4002
        // even when event is unknown. For example, onShare("shareImg", "", ...) emits
        // {"code":4002,"msg":"CHANNEL_ERROR"}.
        if (TextUtils.isEmpty(channel)) {
            return Observable.just(generateShareMessage(CHANNEL_ERROR, "CHANNEL_ERROR"))
        }
        return when (event) {
            GameShareEvent.SHARE_IMG -> {
                shareImgPath?.let {
                    // The bitmap is loaded synchronously on the calling thread before any
                    // subscription, and that same bitmap is handed to ShareApi.shareImg each time
                    // the Observable is subscribed.
                    var shareImg = ImageUtils.getBitmap(it)
                    // Each callback emits one message and then completes. After completion the
                    // emitter drops further calls, so if both shareSuccess and shareEnd fire, only
                    // the first result reaches the subscriber. A ShareException from getChannel is
                    // thrown inside this block, and RxJava delivers it as onError rather than as a
                    // JSON message.
                    Observable.create<String> { emitter ->
                        ShareApi.shareImg(
                            mContext, getChannel(channel), shareImg, true, object :
                                ShareApiCallback() {
                                override fun shareSuccess() {
                                    emitter.onNext(generateShareMessage(200, "success"))
                                    emitter.onComplete()
                                }

                                override fun shareError(code: Int, msg: String) {
                                    emitter.onNext(generateShareMessage(code, msg))
                                    emitter.onComplete()
                                }

                                override fun shareEnd() {
                                    emitter.onNext(generateShareMessage(200, "success"))
                                    emitter.onComplete()
                                }

                                override fun shareNotInstalled(code: Int, msg: String) {
                                    emitter.onNext(generateShareMessage(code, msg))
                                    emitter.onComplete()
                                }
                            })
                    }.subscribeOn(AndroidSchedulers.mainThread())
                } ?: kotlin.run {
                    Observable.just(generateShareMessage(SHARE_IMG_PATH_ERROR, "SHARE_IMG_PATH_ERROR "))
                }
            }

            GameShareEvent.SHARE_WEB -> {
                shareWebInfo?.let {
                    try {
                        // Serves only as a syntax check, and the parsed value is discarded.
                        // Because let is inline, the return in the catch leaves onShare itself,
                        // not just the lambda.
                        JSONObject.parse(it)
                    } catch (e: Exception) {
                        return Observable.just(
                            generateShareMessage(
                                SHARE_WEB_INFO_ERROR,
                                "SHARE_WEB_INFO_ERROR "
                            )
                        )
                    }
                    // Gson does the real mapping into ShareWebInfo. Both a thrown exception and a
                    // null result turn into 4004 through the elvis return.
                    val shareInfo = try {
                        GsonUtils.getGson().fromJson(it, ShareWebInfo::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: return Observable.just(
                        generateShareMessage(
                            SHARE_WEB_INFO_ERROR,
                            "SHARE_WEB_INFO_ERROR "
                        )
                    )
                    if (TextUtils.isEmpty(shareInfo.url)) {
                        return Observable.just(
                            generateShareMessage(
                                SHARE_IMG_PATH_ERROR,
                                "SHARE_IMG_PATH_ERROR shareWeb.url+${shareInfo.url}"
                            )
                        )
                    }
                    // The callback contract matches the image branch: one message, then
                    // completion. shareError and shareNotInstalled pass the SDK's code and msg
                    // through unchanged.
                    Observable.create<String> { emitter ->
                        ShareApi.shareWeb(
                            mContext, getChannel(channel), shareInfo, object :
                                ShareApiCallback() {
                                override fun shareSuccess() {
                                    emitter.onNext(generateShareMessage(200, "success"))
                                    emitter.onComplete()
                                }

                                override fun shareError(code: Int, msg: String) {
                                    emitter.onNext(generateShareMessage(code, msg))
                                    emitter.onComplete()
                                }

                                override fun shareEnd() {
                                    emitter.onNext(generateShareMessage(200, "success"))
                                    emitter.onComplete()
                                }

                                override fun shareNotInstalled(code: Int, msg: String) {
                                    emitter.onNext(generateShareMessage(code, msg))
                                    emitter.onComplete()
                                }
                            })
                    }.subscribeOn(AndroidSchedulers.mainThread())
                } ?: kotlin.run {
                    // A null shareWebInfo is reported under code 4004.
                    Observable.just(generateShareMessage(SHARE_WEB_INFO_ERROR, "SHARE_WEB_INFO_ERROR "))
                }
            }
            // run makes the final create Observable the value of this branch, while the returns
            // inside it still exit onShare.
            GameShareEvent.SHARE_MINI_PROGRAM -> {
                // Unlike the other events, there is no null check before parsing. The parse below
                // and the null check on its result are the only validation.
                kotlin.run {

                    try {
                        JSONObject.parse(shareMiniProgramInfo)
                    } catch (e: Exception) {
                        return Observable.just(
                            generateShareMessage(
                                SHARE_MINI_PROGRAM_ERROR,
                                "SHARE_MINI_PROGRAM_ERROR"
                            )
                        )
                    }
                    val miniProgramInfo =
                        GsonUtils.getGson().fromJson(shareMiniProgramInfo, ShareMiniProgramInfo::class.java)
                            ?: return Observable.just(
                                generateShareMessage(
                                    SHARE_MINI_PROGRAM_ERROR,
                                    "SHARE_MINI_PROGRAM_ERROR"
                                )
                            )

                    // subscribeOn(mainThread) makes subscription call ShareApi.shareMiniProgram on
                    // the main thread. The overrides are listed in a different order here, but
                    // each one behaves as in the other branches.
                    Observable.create<String> { emitter ->
                        ShareApi.shareMiniProgram(
                            mContext,
                            getChannel(channel),
                            miniProgramInfo,
                            object : ShareApiCallback() {
                                override fun shareSuccess() {
                                    emitter.onNext(generateShareMessage(200, "success"))
                                    emitter.onComplete()
                                }

                                override fun shareEnd() {
                                    emitter.onNext(generateShareMessage(200, "success"))
                                    emitter.onComplete()
                                }

                                override fun shareError(code: Int, msg: String) {
                                    emitter.onNext(generateShareMessage(code, msg))
                                    emitter.onComplete()
                                }

                                override fun shareNotInstalled(code: Int, msg: String) {
                                    emitter.onNext(generateShareMessage(code, msg))
                                    emitter.onComplete()
                                }
                            })
                    }.subscribeOn(AndroidSchedulers.mainThread())
                }
            }
            else -> {
                // Any other event, including null, ends up here. For example, event = "shareVideo"
                // gives code 4001 with the event value appended to the message.
                Observable.just(generateShareMessage(EVENT_ERROR, "EVENT_ERROR：event = $event"))
            }
        }

    }

    /**
     * Only weixinCircle and weixin are mapped. Every other value, including qq and qzone from
     * GameShareChannel, throws ShareException(4002). Because this runs inside Observable.create,
     * the throw happens at subscription time.
     */
    private fun getChannel(channel: String?): ShareAPIChannelType {
        val channelType = when (channel) {
            GameShareChannel.WEIXIN_CIRCLE -> ShareAPIChannelType.WEIXIN_CIRCLE
            GameShareChannel.WEIXIN -> ShareAPIChannelType.WEIXIN
            else -> throw ShareException(CHANNEL_ERROR)
        }
        return channelType
    }
}
