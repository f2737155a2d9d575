/*
 * Shows a floating audio player view and keeps every copy of it in step with the shared
 * JoJoAudioManager. onCreated connects to the audio service once, preferring a live
 * FeatureHomeActivity as the context. It also installs a callback whose metadata and
 * playback-state events fan out over floatingViews, updating track info and the rotation
 * animation. onCreateWindowView adds each new view to that list and seeds it from the manager's
 * current state. Views are dropped when their Activity is released or found destroyed, and
 * releaseAudio disconnects the service and clears isRegistered so that a later onCreated connects
 * again.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.app.Activity
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.music.JoJoAudioManager
import com.blankj.utilcode.util.ActivityUtils

class JoJoFloatingAudioWindow(config: JoJoWindowConfig<AbsJoJoWindow>) : AbsJoJoWindow(config) {

    /**
     * Holds every view created by onCreateWindowView, possibly across several activities; entries
     * are removed only by releaseContext and updataMetadata, and null entries are skipped.
     */
    private val floatingViews = mutableListOf<JoJoFloatingAudioView?>()

    /**
     * Guards onCreated so the callback and service connection are set up once; it becomes true
     * only when registerAudioCallback actually connects, and releaseAudio resets it.
     */
    private var isRegistered = false
    /**
     * Last metadata delivered through metadataChange; playbackStateChanged compares against it to
     * skip redundant view refreshes.
     */
    private var currentMeta: MediaMetadataCompat? = null
    /**
     * Stays null until the first playback-state callback, so views created before then get no
     * rotation state in initViewPlayingState.
     */
    private var currentAudioState: Int? = null
    /**
     * Set by currentWindow and read in the state 6 branch to decide whether errorAction runs.
     */
    private var currentFragment : Fragment ? = null

    override fun onCreateWindowView(context: Context, parent: ViewGroup?): View {
        // 创建View
        val view = JoJoFloatingAudioView(context).apply {
            // The close button hides the window and tears down the audio connection through
            // closeWindow.
            this.closeCallback = {
                closeWindow(context)
            }
            // Clicks are forwarded only when config.extra is a FloatingAudioExtraInfo with a
            // clickAction; otherwise they are ignored.
            this.click = { albumId, mediaId, hubId ->
                val extra = config.extra as? FloatingAudioExtraInfo
                extra?.clickAction?.invoke(albumId, mediaId, hubId)
            }
        }

        floatingViews.add(view)


        // Without this seeding, a view created mid-playback would stay blank until the next
        // metadata or state callback.
        initViewPlayingState(view)

        return view
    }

    /**
     * Pauses audio unless the page is one of the exempt ones checked below: an exempt fragment, a
     * null activity, an exempt activity, or a fragment-less activity matched by a
     * specialCanShowTypes prefix.
     */
    override fun performHide(activity: Activity?, fragment: Fragment?) {
        if (fragment?.javaClass?.simpleName == "FeatureStoryMediaPlayFragment") {
            return
        }
        activity ?: return
        val activityTag = activity.javaClass.simpleName
        if (activityTag == "WebViewActivity" || activityTag == "PinyinWebViewActivity" || activityTag == "FeatureKnowledgeCardActivity") {
            return
        }
        if (fragment == null) {
            // Matching is by prefix, so an entry such as "HomeActivity_null" lets HomeActivity
            // keep playing when no fragment is given.
            config.specialCanShowTypes.forEach {
                if (it.startsWith(activity.javaClass.simpleName))
                    return
            }
        }
        // 其余情况需要隐藏，暂停音频
        JoJoAudioManager.getInstance().pause()

    }

    override fun currentWindow(activity: Activity?, fragment: Fragment?) {
        currentFragment = fragment
    }

    /**
     * If registerAudioCallback bails out because the context is not an Activity or extra has the
     * wrong type, isRegistered stays false and the next call retries.
     */
    override fun onCreated(context: Context) {
        if (isRegistered) return
        // 注册
        val mActivity =
            ActivityUtils.getActivityList().firstOrNull { it.javaClass.simpleName == "FeatureHomeActivity" }
        registerAudioCallback(mActivity ?: context)
    }

    /**
     * Audio is released only when FeatureHomeActivity, the preferred registration owner, is
     * destroyed; for any other Activity only its own views are removed.
     */
    override fun onDestory(context: Context) {
        if (context is Activity) {
            if (context.javaClass.simpleName == "FeatureHomeActivity") {
                releaseAudio(context)
            }
            releaseContext(context)
        }
    }

    /**
     * Unlike onDestory, this releases audio for whichever Activity is passed.
     */
    override fun onDestroyDirect(context: Context) {
        if (context is Activity) {
            releaseAudio(context)
            releaseContext(context)
        }
    }

    private fun releaseAudio(context: Context) {
        val act = context as? Activity
        val extra = config.extra
        if (act != null && extra != null && extra is FloatingAudioExtraInfo) {
            try {
                // 暂停播放
                val playStauts = JoJoAudioManager.getInstance().getCurrentAudioPlayState()
                // Only state 1 triggers a pause before disconnecting; any other state disconnects
                // directly.
                if (playStauts != null && playStauts == 1) {
                    JoJoAudioManager.getInstance().pause()
                }
                // 切断连接
                JoJoAudioManager.getInstance().disconnectAndStopService(act, extra.audioServiceClz)
                isRegistered = false

            } catch (e: Exception) {
                JoJoLogger.setTag("故事悬浮窗").e("释放资源异常, ${e.message}")
            }
        }
    }

    private fun closeWindow(context: Context) {
        // 隐藏悬浮窗
        JoJoWindowManager.INSTANCE.hide(JoJoWindowConfig.DEFAULT_CONFIG_ID, this::class.java)
        releaseAudio(context)
    }

    /**
     * 注册音频
     */
    private fun registerAudioCallback(context: Context) {
        val act = context as? Activity
        val extra = config.extra
        if (act != null && extra != null && extra is FloatingAudioExtraInfo) {
            JoJoAudioManager.getInstance().setAudioChangeCallBack(object :
                    JoJoAudioManager.JoJoAudioChangeCallBack {
                override fun metadataChange(metadata: MediaMetadataCompat) {
                    currentMeta = metadata
                    updataMetadata(metadata)
                }

                // Refreshes the views only when no metadata is stored yet or when any of album,
                // media or hub id differs. For example, stored ids (3, 10, 2) against new ids (3,
                // 11, 2) trigger an update. currentMeta itself is not overwritten here.
                override fun playbackStateChanged(playState: Int) {
                    val mediaData = JoJoAudioManager.getInstance().getCurrentAudioMetadata()
                    if (mediaData != null) {
                        val (albumId, mediaId, hubId) = getAudioBaseInfo(mediaData)
                        val oldInfo = currentMeta?.let {
                            getAudioBaseInfo(
                                    it
                            )
                        }
                        if (oldInfo == null) {
                            updataMetadata(mediaData)
                        } else {
                            val (oldAlbumId, oldMediaId, oldHubId) = oldInfo
                            if (oldAlbumId != albumId || oldMediaId != mediaId || oldHubId != hubId) {
                                updataMetadata(mediaData)
                            }
                        }
                    }
                    currentAudioState = playState
                    when (playState) {
                        5 -> {
                            // 停止旋转动画
                            floatingViews.forEach {
                                it?.pauseRotationAnimation()
                            }
                            val extra = config.extra
                            // When errorAction returns true, the window is hidden and audio
                            // released; false or a missing action leaves it open.
                            if (extra != null && extra is FloatingAudioExtraInfo) {
                                if (extra.errorAction?.invoke() == true) {
                                    closeWindow(context)
                                }
                            }
                        }
                        6 -> {
                            // 停止旋转动画
                            floatingViews.forEach {
                                it?.pauseRotationAnimation()
                            }
                            // The fragment is matched through its toString text, so the error
                            // action is skipped while the story play fragment is current.
                            if (currentFragment != null && currentFragment.toString().contains("FeatureStoryMediaPlayFragment")){
                                JoJoLogger.setTag("故事悬浮窗").i("不需要任何操作")
                            }else {
                                val extra = config.extra
                                if (extra != null && extra is FloatingAudioExtraInfo) {
                                    if (extra.errorAction != null) {
                                        // Here the action's return value is ignored, so the window
                                        // is never closed from this branch.
                                        extra.errorAction!!.invoke()
                                    }
                                }
                            }


                        }
                        1 -> {
                            // 开始旋转动画
                            floatingViews.forEach {
                                it?.startRotationAnimation()
                            }
                        }
                        else -> {
                            // 停止旋转动画
                            floatingViews.forEach {
                                it?.pauseRotationAnimation()
                            }
                        }
                    }
                }

                override fun serviceConnectSuccess() {
                    // 连接成功
                }

                override fun serviceConnectFail() {
                    // 连接失败
                }
            })
            // The callback is installed before connecting so that events raised during or right
            // after the connection are not missed.
            JoJoAudioManager.getInstance().connectAudioService(act, extra.audioServiceClz)
            isRegistered = true
        }
    }

    private fun releaseContext(context: Activity) {
        val iterator = floatingViews.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item != null) {
                val itemContext = item.context
                // Views whose context is not an Activity are never removed here.
                if (itemContext is Activity) {
                    if (itemContext == context) {
                        (item.parent as? ViewGroup)?.removeView(item)
                        iterator.remove()
                    }
                }
            }
        }
    }

    private fun updataMetadata(meta: MediaMetadataCompat) {
        val iterator = floatingViews.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item != null) {
                val itemContext = item.context
                // Prunes views of destroyed activities while pushing metadata, so the list does
                // not keep growing with dead views between releaseContext calls.
                if (itemContext is Activity && itemContext.isDestroyed) {
                    (item.parent as? ViewGroup)?.removeView(item)
                    iterator.remove()
                } else {
                    item.initAudioInfo(meta)
                }
            }
        }

    }

    private fun initViewPlayingState(view: JoJoFloatingAudioView){
        JoJoAudioManager.getInstance().getCurrentAudioMetadata()?.let { metaData ->
            view.initAudioInfo(metaData)
            // A state of 1 starts rotation; any other state calls stopRotationAnimation, unlike
            // the callback, which pauses.
            currentAudioState?.let { audioState ->
                if(audioState == 1) view.startRotationAnimation() else view.stopRotationAnimation()
            }
        }
    }

    /**
     * Each id is read as a string and parsed; a missing key or a non-numeric value gives null, so
     * "42" becomes 42 while "abc" becomes null.
     */
    private fun getAudioBaseInfo(meta: MediaMetadataCompat): Triple<Int?, Int?, Int?> {
        val albumId = meta.getString("android.media.metadata.DISPLAY_ALBUMID")?.toIntOrNull()
        val mediaId = meta.getString("android.media.metadata.MEDIA_ID")?.toIntOrNull()
        val hubId = meta.getString("android.media.metadata.DISPLAY_HUBID")?.toIntOrNull()
        return Triple(albumId, mediaId, hubId)
    }

}
