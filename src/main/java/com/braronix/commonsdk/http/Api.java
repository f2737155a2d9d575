/*
 * Central source of server addresses and endpoint paths. Base URLs come from the environment
 * switcher on each call. The resource and main-resource URLs prefer the CDN chosen by the resource
 * manager and fall back to the switcher when that gives an empty value. Path-only constants are
 * resolved against a Retrofit base URL, while the constants built with getApiUrl or getGlobalUrl
 * are complete URLs.
 */
package com.braronix.commonsdk.http;

import android.content.Context;
import android.text.TextUtils;

import cn.ralneza.android.core.base.util.AppChannelUtils;
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher;
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager;

public class Api {

    private static final boolean API_DEBUG = false;
    /**
     * Assigned during class initialization before the static URL constants further down, which run
     * in textual order. Those constants therefore hold the base address current at class load and
     * do not follow a later environment switch, unlike the getters, which ask the switcher each
     * time.
     */
    private static EnvironmentSwitcher switcher = EnvironmentSwitcher.Companion.instance();
    public static String getApiUrl() { return switcher.baseApiUrl(); }

    public static String getResourceUrl() {
        // An empty or null CDN URL triggers the switcher fallback instead of being returned.
        String resourceUrl = ResourceManager.INSTANCE.getBestCdn().getResourceUrl();
        if(TextUtils.isEmpty(resourceUrl)){
            return switcher.resourceUrl();
        }
        return resourceUrl;
    }

    public static String getResourceMainUrl() {
        // Same CDN-first, switcher-fallback rule as getResourceUrl, applied to the main resource
        // address.
        String resourceMainUrl = ResourceManager.INSTANCE.getBestCdn().getResourceMainUrl();
        if(TextUtils.isEmpty(resourceMainUrl)){
            return switcher.resourceMainUrl();
        }
        return resourceMainUrl;
    }

    public static String getGlobalUrl() {
        return switcher.globalApiUrl();
    }

    public static String getUCApiUrl() { return switcher.uCApiUrl(); }

    public static String getEduApiUrl() { return switcher.eduApiUrl(); }

    public static String getFbUrl() { return switcher.fbUrl(); }

    //使用channel 获取getCourseGuideChannelUrl 参数
    public static String getCourseGuideChannelUrl(Context context) {
        // Only the channel from AppChannelUtils varies; the fixed prefix and suffix wrap it into
        // the course-guide channel parameter.
        return "CDAPP_" + AppChannelUtils.INSTANCE.getChannel(context) + "_adr_jojoupapp-";
    }

    public static final int TOKENERROR = -1;
    /**
     *请求成功
     */
    public static final String SUCCESS = "SUCCESS";
    /**
     * Matches the numeric success status that BaseResponse.isSuccess checks when a reply has no
     * string code.
     */
    public static final int REQUESTSUCCESS = 200;

    /**
     * 隐私协议
     */
    public static final String PRIVACY_AGREEMENT_MATH = "http://spa.web.acme.example/html/other/privacy_policy_math.html";//数学隐私政策

    /**
     * 获取DNS
     */
    public static final String DNS_ALI = "https://YOUR_ACCOUNT_ID.dns-detect.alicdn.com/api/detect/DescribeDNSLookup";

    /**
     * 获取公众号二维码
     */
    public static final String GETWECHATQRIMG = "/api/wechatMapp/data/getUserWechatMpQrImg";

    /**
     * 获取公众号八位码 code绑定
     */
    public static final String GETCOURSEQRINFO = "/api/courseGuide/data/getCourseQrInfo?subjectType=0";

    /**
     * 获取用户信息
     */
    public static final String GETUSERPASTCOURSEINFOV2 = "/api/wechatMapp/data/getUserPastCourseClassInfoV2?subjectType=0";

    /**
     * 微信小程序绑定
     */
    public static final String GETUSERLOGININFO = "/api/wechatMapp/portal/getUserLoginInfo";

    /**
     * 详情页获取课程节次
     */
    public static final String GETLISTCLASSSEGMENT = "/api/wechatMapp/data/listClassSegment";

    /**
     * 我的-首页弹窗提示
     */
    public static final String SHOWCLEARTIP = "/api/userPoints/showClearTip";

    /**
     * 外教的上课清单、上课记录中的外教信息
     */
    public final static String TEACHERINFO = "/api/userComment/getTeacherInfo";

    /***
     * 获取年级字典表
     */
    public final static String GET_DICT = "/api/userInfo/getGradeDictList";
    /***
     * 上传宝贝信息
     */
    public final static String USER_SAVE_BAAYINFO = "/api/userInfo/saveBabyInfo";

    /**
     * 设置
     * 开关设置
     */
    public final static String SETTING_SWITCH = "/api/personal/center/switch/update";

    /**
     * 设置
     * 开关设置
     */
    public final static String SETTING_RECOMMEND_SWITCH = "/api/jaguar/plate/recommendOpenSetUp";

    /**
     * 获取学豆更多
     */
    public final static String XUEDOU_MORE = Api.getApiUrl() + "/page/courseAffiliate/view/indexV2?channel=app-xuedourukou";

    /**
     * 获取学豆更多
     */
    public final static String MATH_XUEDOU_MORE = Api.getApiUrl() + "/page/courseAffiliate/view/indexV2?channel=app2-xuedourukou";

    //学豆商城
    public final static String BEAN_STORE = getApiUrl()+"/page/courseAffiliate/view/listPointsGift";

    //小鲸推荐
    public  final static String USER_RECOMMEND = getApiUrl() + "/page/courseAffiliate/view/indexV2?channel=app-personal_center";

    //数学小鲸推荐
    public  final static String MATH_USER_RECOMMEND = getApiUrl() + "/page/courseAffiliate/view/indexV2?channel=app2-personal_center";

    //关系绑定
    public static final String USER_FAMILY_BIND = getApiUrl() + "/web/subAccount";


    //语音引擎接口
    public final static String CHATWITHLOGIN = getApiUrl() + "/page/flyWhale/chatWithLogin";

    //获取最新版本
    public static String GETNEWVERSION = getGlobalUrl() + "/AcmeCommonServices/V1/getNewVersion";

}
