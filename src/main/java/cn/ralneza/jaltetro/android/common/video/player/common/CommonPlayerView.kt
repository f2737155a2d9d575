/*
 * Builds a video player view whose control view is configured from a PlayerConfig and an
 * OnControlViewListener. initConfig stores both, and onInitView pushes them into a
 * CommonControlView: vod path groups, playback speeds, a visibility controller, the skip and
 * first-lock flags, the listener, and then configViewFinish. The public helpers forward progress,
 * lock, show/hide, vod selection and seek-bar marks to the control view through safe casts, so
 * they do nothing while controlView is null or not a CommonControlView.
 */
package cn.ralneza.jaltetro.android.common.video.player.common

import android.content.Context
import android.util.AttributeSet

import cn.ralneza.android.core.videoplayer.player.VideoPlayerView
import cn.ralneza.android.core.videoplayer.ui.ControlView
import cn.ralneza.android.core.videoplayer.ui.LoadingView
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.bean.SeekBarMarkEntity
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath
import cn.ralneza.jaltetro.android.common.video.listener.OnControlViewListener
import cn.ralneza.jaltetro.android.common.video.player.common.controller.BackButton
import cn.ralneza.jaltetro.android.common.video.player.common.controller.BottomLayout
import cn.ralneza.jaltetro.android.common.video.player.common.controller.CloseButton
import cn.ralneza.jaltetro.android.common.video.player.common.controller.CommonVisibilityController
import cn.ralneza.jaltetro.android.common.video.player.common.controller.LockButton
import cn.ralneza.jaltetro.android.common.video.player.common.controller.ProgressLockBar
import cn.ralneza.jaltetro.android.common.video.player.common.controller.ProgressLockBarBg
import cn.ralneza.jaltetro.android.common.video.player.common.controller.ShipButton
import cn.ralneza.jaltetro.android.common.video.player.common.controller.VideoControlViewCtl
import cn.ralneza.jaltetro.android.common.video.player.setting.VodDns

import com.blankj.utilcode.util.GsonUtils

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

