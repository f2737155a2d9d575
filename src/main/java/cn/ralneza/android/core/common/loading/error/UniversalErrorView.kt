/*
 * Renders a unified error page inside a FrameLayout. It takes either a Throwable, mapped first
 * through UnifiedExceptionUtil.exceptionHandler, or ready UnifiedExceptionData. Each show logs the
 * error, reports a view event with the stored lesson and class keys, fills the template text and
 * device info, and keeps the retry and exit callbacks. Feature item clicks come back through the
 * listener overrides.
 */
package cn.ralneza.android.core.common.loading.error

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.appcompact.data.UnifiedExceptionData
import cn.ralneza.android.core.common.loading.R
import cn.ralneza.android.core.common.loading.error.viewbinder.UnifiedExceptionConfigFeatureViewBinder
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils

import me.drakeet.multitype.MultiTypeAdapter

class UniversalErrorView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    UnifiedExceptionConfigFeatureViewBinder.UnifiedExceptionFeatureItemOnclickListener {

    private var rvFeature: RecyclerView? = null
    private var tvUid: TextView? = null
    private var tvTime: TextView? = null
    private var tvVersion: TextView? = null
    private var tvTitle: TextView? = null
    private var tvErrorCode: TextView? = null
    private var tvErrorTips: TextView? = null

    /**
     * Stays null until setBuriedPointData is called, and is sent as-is in every view and click
     * event.
     */
    private var lessonKey: String? = null
    private var classKey: String? = null
    /**
     * Retry callbacks pile up across show calls, and only onRetryClick drains them.
     */
    private val retryCallbacks: MutableList<() -> Unit> = mutableListOf()
    /**
     * Keeps only the latest exit callback; it is a no-op by default.
     */
    private var viewBack: () -> Unit = {}
    /**
     * The last shown code, used in click events; before any show it is null and is sent as the
     * text null.
     */
    private var unifiedExceptionCode: Int? = null

    init {
        // Inflation must come first, because the lookups in initUnifiedErrorLayout search the
        // inflated children.
        inflate(context, R.layout.universal_error_type_unified, this)
        initUnifiedErrorLayout()
    }

    private fun initUnifiedErrorLayout() {
        rvFeature = findViewById(R.id.rv_feature)
        tvUid = findViewById(R.id.tv_uid)
        tvTime = findViewById(R.id.tv_time)
        tvVersion = findViewById(R.id.tv_version)
        tvTitle = findViewById(R.id.tv_title)
        tvErrorCode = findViewById(R.id.tv_error_code)
        tvErrorTips = findViewById(R.id.tv_error_tips)

        initList()
    }

    private fun initList() {
        mAdapter = MultiTypeAdapter()
        mAdapter?.register(
            UnifiedExceptionShowFeatureData::class.java,
            UnifiedExceptionConfigFeatureViewBinder(this)
        )
        rvFeature?.adapter = mAdapter
    }

    /*
     * 储存埋点数据，所有异常提示界面页面中会有埋点需求
     * @param lessonKey
     * @param classKey */
    fun setBuriedPointData(lessonKey: String?, classKey: String?) {
        this.lessonKey = lessonKey
        this.classKey = classKey
    }

    /*
     * 显示异常，业务线异常需调用此方法
     * @param throwable 业务线的异常
     * @param onRetry 点击重试的回调
     * @param onExitGame 游戏时点击【退出启顽】的按钮回调 */
    fun showThrowable(throwable: Throwable?, onRetry: () -> Unit, onExitGame: () -> Unit) {
        // A null throwable shows nothing and stores no callbacks; the non-game mapping applies, so
        // a 401 MsgException becomes 201001.
        throwable?.let { exception ->
            showUnifiedException(UnifiedExceptionUtil.exceptionHandler(exception), onRetry, onExitGame)
        }
    }

