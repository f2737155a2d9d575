/*
 * Shows a full-screen, horizontally paging photo viewer on top of a container found in an
 * Activity, a Fragment or a given ViewGroup. A caller first calls init to choose the container and
 * then calls show with an index and paths. show copies the paths into a shared list, inflates the
 * gallery layout on first use and wires its RecyclerView with a GalleryAdapter, a horizontal
 * LinearLayoutManager and a PagerSnapHelper, then scrolls and runs the animation provider. Page
 * changes from selectTo and from settled scrolls reach GalleryChangeListener as an index and a
 * size. Loading, animation and callbacks start as empty defaults until replaced, and destroy
 * restores them.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.appcompact.R

import java.util.LinkedList

/**
 * 相册控件帮助类
 * 1.必须是全屏帮助类，外部通过 init 方法进行初始化
 * 2.支持自定义布局，以及关键元素的 id（组控件id和photoView的id）
 * 3.通过提供加载方法，可使用各种图片加载框架
 * 4.图片列表传入的是本地或网络的路径
 * 5.封装了基础的回调，可根据回调自定义附加ui
 */
class GalleryHelper {
    /**
     * The adapter holds this same list object, so show refills it in place and then calls
     * notifyDataSetChanged to make the adapter see the new paths.
     */
    private val photoPathList = arrayListOf<String>()//长按关注全局正在显示的所有图片，集合根据提供的图片路径穿件

    private var galleryView: View? = null //长按定义该变量为全局对象，相册控件附属于Activity/Fragment

    private var rootGroup: ViewGroup? = null//长按关注相册控件的包裹集合

    private val snapHelper = PagerSnapHelper() //长按关注该帮助类用于列表按页吸附

    private var photoProvider: PhotoProvider = EMPTY_PHOTO_PROVIDER//长按关注该参数用于实现图片加载服务

    private var galleryChangeListener: GalleryChangeListener = EMPTY_GALLERY_CHANGE_LISTENER//长按关注回调

    var galleryLayoutId = GALLERY_LAYOUT_ID//长按关注如果要覆盖控件样式，将其改为自己的样式id
    var galleryGroupId = GALLERY_GROUP_ID//长按关注该值即 galleryLayoutId 对应的布局 内容集合控件的id
    var photoLayoutId = PHOTO_LAYOUT_ID//长按关注同上，GalleryAdapter中的图片布局
    var photoViewId = PHOTO_VIEW_ID//长按关注同上，photoLayoutId 中的图片控件id
    private var animationProvider: AnimationProvider = EMPTY_ANIMATION_PROVIDER

    /**
     * Routed through onPhotoChange, so each settled scroll reaches whichever listener is current
     * at that moment, not the one set at construction.
     */
    private val galleryScrollListener = GalleryScrollListener(::onPhotoChange)

    /**
     * Looked up on every access, so it is null until checkGallery has inflated the view.
     */
    private val galleryGroup: RecyclerView?
        get() {
            val groupId = galleryGroupId
            return galleryView?.findViewById<RecyclerView>(groupId)
        }

    /**
     * False before the first inflate; afterwards it follows View.isShown, which also requires
     * every ancestor to be visible and attached.
     */
    val isShown: Boolean
        get() = galleryView?.isShown ?: false

    /**
     * Searches the whole decor view tree breadth-first and takes the first FrameLayout,
     * RelativeLayout, CoordinatorLayout or ConstraintLayout it meets; throws if none exists.
     */
    fun init(activity: Activity) {
        val decorView = activity.window.decorView
        val group = checkGroup(decorView, true)
            ?: throw RuntimeException("can't find available container")
        init(group)
    }

    /**
     * Only the fragment's root view itself is tested; if it is not a usable container, the host
     * activity's deep search is used, and a detached fragment throws.
     */
    fun init(fragment: Fragment) {
        val group = checkGroup(fragment.view)
        if (group != null) {
            init(group)
            return
        }
        val activity = fragment.activity
            ?: throw RuntimeException("can't find available container")
        init(activity as Activity)
    }