open class CommonPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : VideoPlayerView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Stays null until initConfig runs, and onInitView does nothing while it is null.
     */
    protected var config: PlayerConfig? = null

    protected var listener: OnControlViewListener? = null

    /**
     * Because the function is inline with a reified T, the cast is checked against the subclass
     * the caller asks for, so a control view of another type fails at this cast.
     */
    protected inline fun <reified T : CommonControlView> getTypedControlView(): T {
        return controlView as T
    }

    /**
     * Hook that subclasses override to adjust a CommonVisibilityController before the control view
     * receives it; the default lambda does nothing.
     */
    protected open fun initCommonVisibilityController(): ((CommonVisibilityController) -> Unit) {
        return {}
    }

    override fun initLoadingView(): LoadingView {
        return CommonPlayerLoadingView(context)
    }

    override fun initControlView(): ControlView {
        return CommonControlView(context)
    }

    /**
     * Guarded on config so that a call before initConfig skips the control-view setup instead of
     * failing.
     */
    override fun onInitView() {
        this.config?.let {
            initControlView(it, listener)
        }
    }

    /**
     * Both fields are assigned before onInitView so that it sees them; if no control view exists
     * yet, nothing is pushed here and the setup waits for a later onInitView call.
     */
    fun initConfig(config: PlayerConfig, listener: OnControlViewListener?) {
        this.config = config
        this.listener = listener
        if (controlView != null) {
            onInitView()
        }
    }

    fun syncProgress(progress: Long) {
        (controlView as? CommonControlView)?.syncProgress(progress)
    }

    fun lock() {
        (controlView as? CommonControlView)?.onLockButtonClick()
    }

    fun showControlView() {
        (controlView as? CommonControlView)?.show(false)
    }

    fun hideControlView() {
        (controlView as? CommonControlView)?.hide(false)
    }

    /**
     * A null id is ignored, so the current vod selection stays as it is.
     */
    fun syncVod(selectedVodPathId: String?) {
        if (selectedVodPathId == null) {
            return
        }
        (controlView as? CommonControlView)?.updateVodSelected(selectedVodPathId)
    }

    fun initMarkView(
        config: PlayerConfig,
        totalProgess: Int,
        markClickBlock: ((markEntity: SeekBarMarkEntity) -> Unit) = {}
    ) {
        // Each mark point becomes a SeekBarMarkEntity whose progress is its time times 1000, e.g.
        // time 12 gives progress 12000; a null markPoints list skips the whole chain.
        config.markPoints?.map { mark ->
            SeekBarMarkEntity().also {
                it.progress = mark.time * 1000
                it.id = mark.id
                it.time = mark.time
            }
        }?.distinctBy {
            // Only the first mark for each time is kept, so two points at the same time draw one
            // mark.
            it.time
        }?.let {
            (controlView as? CommonControlView)?.initMarks(it, totalProgess, markClickBlock)
        }
    }

    private fun initControlView(
        config: PlayerConfig, listener: OnControlViewListener?
    ) {
        // Serializing config.path to JSON and parsing it back yields a typed list of VideoVodDns;
        // if that conversion throws, paths is null and the vod setup below is skipped.
        val modelType: Type = object : TypeToken<ArrayList<VideoVodDns>>() {}.type
        val paths: ArrayList<VideoVodDns>? = config.path?.let {
            runCatching {
                GsonUtils.fromJson<ArrayList<VideoVodDns>?>(GsonUtils.toJson(it), modelType) as ArrayList<VideoVodDns>
            }.getOrNull()
        }
        if (paths != null) {
            val completePathList = mutableListOf<VodDns.CompletePath>()
            // groupName takes the group's name before that name is replaced by its 1-based index,
            // so the original label survives in groupName.
            paths.forEachIndexed { index, videoVodDns ->
                videoVodDns.groupName = videoVodDns.name
                videoVodDns.videoVodPaths?.forEachIndexed { index1, videoVodPath: VideoVodPath ->
                    videoVodPath.id = "${index}-${index1}"
                    videoVodDns.name = "${index + 1}"
                    completePathList.add(
                        VodDns.CompletePath.convert(
                            videoVodDns,
                            videoVodPath
                        )
                    )
                }
            }
            (controlView as? CommonControlView)?.initVodDns(completePathList)
        }
        // The pair's first value is the list of speeds and its second the default, which is both
        // shown in the control view and applied to the player.
        config.speeds?.let {
            val speeds = it.first
            val defaultSpeed = it.second
            (controlView as? CommonControlView)?.initSpeed(speeds, defaultSpeed)
            getPlayer()?.setSpeed(defaultSpeed)
        }

        // A visibility controller from the config is passed to the control view whatever its type,
        // but the subclass hook only sees it when it is a CommonVisibilityController.
        if (config.visController != null) {
            if (config.visController is CommonVisibilityController) {
                initCommonVisibilityController().invoke(
                    config.visController as CommonVisibilityController
                )
            }
            (controlView as? CommonControlView)?.let { view ->
                config.visController?.let { view.initVisController(it) }
            }
        } else {
            // Without a configured controller, a default one is built from the config flags, and
            // its lambda returns the list of controls with their visibility.
            val ret = CommonVisibilityController {
                val uis = mutableListOf<VideoControlViewCtl>()
                uis.add(
                    CloseButton(
                        show = config.showClose
                    )
                )
                // The back button's second argument depends on firstLockScreen, so the first-lock
                // state changes how this button is set up.
                uis.add(
                    BackButton(
                        config.showBackButton,
                        if (config.firstLockScreen) 4 else 0
                    )
                )
                // Three exclusive cases: with controls disabled, the lock button, lock bar and
                // bottom layout are hidden and no lock-bar background entry is added; with skip
                // on, only the skip button is shown; otherwise showLockView decides the lock
                // button, lock bar and its background, and the bottom layout is shown.
                if (!config.enableControlView) {
                    uis.add(
                        LockButton(
                            show = false
                        )
                    )
                    uis.add(
                        ProgressLockBar(
                            show = false
                        )
                    )
                    uis.add(
                        BottomLayout(
                            show = false
                        )
                    )
                } else if (config.showSkip) {
                    uis.add(
                        ShipButton(
                            show = true
                        )
                    )
                    uis.add(
                        LockButton(
                            show = false
                        )
                    )
                    uis.add(
                        ProgressLockBar(
                            show = false
                        )
                    )
                    uis.add(
                        ProgressLockBarBg(
                            show = false
                        )
                    )
                    uis.add(
                        BottomLayout(
                            show = false
                        )
                    )
                } else {
                    // All three lock-related controls share one visibility, so they are always
                    // shown or hidden together.
                    if (config.showLockView) {
                        uis.add(
                            LockButton(
                                show = true
                            )
                        )
                        uis.add(
                            ProgressLockBar(
                                show = true
                            )
                        )
                        uis.add(
                            ProgressLockBarBg(
                                show = true
                            )
                        )
                    } else {
                        uis.add(
                            LockButton(
                                show = false
                            )
                        )
                        uis.add(
                            ProgressLockBar(
                                show = false
                            )
                        )
                        uis.add(
                            ProgressLockBarBg(
                                show = false
                            )
                        )
                    }
                    uis.add(
                        BottomLayout(
                            show = true
                        )
                    )
                }
                return@CommonVisibilityController uis
            }
            // The hook runs before the control view receives the default controller, so a
            // subclass's changes are in place when the view applies it.
            initCommonVisibilityController().invoke(ret)
            (controlView as? CommonControlView)?.initVisController(ret)
        }

        (controlView as? CommonControlView)?.initSkipUIVisibility(config.showSkip)

        (controlView as? CommonControlView)?.setFirstLockScreen(config.firstLockScreen)

        (controlView as? CommonControlView)?.listener = listener

        (controlView as? CommonControlView)?.configViewFinish()
    }
}