    /*
     * 显示异常，业务线异常需调用此方法
     * @param data 是将业务code转换为显示数据的数据类
     * @param onRetry 点击重试的回调
     * @param onExitGame 游戏时点击【退出启顽】的按钮回调 */
    fun showUnifiedException(data: UnifiedExceptionData, onRetry: () -> Unit, onExitGame: () -> Unit) {
        // If show is called twice before a retry click, both onRetry callbacks stay queued and a
        // single click runs both.
        retryCallbacks.add(onRetry)
        viewBack = onExitGame

        // Codes in the info list are logged at info level, and all others at error level.
        if (UnifiedExceptionData.CODE_LIST_INFO_LOGGER.contains(data.code)) {
            JoJoLogger.setTag("LCE模块").i(getLoggerMessage(data))
        } else {
            JoJoLogger.setTag("LCE模块").e(getLoggerMessage(data))
        }
        // This reads the keys from setBuriedPointData, so they must be set before showing in order
        // to appear in the event.
        onShowBuriedPoint(data.code)
        unifiedExceptionCode = data.code

        // A code with no template leaves the title and tips null, while the code, time, version
        // and uid are still filled.
        val convertCodeToTemplate = UnifiedExceptionShowConvertUtil.convertCodeToTemplate(data.code)
        tvTitle?.text = convertCodeToTemplate?.title
        tvErrorCode?.text = context.getString(R.string.universal_error_code, data.code.toString())
        tvErrorTips?.text = convertCodeToTemplate?.desc

        convertCodeToTemplate?.featureData?.let {
            mAdapter?.setItems(it)
            mAdapter?.notifyDataSetChanged()
        }
        tvTime?.text =
            context.getString(R.string.universal_error_time, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
        tvVersion?.text = context.getString(R.string.universal_error_version, AppUtils.getAppVersionName())
        tvUid?.text = context.getString(R.string.universal_error_uid, UserStorage.me.userId.toString())
    }

    private fun getLoggerMessage(data: UnifiedExceptionData): String {
        // Appends the keys to the data's toString, giving "... classKey=null lessonKey=null" when
        // no keys were set.
        return "$data classKey=$classKey lessonKey=$lessonKey"
    }


    /**
     * Null or unrecognized image keys fall back to the question drawable.
     */
    private fun convertTemplateImage(image: String?): Int {
        return when (image) {
            UnifiedExceptionShowTemplateData.TEMPLATE_IMAGE_QUESTION -> R.drawable.universal_error_template_question
            UnifiedExceptionShowTemplateData.TEMPLATE_IMAGE_FIND -> R.drawable.universal_error_template_find
            UnifiedExceptionShowTemplateData.TEMPLATE_IMAGE_REST -> R.drawable.universal_error_template_rest
            UnifiedExceptionShowTemplateData.TEMPLATE_IMAGE_PHONE -> R.drawable.universal_error_template_phone
            UnifiedExceptionShowTemplateData.TEMPLATE_IMAGE_SLEEP -> R.drawable.universal_error_template_sleep
            else -> {
                R.drawable.universal_error_template_question
            }
        }
    }

    private var mAdapter: MultiTypeAdapter? = null

    /**
     * Runs the queued callbacks in the order they were added, then clears them, so a repeated
     * click does nothing until the next show.
     */
    override fun onRetryClick() {
        //点击“重试/重新登录”时，需要调用此回调的方法
        retryCallbacks.forEach {
            it.invoke()
        }
        retryCallbacks.clear()
    }

    override fun onExitGame() {
        //点击“退出启顽”时，需要调用此回调的方法
        viewBack.invoke()
    }

    /**
     * The element name is the page name followed by the item title, and a null title is appended
     * as the text null.
     */
    override fun onItemClickBuriedPoint(title: String?) {
        //重试、重新登录时的点击埋点上报
        BuriedPoint.marker
            .setClick(
                SensorDataProvider.addElementName("异常报错页面_$title")
                    .put("custom_state", unifiedExceptionCode.toString())
                    .put("lesson_key", lessonKey)
                    .put("class_key", classKey)
            )
    }

    /**
     * Uses the code passed in, because unifiedExceptionCode is only updated after this call.
     */
    private fun onShowBuriedPoint(code: Int) {
        BuriedPoint.marker.setElementViewProperties(
            SensorDataProvider.add_C_elementName("异常报错页面")
                .put("custom_state", code.toString())
                .put("lesson_key", lessonKey)
                .put("class_key", classKey)
        )
    }

}
