package cn.ralneza.jaltetro.android.common.buriedpoint

import android.content.Context
import android.view.View
import cn.ralneza.jaltetro.android.common.buriedpoint.data.SensorRule
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * This is the tracking contract that BuriedPoint looks up at PATH_BURIED_POINT_MARK. When nothing
 * suitable is registered, SensorMarkerImpl is used.
 */
interface BuriedPointMarker : IProvider {

    /**
     * IProvider's init is a no-op, so setup happens only through initBuriedPoint.
     */
    override fun init(context: Context) {}

    /**
     * 初始化神策信息,app初始化时增加埋点的onCreate方法中调用
     * @param context: 上下文
     */
    fun initBuriedPoint(
        context: Context,
        ignoreAutoTrackActivities: List<Class<*>>?,
        ignoreAutoTrackFragments: List<Class<*>>?,
    )

    fun tryEnableMarker()

    /**
     * 神策登录ID绑定
     * @param loginId: 自定义的神策loginId
     * @param variable: 登录事件对应的参数
     */
    fun login(loginId: String, variable: JSONObject? = null)

    /**
     * 判断用户类型（即登录状态），在每个activity的onResume绑定
     */
    fun registerUserInfo()

    /**
     * 神策个人信息设置
     * @param eventId: 页面类型，例如动态属性jojo_role（2=端外用户，3=体验用户，4=正式用户，5=家长）
     * @param properties: 对应动态属性值
     */
    fun profileSet(eventId: String, properties: JSONObject)

    /**
     * 神策个人信息设置
     * @param properties: 对应静态属性，例如登录用户性别、是否购买课程等
     */
    fun profileSet(properties: JSONObject)

    /**
     * 用户属性获取
     * 用户属性每次调用都要判断更新一次，保证用户属性的唯一性
     */
    fun setUserProperties()

    /**
     * 神策个人信息删除
     * @param property: 神策中设定的用户属性名
     */
    fun profileUnset(property: String)

    /**
     * 神策属性注册
     * @param properties: 神策注册的全局属性，可供埋点时上传，例如当前页面的属性
     */
    fun registerSuperProperties(properties: JSONObject)

    /**
     * 神策属性注册（通过 registerDynamicSuperProperties 设置过的属性，必须通过该方法来更新，否则上传值不会变化）
     * @param properties: 神策注册的全局属性，可供埋点时上传，例如当前页面的属性
     */
    fun registerDynamicSuperProperties(properties: JSONObject)

    /**
     * 神策属性移除
     * @param superPropertyName: 神策发送埋点时上传的属性
     */
    fun unregisterSuperProperty(superPropertyName: String)

    /**
     * 神策注册属性移除
     */
    fun clearSuperProperties()

    /**
     * 神策事件埋点
     * @param eventId: 对应神策上的事件名称
     * @param variable: 对应事件的属性参数，根据业务场景进行赋值
     */
    @Deprecated(message = "具体的埋点事件应该用具体的方法，如\$AppViewScreen使用trackViewScreen、\$AppClick使用setClick等")
    fun track(eventId: String, variable: JSONObject? = null)

    /**
     * 安装跟踪打点
     * @param trackName: 埋点名称,例如event_qa_install
     * @param properties: 对应埋点中的属性
     */
    fun trackInstallation(trackName: String ,properties: JSONObject? = null)

    /**
     * 开始记录事件埋点时间
     * @param name: 例如 track_start_ai_pk
     */
    fun trackTimerStart(name: String)

    /**
     * 暂停记录事件埋点时间
     */
    fun trackTimerPause(name: String)

    /**
     * 继续记录事件埋点时间
     */
    fun trackTimerResume(name: String)

    /**
     * 埋点记录事件结束
     * @param name: 与 trackTimerStart 中的 name 关联，例如 submit_ai_pk
     */
    fun trackTimerEnd(name: String)

    /**
     * 神策View屏蔽
     * @param view: 页面中需要屏蔽的View
     * 例如addActivityAppViewScreenIgnoredView的addFragmentAppViewScreenIgnoredView用户屏蔽页面中的视图
     */
    fun ignoreView(view: View)

    /**
     * 设置视图ID
     * @param view: 页面中需要标识的内容
     * @param viewID: 对应ID
     */
    fun setViewID(view: View, viewID: String)

    /**
     * 神策config 条件下发
     * @param rules: 配置文件
     */
    fun setSensorConfig(rules: SensorRule)

    /**
     * 神策view提示
     * @param markView: 需要提示的页面元素
     * @param eventId: 对应事件id
     * @param globalId: 页面id
     * @param variable: 对应添加事件时的参数
     */
    fun markViewImpression(markView: View, eventId: String, globalId: String? = null, variable: JSONObject? = null)

    /**
     * This attaches click properties to a view. data may be null.
     */
    fun setAppClickElement(view: View, data: JSONObject? = null)
    /**
     * This sets ElementView properties from a prepared object. data may be null.
     */
    fun setElementViewProperties(data: JSONObject? = null)

    /**
     * This overload takes only the c_element_name value. Building the properties can throw
     * JSONException.
     */
    @Throws(JSONException::class)
    fun setElementViewProperties(c_element_name: String)

    // 友盟点击事件特殊处理，需要 $element_name 和 c_element_name
    fun setClick(data: JSONObject? = null)

    /**
     *  开屏页面的页面浏览事件
     */
    fun trackViewScreen(variable: JSONObject? = null)
    /**
     * This tracks a click on the given view. properties may be null.
     */
    fun trackViewAppClick(view: View, properties: JSONObject? = null)
}
