/*
 * A fixed-size RelativeLayout centres one bordered text view that shows the current user id and
 * today's date, and it pulses its own alpha while attached to a window. The constructor sizes the
 * layout and builds the child once. Attaching starts the pulse, subscribes to EventBus and
 * rewrites the text. A login event rewrites the text again. Detaching cancels the animator and
 * unsubscribes, so a later attach starts everything again.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.ralneza.jaltetro.android.common.repository.basic.event.OnLoginSucceedEvent
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.blankj.utilcode.util.TimeUtils
import com.braronix.commonres.R
import com.braronix.commonres.widget.screenrecordmonitor.JoJoBorderTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class BreathingTipView : RelativeLayout {

    private var borderTv : JoJoBorderTextView? = null

    private var breathingAnimator: ObjectAnimator? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, def: Int): super(context, attrs, def) {
        // Width and height come from dimension resources already in pixels, and toInt truncates
        // any fraction.
        layoutParams = ViewGroup.LayoutParams(
            context.resources.getDimension(R.dimen.base_sw_dp_200).toInt(),
            context.resources.getDimension(R.dimen.base_sw_dp_70).toInt(),
        )
        setupView(createChildView())
    }

    private fun createChildView(): View? {
        val childView = JoJoBorderTextView(context)
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the size is not
        // scaled a second time.
        childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, childView.context.resources.getDimension(R.dimen.base_sw_dp_14))
        childView.setTextColor(Color.parseColor("#b2b2b2"))
        childView.setStrokeWidth(10F)
        val dateText = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd")
        childView.setText2("id:${UserStorage.me.userId} t:${dateText}")
        borderTv = childView
        return childView
    }

    private fun setupView(contentView: View?) {
        val lps = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lps.addRule(CENTER_IN_PARENT)
        contentView?.let { addView(it, lps) }
    }

    private fun startBreathingAnimation() {
        // The three keyframes sit at fractions 0, 0.5 and 1, so over 4000 ms alpha rises from 0.3
        // to full at about 2000 ms and falls back to 0.3. Because each cycle starts and ends at
        // 0.3, RESTART shows no jump between cycles.
        breathingAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.3f, 1f, 0.3f).apply {
            duration = 4000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.also {
            it.start()
        }
    }

    private fun stopBreathingAnimation() {
        breathingAnimator?.cancel()
        // Clearing the field lets onAttachedToWindow tell that a new animator is needed.
        breathingAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new animator is built only when none exists or the existing one has stopped, so a
        // repeated attach does not stack pulses.
        if (breathingAnimator == null || breathingAnimator?.isRunning() != true) {
            startBreathingAnimation()
        }
        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The text is rebuilt because the user id or the date may have changed while the view was
        // detached.
        refreshUserContent()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopBreathingAnimation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun refreshUserContent() {
        borderTv?.let {
            val dateText = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd")
            it.setText2("id:${UserStorage.me.userId} t:${dateText}")
        }
    }

    /**
     * MAIN delivery keeps setText2 on the UI thread, whichever thread posts the login event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserIdChanged(evt: OnLoginSucceedEvent) {
        refreshUserContent()
    }
}