    /**
     * Detaches any earlier gallery and drops the reference, so the next checkGallery inflates a
     * fresh one into the new group.
     */
    fun init(group: ViewGroup) {
        this.removeGallery()
        this.galleryView = null
        this.rootGroup = group
    }

    /**
     * Inflation happens only while galleryView is null, but the adapter and layout manager checks
     * below run on every call.
     */
    private fun checkGallery() {
        if (galleryView == null) {
            val root =
                rootGroup ?: throw RuntimeException("please init first")
            val rootContext = root.context
            // attachToRoot is false because addView below attaches it with MATCH_PARENT in both
            // directions, covering the container.
            galleryView = LayoutInflater.from(rootContext)
                .inflate(galleryLayoutId, root, false)
            //长按，定义gallery内ui是显示还是隐藏，从而对外实现不同动画。这里封装内默认使用VISIBLE和INVISIBLE，当然可根据需要封装默认用透明动画alpha/scale。也可外部定义实例动画效果
            galleryView?.visibility = View.INVISIBLE//长按，如果改为自己的样式，需要注意调整
            galleryGroup?.apply {
                addOnScrollListener(galleryScrollListener)
            }

            root.addView(
                galleryView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Runs only on the inflating call, so a listener set after preload or the first show
            // never receives onCreate.
            galleryChangeListener.onCreate(galleryView!!)
        }
        // The adapter takes the photoProvider current at this point; later changes reach it
        // through bindPhotoProvider.
        galleryGroup?.let { group ->
            if (group.adapter !is GalleryAdapter) {
                val adapter =
                    GalleryAdapter(
                        photoPathList, photoLayoutId, photoViewId, photoProvider, ::onItemCreate
                    )
                group.adapter = adapter

            }
            // The snap helper is attached in the same branch, so paging snap is set up only when
            // this helper installs the layout manager itself.
            if (group.layoutManager !is LinearLayoutManager) {
                val layoutManager =
                    LinearLayoutManager(group.context, RecyclerView.HORIZONTAL, false)
                group.layoutManager = layoutManager
                snapHelper.attachToRecyclerView(group)
            }
        }
    }

    /**
     * Inflates and wires the gallery ahead of the first show; like show, it throws if init has not
     * been called.
     */
    fun preload() {
        checkGallery()
    }

    /**
     * 长按，相册控件的显示和初始化在此，
     *
     */
    fun show(index: Int, images: Array<String>) {
        //长按，传入数组长度为0且相册未显示时，不做后续操作
        if (images.isEmpty() && !isShown) return
        // An empty array while the gallery is visible still gets here: the list empties, selectTo
        // returns early and the show animation still runs.
        photoPathList.clear()
        photoPathList.addAll(images)
        checkGallery()

        //长按若相册控件没有创建则不作后续操作
        val galleryView = galleryView ?: return

        //存在相册控件则，重置其内容，并启动加载
        galleryGroup?.adapter?.notifyDataSetChanged()

        // Jumps without animation so the gallery opens already on the requested page.
        selectTo(index, false)

        //默认调用动画显示效果
        animationProvider.show(galleryView, galleryChangeListener)
    }

    /**
     * Does nothing before the first inflate; with the default provider the view is hidden at once
     * and onHide fires.
     */
    fun dismiss() {
        val view = galleryView ?: return
        //默认调用动画隐藏效果
        animationProvider.hide(view, galleryChangeListener)
    }

    /**
     * The index is clamped, not rejected: with 5 paths, 9 becomes 4 and -2 becomes 0. onMove fires
     * at once with the clamped index, before a smooth scroll has finished.
     */
    fun selectTo(index: Int, smooth: Boolean = true) {
        //长按，当前显示相册实为全局正在显示图片的 路径数组
        val maxIndex = photoPathList.size
        if (maxIndex < 1) return  //小于1是无效图片不进行后续 布局
        val realIndex = index.limit(maxIndex - 1)
        if (smooth) {
            galleryGroup?.smoothScrollToPosition(realIndex)
        } else {
            galleryGroup?.scrollToPosition(realIndex)
        }
        galleryChangeListener.onMove(realIndex, maxIndex)
    }

    /**
     * Stored for adapters created later and also pushed into an existing adapter, so pages bound
     * from now on load through it.
     */
    fun bindPhotoProvider(provider: PhotoProvider) {
        photoProvider = provider
        (galleryGroup?.adapter as? GalleryAdapter)?.provider = provider
    }

    /**
     * Read at each callback rather than cached, so the change applies to every later event.
     */
    fun onGalleryChange(listener: GalleryChangeListener) {
        galleryChangeListener = listener
    }

    fun bindAnimationProvider(provider: AnimationProvider) {
        animationProvider = provider
    }

    /**
     * Detaches the view and restores the empty defaults; any Throwable raised while doing so is
     * caught and dropped.
     */
    fun destroy() {
        try {
            this.removeGallery()
            this.removeCallback()
        } catch (t: Throwable) {
        }
    }

    private fun removeCallback() {
        photoProvider = EMPTY_PHOTO_PROVIDER
        galleryChangeListener = EMPTY_GALLERY_CHANGE_LISTENER
        animationProvider = EMPTY_ANIMATION_PROVIDER
    }

    /**
     * Listeners are unhooked before the view leaves its parent; galleryView itself stays set,
     * which is why init clears it separately.
     */
    private fun removeGallery() {
        this.removeViewListener()
        val view = this.galleryView
        val parent = view?.parent
        if (parent != null && parent is ViewManager) {
            parent.removeView(view)
        }
    }

    /**
     * With provider null, loadImage skips loading for any page bound after this point.
     */
    private fun removeViewListener() {
        (this.galleryGroup?.adapter as? GalleryAdapter?)?.apply {
            provider = null
        }
        this.galleryGroup?.removeOnScrollListener(galleryScrollListener)
    }

    private fun onPhotoChange(index: Int, size: Int) {
        galleryChangeListener.onMove(index, size)
    }

    private fun onItemCreate(view: View) {
        galleryChangeListener.onItemCreate(view)
    }

    /**
     * With isThorough false, only the given view is tested; with true, its subtree is searched
     * level by level and the first match in that order is returned.
     */
    private fun checkGroup(value: View?, isThorough: Boolean = false): ViewGroup? {
        if (value == null) return null
        if (!isThorough) {
            if (value.isGalleryLayout()) {
                return value as ViewGroup?
            }
            return null
        }
        // 广度优先查找第一个可作为容器的布局
        val unSearch = LinkedList<View>().apply { addFirst(value) }
        while (!unSearch.isEmpty()) {
            val child = unSearch.removeFirst()
            if (child.isGalleryLayout()) return child as ViewGroup
            if (child is ViewGroup) {
                for (i in 0 until child.childCount) {
                    val temp = child.getChildAt(i)
                    unSearch.addLast(temp)
                }
            }
        }
        return null
    }

    private fun View.isGalleryLayout(): Boolean {
        return this is FrameLayout || this is RelativeLayout
                || this is CoordinatorLayout || this is ConstraintLayout
    }

    /**
     * Clamps into 0..max; selectTo passes size minus 1, which is at least 0 there.
     */
    private fun Int.limit(max: Int): Int {
        return this.coerceAtLeast(0).coerceAtMost(max)
    }

    /**
     * Reports a page only when scrolling comes to rest, not on every scroll frame.
     */
    private class GalleryScrollListener(private val onScrolled: (Int, Int) -> Unit) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkPosition(recyclerView)
            }
        }

        private fun checkPosition(recyclerView: RecyclerView) {
            val size = recyclerView.adapter?.itemCount ?: 0
            if (size < 1) return
            recyclerView.layoutManager?.let {
                if (it !is LinearLayoutManager) return
                // At the start, page 0 can be fully visible while position 1 is partly visible;
                // the midpoint rule below would then give 1, so 0 is reported directly.
                val completeIndex = it.findFirstCompletelyVisibleItemPosition()
                //强制判断，完成首位直接返回当前列表从0的新index
                if (completeIndex == 0) {
                    onScrolled(0, size)
                    return
                }
                val startIndex = it.findFirstVisibleItemPosition()
                val endIndex = it.findLastVisibleItemPosition()
                //根据左右两点所处ui重心
                val realIndex = ((startIndex + endIndex) * 0.5f + 0.5f).toInt()
                onScrolled(realIndex, size)
            }
        }
    }

    /**
     * Drives one ValueAnimator between progress 0 (hidden) and 1 (shown), starting each run from
     * the current progress, so a hide that starts during a show reverses smoothly. Subclasses
     * override updateTarget to choose which view properties follow progress.
     */
    open class BaseAnimationProvider(private val animationDuration: Long = 300) :
        AnimationProvider, Animator.AnimatorListener,
            ValueAnimator.AnimatorUpdateListener {

        private val animator = ValueAnimator()
        var progress: Float = 0f
            private set
        var target: View? = null
            private set
        var statusCallback: GalleryChangeListener? = null
            private set
        var isOpen = false
            private set

        init {
            animator.addUpdateListener(this)
            animator.addListener(this)
        }

        override fun show(view: View, changeListener: GalleryChangeListener) {
            // Cancel comes before target and callback are set, because onAnimationCancel clears
            // both.
            animator.cancel()
            target = view
            statusCallback = changeListener
            doAnimation(true)
        }

        override fun hide(view: View, changeListener: GalleryChangeListener) {
            animator.cancel()
            target = view
            statusCallback = changeListener
            doAnimation(false)
        }

        private fun doAnimation(isShow: Boolean) {
            isOpen = isShow
            val targetProgress = if (isShow) 1f else 0f
            animator.setFloatValues(progress, targetProgress)
            // Duration scales with the distance left: at 300 ms and progress 0.4, showing takes
            // 0.6*300 = 180 ms and hiding takes 120 ms.
            val duration = animationDuration.toFloat() * Math.abs(targetProgress - progress)
            animator.duration = duration.toLong()
            animator.start()
        }

        open fun updateTarget() {
            target?.apply {
                alpha = progress
                scaleX = progress
                scaleY = progress
            }
        }

        /**
         * Updates from any other animator are ignored; animatedValue is a Float because
         * setFloatValues was used.
         */
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            if (animation != animator) return
            progress = animation?.animatedValue as Float
            updateTarget()
        }

        /**
         * Visibility is set at the start so hide animations are seen too; hide only sets INVISIBLE
         * in onAnimationEnd.
         */
        override fun onAnimationStart(animation: Animator?) {
            target?.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

        /**
         * isOpen picks the callback: a show passes the target to onShown, a hide calls onHide and
         * then makes the view invisible. Both references are then cleared so no view is held
         * between runs.
         */
        override fun onAnimationEnd(animation: Animator?) {
            statusCallback?.apply {
                if (isOpen) {
                    target?.let { onShown(it) }
                } else {
                    onHide()
                    target?.visibility = View.INVISIBLE
                }
            }
            statusCallback = null
            target = null
        }

        /**
         * No status callback fires on cancel, and the view keeps its current visibility and
         * progress.
         */
        override fun onAnimationCancel(animation: Animator?) {
            statusCallback = null
            target = null
        }
    }

    class AlphaAnimationProvider(animationDuration: Long = 300) :
            BaseAnimationProvider(animationDuration) {

        /**
         * Fades only, leaving the scale at whatever it already is.
         */
        override fun updateTarget() {
            target?.apply { alpha = progress }
        }
    }

    /**
     * 定义Recycler内容集合布局文件
     */
    class GalleryGroupView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defaultStyle: Int = 0
    ) : RecyclerView(context, attr, defaultStyle) {

        override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            // Gestures with more than one pointer are not intercepted, so pinch gestures on a page
            // go to the child views instead of starting a paging scroll.
            if (ev != null && ev.pointerCount > 1) return false
            return super.onInterceptTouchEvent(ev)
        }

        override fun onTouchEvent(e: MotionEvent?): Boolean {
            // The list also refuses to handle multi-pointer events itself, leaving them
            // unconsumed.
            if ((e?.pointerCount ?: 0) > 1) return false
            return super.onTouchEvent(e)
        }
    }

    /**
     * Gallery Paper的适配器
     */
    private class GalleryAdapter(
        private val imageList: ArrayList<String>,
        private val itemLayoutId: Int,
        private val itemPhotoId: Int,
        var provider: PhotoProvider?,
        private val onItemCreate: (View) -> Unit
    ) :
            RecyclerView.Adapter<GalleryHolder>() {
        /**
         * Runs once per created holder rather than once per bind, so per-page setup done in
         * onItemCreate is not repeated on recycling.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder {
            val holder = GalleryHolder.create(parent, itemLayoutId, itemPhotoId, ::loadImage)
            onItemCreate(holder.itemView)
            return holder
        }

        override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
            val path = imageList[position]
            holder.bind(path)
        }

        override fun getItemCount(): Int {
            return imageList.size
        }

        /**
         * The provider is read on every bind, so a null provider means the page is bound without
         * loading.
         */
        private fun loadImage(path: String, view: ImageView) {
            provider?.loadPhoto(path, view)
        }
    }

    /**
     * Gallery Paper的holder
     */
    private class GalleryHolder private constructor(
        itemView: View,
        photoId: Int,
        private val imageLoader: (String, ImageView) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Found once per holder, inside the inflated page layout, by the photo view id.
         */
        private val photoView = itemView.findViewById<ImageView>(photoId)

        fun bind(path: String) {
            imageLoader(path, photoView)
        }

        companion object {
            fun create(
                parent: ViewGroup,
                layoutId: Int,
                photoId: Int,
                imageLoader: (String, ImageView) -> Unit
            ): GalleryHolder {
                val context = parent.context
                val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
                return GalleryHolder(view, photoId, imageLoader)
            }
        }
    }

    /**
     * 加载图片服务的默认实现，其实是在允许不实现该接口
     */
    interface PhotoProvider {
        /**
         * An empty default body lets callers implement only what they need.
         */
        fun loadPhoto(path: String, view: ImageView) {}
    }

    /**
     * gallery不同状态回调定义，不仅限于动画的实现
     */
    interface GalleryChangeListener {
        fun onCreate(view: View) {}
        fun onShown(view: View) {}
        fun onHide() {}
        fun onMove(index: Int, size: Int) {}
        fun onItemCreate(view: View) {}
    }

    /**
     * 动画效果展示
     */
    interface AnimationProvider {
        /*展示*/
        fun show(view: View, changeListener: GalleryChangeListener) {
            // The default switches visibility instantly and fires the callback right away, with no
            // animation.
            view.visibility = View.VISIBLE
            changeListener.onShown(view)
        }

        /*隐藏*/
        fun hide(view: View, changeListener: GalleryChangeListener) {
            view.visibility = View.INVISIBLE
            changeListener.onHide()
        }
    }

    companion object {
        /**
         * These are mutable and copied into each helper's id fields when it is constructed, so
         * changing them only affects helpers created afterwards.
         */
        var GALLERY_LAYOUT_ID = R.layout.common_layout_gallery//长按 gallery的默认布局
        var GALLERY_GROUP_ID = R.id.galleryRecyclerView//长按 相册内容集合控件的id
        var PHOTO_LAYOUT_ID = R.layout.common_layout_gallery_item//长按 相册单页的默认布局
        var PHOTO_VIEW_ID = R.id.galleryPhotoView//长按 图片控件重要元素id

        private val EMPTY_GALLERY_CHANGE_LISTENER: GalleryChangeListener =
            object : GalleryChangeListener {}
        private val EMPTY_PHOTO_PROVIDER = object : PhotoProvider {}
        private val EMPTY_ANIMATION_PROVIDER = object : AnimationProvider {}

        private fun log(value: String) {

        }
    }
}
