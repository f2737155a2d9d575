/*
 * Builds the flat string maps used as request parameters for three reports: binding a device token
 * to a user, a message delivery (touch) callback and a message click callback. Each builder reads
 * the channel tag from the given push manager and the app fields from HostAppInfo. It returns null
 * when either is missing, so callers must treat null as "do not send". All values are strings, and
 * callbackTime is epoch milliseconds.
 */
package com.sysaro.push.core.internal.data.network

import android.os.Build

import com.sysaro.push.core.internal.JoJoPushManager
import com.sysaro.push.core.internal.data.HostAppInfo

import org.json.JSONObject

object RequestParamBuilder {

    fun buildBindDeviceParam(
        deviceType: String,
        hostAppInfo: HostAppInfo?,
        pushProxy: JoJoPushManager?,
        userId: String,
        token: String): HashMap<String, String>? {
        // Both nullable inputs are resolved first: a null manager gives a null tag, and a null tag
        // or null hostAppInfo aborts the whole map.
        val channelTag = pushProxy?.getChannelTag()?.toString()
        if (hostAppInfo == null || channelTag == null) return null

        val params = HashMap<String, String>()

        params["appKey"] = hostAppInfo.appKey
        params["appVersion"] = hostAppInfo.versionName
        params["osPlatform"] = hostAppInfo.platForm
        // Whatever type osVersion has, it is sent in its toString form.
        params["osVersion"] = hostAppInfo.osVersion.toString()
        params["userUid"] = userId
        // channel is the toString of the manager's PushChannelEnum tag.
        params["channel"] = channelTag
        params["token"] = token
        params["dataVersion"] = "1.0.0"
        params["deviceType"] = deviceType
        // Brand and model are joined by one space; for example, BRAND "HUAWEI" and MODEL "P40"
        // give "HUAWEI P40".
        params["deviceModel"] = "${Build.BRAND} ${Build.MODEL}"

        //        # 用户uid
        //        userUid: string
        //        # 推送渠道
        //        channel: string
        //        # 推送token
        //        token: string
        //        # appKey
        //        appKey: string
        //        # app版本
        //        appVersion: string
        //        # 手机操作系统平台
        //        osPlatform: string
        //        #操作系统版本号
        //        osVersion: string
        //        #服务协议版本号
        //        dataVersion: string
        //        #设备类型
        //        deviceType: string
        //        # 机型：品牌 + 型号
        //        deviceModel: string

        return params
    }


    /**
     * Matches the click builder except for callbackType and the absence of extJson. code and desc
     * are fixed success values here and never reflect an actual outcome.
     */
    fun buildMessageTouchParam(
        msgId: String,
        hostAppInfo: HostAppInfo?,
        pushProxy: JoJoPushManager?): HashMap<String, String>? {
        val channelTag = pushProxy?.getChannelTag()?.toString()
        if (hostAppInfo == null || channelTag == null) return null

        // A HashMap does not keep insertion order, so the keys may come out in any order when the
        // map is iterated or serialised.
        val params = HashMap<String, String>()
        //        # 消息id
        //        msgId: string
        params["msgId"] = msgId
        //        # 推送appKey
        //        appKey: string
        params["appKey"] = hostAppInfo.appKey
        //        osPlatform
        params["osPlatform"] = hostAppInfo.platForm
        //        客户端推送供应商名称
        params["channel"] = channelTag
        //        # 回调状态码
        //        code: string
        params["code"] = "SUCCESS"
        //        # 回调状态码描述
        //        desc: string
        params["desc"] = "成功"
        //        # 回调时间
        params["callbackTime"] = "${System.currentTimeMillis()}"
        //        # 消息送达回调的固定值 touch
        //        callbackType:touch
        params["callbackType"] = "touch"

        return params
    }

    /**
     * userId and deviceToken are not top-level keys in this map; they travel only inside extJson.
     */
    fun buildMessageClickParam(
        msgId: String,
        userId: String,
        deviceToken: String,
        hostAppInfo: HostAppInfo?,
        pushProxy: JoJoPushManager?): HashMap<String, String>? {
        val channelTag = pushProxy?.getChannelTag()?.toString()
        if (hostAppInfo == null || channelTag == null) return null

        val params = HashMap<String, String>()
        //        # 消息id
        //        msgId: string
        params["msgId"] = msgId
        //        # 推送appKey
        //        appKey: string
        params["appKey"] = hostAppInfo.appKey
        //        osPlatform
        params["osPlatform"] = hostAppInfo.platForm
        //        客户端推送供应商名称
        params["channel"] = channelTag
        //        # 回调状态码
        //        code: string
        params["code"] = "SUCCESS"
        //        # 回调状态码描述
        //        desc: string
        params["desc"] = "成功"
        //        # 回调时间
        params["callbackTime"] = "${System.currentTimeMillis()}"
        //        # 用户点击消息回调的固定值 click
        //        callbackType:click
        params["callbackType"] = "click"

        //        # 拓展字段
        //        extJson: //需要设置两个字段 userId 账号对应的用户id，deviceToken 用户手机当前的token
        val ext = JSONObject(hashMapOf("userId" to userId, "deviceToken" to deviceToken) as Map<*, *>).toString()

        // The cast to Map<*, *> selects JSONObject's Map constructor. The resulting object string,
        // such as {"userId":"42","deviceToken":"abc"} in whatever order the HashMap yields, is
        // nested as one parameter value.
        params["extJson"] = ext

        return params
    }

}
