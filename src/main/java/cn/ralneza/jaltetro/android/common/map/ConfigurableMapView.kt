/*
 * Shows a scrollable map of child views, each placed at the absolute position and size given by a
 * Configuration item. The adapter supplies the items and linkers, which pair a binder with a
 * predicate; every adapter notification runs a mutex-guarded diff against mLastItems, keyed by
 * resId, that creates, updates or removes views through binder holders. Scrolling moves the inner
 * configRoot frame and emits a ScrollState; after a debounce, every item's visibility is checked
 * again and its holder resumed or paused. Host ON_RESUME and ON_PAUSE events reach the holders
 * unless pauseAllAnim has set mIgnoreLifecycle. Detaching cancels the coroutine scope and destroys
 * the holders, and re-attaching rebuilds every view from scratch.
 */
package cn.ralneza.jaltetro.android.common.map

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.ralneza.jaltetro.android.common.map.adapter.ConfigurableMapAdapter
import cn.ralneza.jaltetro.android.common.map.bean.Configuration
import cn.ralneza.jaltetro.android.common.map.binder.ConfigurableMapBinder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Both secondary constructors end here, so every instance observes exactly one Lifecycle from
 * construction on.
 */
class ConfigurableMapView<T : Configuration> private constructor(
    context: Context,
    private val mLifecycle: Lifecycle
) : FrameLayout(context) {

    companion object {
        /**
         * Uses the fragment's own lifecycle rather than its activity's; requireContext throws if
         * the fragment is not attached.
         */
        fun <T : Configuration> createMapView(fragment: Fragment): ConfigurableMapView<T> {
            return ConfigurableMapView(fragment)
        }

        fun <T : Configuration> createMapView(context: Context): ConfigurableMapView<T> {
            return ConfigurableMapView(context)
        }

        /**
         * Debounce window in milliseconds for scroll-driven visibility updates.
         */
        const val SCROLL_STATE_DELAY: Long = 200

        /**
         * 在用户滑动为以下距离之内都被认为是点击事件而不是滑动事件
         */
        private const val INTERCEPT_TOUCH_EVENT_LENGTH = 3
    }

    /**
     * The context must itself be a LifecycleOwner, otherwise lifecycleOf throws
     * IllegalArgumentException.
     */
    private constructor(context: Context): this(context, lifecycleOf(context))
    private constructor(fragment: Fragment): this(fragment.requireContext(), fragment.lifecycle)

    /**
     * 缓存用户按下事件
     */
    private var mTouchDownOffset = (0 to 0)

    /**
     * 是否忽略生命周期
     */
    internal var mIgnoreLifecycle: Boolean = false

    /**
     * 记录上一次的item数据，以备计算出差异
     * @see calculateDiff
     */
    internal var mLastItems: List<T> = emptyList()

    /**
     * 实体对应的holder缓存
     */
    internal val mHolders: MutableMap<Any, ConfigurableMapBinder.ViewHolder<T>> = mutableMapOf()

    /**
     * view是否在屏幕内的状态缓存
     */
    internal val mViewInScreenState: MutableMap<Any, Boolean> = mutableMapOf()

    /**
     * 适配器
     */
    var adapter: ConfigurableMapAdapter<T>? = null
        set(value) {
            // A second non-null assignment throws; assigning null while the field is still null
            // leaves it unset, so a later assignment is still accepted.
            require(field == null) { "adapter只能设置一次" }
            value?.setNotifyCallback {
                requestDrawViews()
            }
            field = value
        }

    /**
     * 界面生命周期订阅
     */
    private val mObserver: LifecycleEventObserver by lazy {
        // ON_RESUME resumes only children recorded as on screen, while ON_PAUSE pauses every child
        // whatever its visibility; lazy keeps one instance so the same observer can be removed on
        // detach and added again on attach.
        LifecycleEventObserver { _, event ->
            if (mIgnoreLifecycle) {
                return@LifecycleEventObserver
            }
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    findViewById<FrameLayout>(R.id.configRoot).children.forEach { view ->
                        if (mViewInScreenState[view.tag] == true) {
                            mHolders[view.tag]?.onResume(view)
                        }
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    findViewById<FrameLayout>(R.id.configRoot).children.forEach { view ->
                        mHolders[view.tag]?.onPause(view)
                    }
                }
                else -> {
                    //ignore
                }
            }
        }
    }

    /**
     * 滑动状态，延迟评估
     */
    internal data class ScrollState(val dx: Int, val dy: Int) {
        /**
         * Identity equality makes each new ScrollState a distinct StateFlow value; with value
         * equality, two scrolls by the same delta would be conflated and the second would not
         * restart the debounce.
         */
        override fun equals(other: Any?): Boolean = this === other
        override fun hashCode(): Int = System.identityHashCode(this)
    }
    internal val mScrollState = MutableStateFlow(ScrollState(0, 0))

    /**
     * A var because a cancelled scope cannot launch again; onAttachedToWindow replaces it after a
     * detach.
     */
    private var mScope = MainScope()
    private val mDrawMutex = Mutex()
    private val mHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
    }

    init {
        // Inflates the layout holding configRoot, the frame that all item views are added to and
        // that is scrolled.
        View.inflate(context, R.layout.common_configurable_map_view, this)

        mLifecycle.addObserver(mObserver)

        listenScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only true after a detach has cancelled the scope; clearing the children, visibility map
        // and mLastItems makes the next diff treat every item as new and draw it again (mHolders
        // was already cleared on detach).
        if (!mScope.isActive) {
            mScope = MainScope()
            mLifecycle.addObserver(mObserver)
            findViewById<FrameLayout>(R.id.configRoot).removeAllViews()
            mViewInScreenState.clear()
            mLastItems = emptyList()
            listenScroll()
            requestDrawViews()
        }
    }

    override fun onDetachedFromWindow() {
        // Holders are destroyed before the map is cleared; the child views themselves stay until
        // the next attach removes them.
        mLifecycle.removeObserver(mObserver)
        mScope.cancel()
        findViewById<FrameLayout>(R.id.configRoot).children.forEach { view ->
            mHolders[view.tag]?.onDestroy(view)
        }
        mHolders.clear()

        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A down records the content offset; on up, if configRoot scrolled more than 3 px on
        // either axis meanwhile, the event is consumed so children get no up and no click.
        // Example: scrollX 100 at down, 105 at up, 5 > 3, swallowed.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            mTouchDownOffset = findViewById<FrameLayout>(R.id.configRoot).scrollX to findViewById<FrameLayout>(R.id.configRoot).scrollY
        } else if (ev?.action == MotionEvent.ACTION_UP
            && (abs(mTouchDownOffset.first - findViewById<FrameLayout>(R.id.configRoot).scrollX) > INTERCEPT_TOUCH_EVENT_LENGTH
                 || abs(mTouchDownOffset.second - findViewById<FrameLayout>(R.id.configRoot).scrollY) > INTERCEPT_TOUCH_EVENT_LENGTH)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 滑动至指定的绝对坐标
     */
    fun scrollPosition(x: Int, y: Int) {
        // The delta is taken before scrolling, e.g. scrollX 50 and x 120 give dx 70.
        val dx = x - findViewById<FrameLayout>(R.id.configRoot).scrollX
        val dy = y - findViewById<FrameLayout>(R.id.configRoot).scrollY
        findViewById<FrameLayout>(R.id.configRoot).scrollTo(x, y)

        mScrollState.value = ScrollState(dx, dy)
    }

    /**
     * 滑动至指定的相对坐标
     */
    fun scrollPositionBy(dx: Int, dy: Int) {
        findViewById<FrameLayout>(R.id.configRoot).scrollBy(dx, dy)
        mScrollState.value = ScrollState(dx, dy)
    }

    fun pauseAllAnim() {
        // Setting the flag first stops a host ON_RESUME from restarting holders while paused.
        mIgnoreLifecycle = true
        findViewById<FrameLayout>(R.id.configRoot).children.forEach { view ->
            mHolders[view.tag]?.onPause(view)
        }
    }

    fun resumeAllAnim() {
        // Only views last seen on screen are resumed; the rest stay paused until a scroll or
        // update finds them visible.
        mIgnoreLifecycle = false
        findViewById<FrameLayout>(R.id.configRoot).children.forEach { view ->
            if (mViewInScreenState[view.tag] == true) {
                mHolders[view.tag]?.onResume(view)
            }
        }
    }

    /**
     * 滑动监听，在延迟 [SCROLL_STATE_DELAY] 后刷新各view的状态
     */
    @OptIn(FlowPreview::class)
    private fun listenScroll() {
        // Exceptions are only printed by mHandler; the collection runs until mScope is cancelled,
        // which is why a new listener is started after each re-attach.
        mScope.launch(context = mHandler) {
            withContext(Dispatchers.Default) {
                // Only the last scroll state after 200 ms without a new one is handled. Each item
                // is updated with itself as the last data, which re-evaluates visibility and
                // resume/pause.
                mScrollState.debounce(SCROLL_STATE_DELAY).onEach {
                    mLastItems.forEach { data ->
                        findBinderAndUpdate(data, data)
                    }
                }.collect()
            }
        }
    }

    private fun requestDrawViews() {
        mScope.launch(context = mHandler) {
            withContext(Dispatchers.Default) {
                // The mutex keeps diffs from overlapping, so each one reads and replaces
                // mLastItems as a whole.
                mDrawMutex.withLock {
                    calculateDiff()
                }
            }
        }
    }

    internal suspend fun checkViewInScreen(data: Configuration): Boolean {
        return withContext(Dispatchers.Default) {
            val screenLeft = findViewById<FrameLayout>(R.id.configRoot).scrollX
            val screenTop = findViewById<FrameLayout>(R.id.configRoot).scrollY
            // The visible window is in configRoot content coordinates, i.e. the scroll offset plus
            // this view's size.
            val screenRight = screenLeft + width
            val screenBottom = screenTop + height
            data.run {
                val viewLeft = screenX
                val viewTop = screenY
                val viewRight = screenX + screenW
                val viewBottom = screenY + screenH

                // 与可见区域有交集即视为在屏幕内
                viewLeft < screenRight && viewRight > screenLeft &&
                            viewTop < screenBottom && viewBottom > screenTop
            }
        }
    }

    /**
     * 计算绘制差异
     */
    internal suspend fun calculateDiff() {
        // With no adapter or no items the call does nothing and mLastItems is kept.
        val adapter = adapter ?: return
        val items = adapter.items ?: return
        // Items are matched by resId, and a change is detected only through differing hashCode
        // values, so an item whose hash is unchanged is skipped.
        items.forEach { data ->
            val lastData = mLastItems.firstOrNull { it.resId == data.resId }
            if (lastData == null) {
                findBinderAndDraw(data)
            } else if (data.hashCode() != lastData.hashCode()) {
                findBinderAndUpdate(data, lastData)
            } else {
                //ignore
            }
        }
        // Items present last time but missing now have their view and holder removed.
        mLastItems.forEach { data ->
            val lastData = items.firstOrNull { it.resId == data.resId }
            if (lastData == null) {
                removeBinderAndView(data)
            }
        }
        mLastItems = items
    }

    /**
     * 找到实体对应的holder，并绘制view
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun findBinderAndDraw(data: T) {
        val adapter = adapter ?: return
        val linker = adapter.linkers ?: return
        // The first linker whose predicate accepts the item wins; with no match no view is made,
        // and later updates for that resId find no view and do nothing.
        val binder = linker.firstOrNull {
            it.second(data)
        }?.first ?: return
        val holder = binder.onCreateViewHolder()
        withContext(Dispatchers.Main) {
            mHolders[data.resId] = holder
        }
        val view = holder.createView(context, data)
        // Size comes from screenW and screenH and position from top-left margins inside
        // configRoot; the resId tag is how later updates and removals find this view.
        val params = LayoutParams(data.screenW, data.screenH)
        params.setMargins(data.screenX, data.screenY, 0, 0)
        view.layoutParams = params
        view.tag = data.resId
        withContext(Dispatchers.Main) {
            findViewById<FrameLayout>(R.id.configRoot).addView(view)
            val inScreen = checkViewInScreen(data)
            // A new view starts resumed or paused depending on whether it intersects the visible
            // window.
            if (inScreen) {
                holder.onResume(view)
            } else {
                holder.onPause(view)
            }
            mViewInScreenState[data.resId] = inScreen
        }
    }

    private suspend fun findBinderAndUpdate(data: T, lastData: T) {
        withContext(Dispatchers.Main) {
            // Returns without change when the view or holder for this resId is not present.
            val view = findViewById<FrameLayout>(R.id.configRoot).findViewWithTag<View>(data.resId) ?: return@withContext
            val holder = mHolders[data.resId] ?: return@withContext
            // During scroll checks data and lastData are the same object, so binders see no data
            // change, only the visibility callback.
            holder.updateView(view, data, lastData)
            val inScreen = checkViewInScreen(data)
            if (inScreen) {
                holder.onResume(view)
            } else {
                holder.onPause(view)
            }
            mViewInScreenState[data.resId] = inScreen
        }
    }

    private suspend fun removeBinderAndView(data: Configuration) {
        // Returns early if the view or holder is gone; otherwise the holder is destroyed before
        // its view is detached and both map entries are dropped.
        val view = findViewById<FrameLayout>(R.id.configRoot).findViewWithTag<View>(data.resId) ?: return
        val holder = mHolders[data.resId] ?: return
        withContext(Dispatchers.Main) {
            holder.onDestroy(view)
            findViewById<FrameLayout>(R.id.configRoot).removeView(view)
            mHolders.remove(data.resId)
            mViewInScreenState.remove(data.resId)
        }
    }
}

private fun lifecycleOf(context: Context): Lifecycle {
    // Throws IllegalArgumentException with this message for a context that is not a
    // LifecycleOwner.
    require(context is LifecycleOwner) {
        "Context必须是LifecycleOwner"
    }
    return context.lifecycle
}
