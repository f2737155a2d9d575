/*
 * Shows an NPC character on the home card, driven by PAG animations. When the view is attached,
 * the NPC plays a one-shot speak animation with a random line chosen by `userStatus`, then
 * switches to an endless idle loop. A timer replays the speak animation every 10 seconds. A click
 * plays one of three random click animations, then returns to the loop and logs an event.
 * Detaching pauses the animation and cancels the timer, and `dealScroll` fades the card out while
 * it is scrolled fully off the left edge.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course.newcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider

import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeNpcBinding
import com.solbeno.box.book.features.home.pkg.listener.SimplePagListener
import com.solbeno.box.book.features.home.pkg.model.bean.UserStatus
import com.solbeno.box.book.features.home.pkg.model.bean.getUserStatusStr

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.libpag.PAGView

/**
 *
 * @description NPC 角色卡
 *
 */
class HomeNpcCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this FrameLayout (attachToParent true), so the
     * binding's views are this view's children.
     */
    private val binding = DataBindingUtil.inflate<ViewHomeNpcBinding>(
        LayoutInflater.from(context),
        R.layout.view_home_npc,
        this,
        true
    )

    /**
     * Handle to the single pending speak timer; it is disposed before each restart and on detach,
     * so at most one timer is ever pending.
     */
    private var timerDispose: Disposable? = null

    /**
     * Chooses the pool that speak lines are drawn from, and is sent as custom_state with the click
     * event.
     */
    var userStatus = UserStatus.NOT_LOGIN

    /**
     * Records whether the card is currently faded out, so each fade or resume runs once per
     * crossing rather than on every scroll call.
     */
    private var isHide = false

    init {
        // Clipping is turned off so the NPC and its speech text can draw outside the card's
        // bounds.
        this.clipChildren = false
        this.clipToPadding = false
        binding.pagNpc.setOnSingleClickListener {
            onNpcClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach, the paused animation resumes where it stopped and the timer is
        // restarted. On the first attach, the speak animation plays immediately instead.
        if (isPause) {
            binding.pagNpc.resume()
            startSpeakTimer()
            isPause = false
        } else {
            playSpeakAnim()
        }
    }

    /**
     * Set only by onDetachedFromWindow and cleared on the next attach.
     */
    private var isPause = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.pagNpc.pause()
        timerDispose?.dispose()
        isPause = true
    }

    /**
     * Must be called by the owner on each scroll. For example, x = -120 and width = 100 gives -20
     * ≤ 0, so the card fades out; once x + width is back above 0, it fades in.
     */
    fun dealScroll() {
        val location = IntArray(2)
        binding.pagNpc.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // A location of (0, 0) is treated as unknown, and the call changes nothing.
        if (x == 0 && y == 0) return
        if (x + binding.pagNpc.width <= 0) {
            if (!isHide) {
                isHide = true
                animate().alpha(0f).setDuration(300L).start()
                binding.pagNpc.pause()
            }
        } else {
            if (isHide) {
                isHide = false
                animate().alpha(1f).setDuration(300L).start()
                binding.pagNpc.resume()
            }
        }
    }

    private fun onNpcClick() {
        playClickAnim()
        // Sends the click event after starting the animation, tagged with the current user status
        // string.
        BuriedPoint.marker.setClick(
            SensorDataProvider.addElementName("JOJOUP主页_NPC_1")
                .put("\$screen_name", "JOJOUP主页")
                .put("custom_state", userStatus.getUserStatusStr())
        )
    }

    private fun getClickRes(): String {
        return listOf(
            "home_card_npc_click1.pag",
            "home_card_npc_click2.pag",
            "home_card_npc_click3.pag"
        ).random()
    }

    private fun getSpeakText(): String {
        return when (userStatus) {
            UserStatus.NOT_LOGIN -> listOf(
                "登录就可以看到完整内容哟！",
                "JOJOUP易入脑，王者争霸我来搞。",
                "还没注册？点右上角加入我们吧！",
                "千里之行，始于jojoup！。",
                "花花世界迷人眼，学好知识登高山。",
                "登录后还能参加王者争霸哟！",
                "莫等闲，白了少年头，速来jojoup",
                "阳光总在风雨后，只学一遍可不够。",
                "万丈高楼平地起，知识积累靠自己。",
                "不怕犯错，能改就行！"
            ).random()

            UserStatus.NO_CLASS -> listOf(
                "jojoup常常看，相同问题不再犯。",
                "花花世界迷人眼，学好知识登高山。",
                "心若在，梦就在，jojoup常来看。",
                "JOJOUP易入脑，王者争霸我来搞。",
                "磨刀不误砍柴工，积累知识才轻松。",
                "阳光总在风雨后，只看一遍可不够。",
                "上线有何求，王者争霸来碰头。",
                "但使龙城飞将在，王者争霸进决赛。",
                "万丈高楼平地起，知识积累靠自己。",
                "英雄不问出处，知识你得巩固。"
            ).random()

            else -> listOf(
                "jojoup常常看，相同问题不再犯。",
                "花花世界迷人眼，学好知识登高山。",
                "心若在，梦就在，jojoup常来看。",
                "JOJOUP易入脑，王者争霸我来搞。",
                "磨刀不误砍柴工，积累知识才轻松。",
                "阳光总在风雨后，只看一遍可不够。",
                "上线有何求，王者争霸来碰头。",
                "但使龙城飞将在，王者争霸进决赛。",
                "万丈高楼平地起，知识积累靠自己。",
                "英雄不问出处，知识你得巩固。"
            ).random()
        }
    }

    private fun startSpeakTimer() {
        timerDispose?.dispose()
        // Fires once after 10 seconds. Because playSpeakAnim calls back into this method, the
        // speak animation repeats every 10 seconds while the view is attached.
        timerDispose = Observable.timer(10L, TimeUnit.SECONDS)
            .compose(RxJava2Util.io2main())
            .subscribe {
                playSpeakAnim()
            }
    }

    private fun playSpeakAnim() {
        binding.tvSpeak.text = getSpeakText()
        // The old listener is cleared before stopping, so an end callback from the previous
        // animation cannot trigger playLoopAnim over the new one.
        binding.pagNpc.clearAnimationListener()
        binding.pagNpc.stop()
        binding.pagNpc.loadResource("home_card_npc_speak.pag")
            .setAnimationListener(object : SimplePagListener() {
                override fun onAnimationEnd(view: PAGView) {
                    playLoopAnim()
                }
            })
            .setRepeatCount(1)
            .play()
        startSpeakTimer()
    }

    /**
     * This does not restart the speak timer, so a pending speak can cut a click animation short.
     */
    private fun playClickAnim() {
        binding.pagNpc.clearAnimationListener()
        binding.pagNpc.stop()
        binding.pagNpc.loadResource(getClickRes())
            .setAnimationListener(object : SimplePagListener() {
                override fun onAnimationEnd(view: PAGView) {
                    playLoopAnim()
                }
            })
            .setRepeatCount(1)
            .play()
    }

    private fun playLoopAnim() {
        binding.pagNpc.clearAnimationListener()
        binding.pagNpc.stop()
        binding.pagNpc.loadResource("home_card_npc_loop.pag")
            .setRepeatCount(0)
            .play()
    }
}
