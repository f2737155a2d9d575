/*
 * Follow-reading board that pairs the question view from ViewManager with a ReadAnswerView2 placed
 * inside a bottom sheet. Each update rewires the sheet and, 600 ms later, hands the question to
 * the read view. When the read view's voice ends, startGuideAnim either plays a one-time swipe tip
 * or starts the question view's answer. Sheet slides resize the read view, and whichever voice
 * starts playing stops the other. The MMKV flags firstTextType2 and firstBoardType2 decide whether
 * the decoder overlay and the swipe tip appear.
 */
package com.braronix.library_component_study.ui.board

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionContainerView
import com.braronix.library_component_study.manager.ViewManager
import com.braronix.library_component_study.service.OnAnswerListener
import com.braronix.library_component_study.ui.answer.ReadAnswerView2

/**
 * 课文跟读,单词跟读题目容器控件
 */
class ReadBoardView(context: Context) : AbstractBoardView<IQuestionContainerView>(context) {

    /**
     * Created together with the board. initBoard attaches it to layout_read, and startAnswer
     * passes it the question.
     */
    private var mReadView: ReadAnswerView2 = ReadAnswerView2(context)
    private var mBehavior: BottomSheetBehavior<View>? = null

    override fun getViewLayout(): Int {
        return R.layout.study_component_ui_board_read
    }

    override fun getQuestionView(): IQuestionContainerView? {
        return ViewManager().getQuestionView(boardInfo, context)
    }

    override fun update(data: BoardInfo) {
        super.update(data)
        needStop = false
        initBoard()
        //延迟开始答题
        Handler(Looper.getMainLooper()).postDelayed(
            { startAnswer() },
            600L
        )
    }

    private fun initBoard() {
        mBehavior = BottomSheetBehavior.from<View>(findViewById<RelativeLayout>(R.id.read_bottom_sheet))

        // Collapsed height of the sheet content: 110 dp converted to pixels. The read view also
        // uses it as its bottom height before any slide.
        val bottomHeight = ConvertUtils.dp2px(110f)
        mBehavior?.setBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                // Interpolates between the collapsed height and the full sheet height. Example:
                // with a 500 px sheet, bottomHeight 330 px and offset 0.5, the result is (500 −
                // 330) × 0.5 + 330 = 415 px. Offset 0 gives 330 and offset 1 gives 500.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    setDependencyPadding(
                        ((bottomSheet.height - bottomHeight) * slideOffset).toInt() + bottomHeight
                    )

                }
            })
        // An expanded sheet collapses, and a sheet in any other state expands. The click is then
        // reported to SensorsData auto-tracking.
        findViewById<LinearLayout>(R.id.ll_update_state).setOnClickListener { view ->
            //切换最终状态
            if (mBehavior != null && mBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<LinearLayout>(R.id.layout_read).addView(mReadView)
        // When the read view starts its voice, the question view's voice is stopped. When the read
        // view's voice ends, the guide animation flow begins.
        mReadView.setOnAnswerListener(object : OnAnswerListener {
            override fun onPlayVoice() {
                mIQuestionView?.stopVoice()
            }

            override fun onVoiceEnd() {
                startGuideAnim()
            }

        })

        setBottomHeight()
        setDependencyPadding(bottomHeight)

        // The elvis operator binds tighter than !=, so the decoder overlay shows only when
        // firstTextType2 is stored and equals 0.
        val first = MMKVUtil.getInstance().get("firstTextType2", 0)
        if (!(first == null || first ?: 0 != 0)) {
            findViewById<View>(R.id.layout_decoder)?.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the question view makes the delayed runnables in startGuideAnim and
        // startBoardAnm skip their calls on it after detach.
        mIQuestionView = null
    }

    override fun onPlayVoice() {
        super.onPlayVoice()
        mReadView.stopVoice()
    }

    /**
     * 设置与bottomSheet依赖的view需要的padding值
     * 并设置评测页面的布局
     */
    fun setDependencyPadding(bottom: Int) {
        mReadView.setBottomHeight(bottom)
    }

    private fun setBottomHeight() {
        findViewById<RelativeLayout>(R.id.bottom_content)?.postDelayed({
            // This runs 400 ms later so that bottom_content has been measured. It returns early if
            // the view can no longer be found.
            if (findViewById<RelativeLayout>(R.id.bottom_content) == null) return@postDelayed

            // The cap is in dp. Example: a portrait phone gets 620 dp, which is 1240 px at density
            // 2, and a taller bottom_content is resized to full width and 1240 px.
            val maxHeight = ConvertUtils.dp2px(maxHeight.toFloat())
            if (findViewById<RelativeLayout>(R.id.bottom_content).height > maxHeight) {
                findViewById<RelativeLayout>(R.id.bottom_content)?.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        maxHeight
                    )
            }
        }, 400)
    }

    private val maxHeight: Int
        get() = if (ScreenUtils.isPortrait()) {
            if (DeviceUtils.isTablet()) {
                712
            } else {
                620
            }
        } else {
            if (DeviceUtils.isTablet()) {
                412
            } else {
                326
            }
        }

    /**
     * 跟读题开始的引导动画
     */
    fun startGuideAnim() {
        val first = MMKVUtil.getInstance().get("firstTextType2", 0)
        val board = MMKVUtil.getInstance().get("firstBoardType2", 0) //引导+滑动展示的动画
        // The swipe tip runs only while firstTextType2 is non-zero or missing and firstBoardType2
        // is still 0. Otherwise answering starts after 600 ms and the decoder overlay is hidden.
        if ((first == null || first != 0) && board != null && board == 0) {
            startBoardAnm()
        } else {
            Handler().postDelayed({
                mIQuestionView?.startAnswer()
                findViewById<View>(R.id.layout_decoder)?.visibility = View.GONE
            }, 600)
        }
    }

    private fun startBoardAnm() {
        findViewById<AppCompatImageView>(R.id.board_swipe)?.visibility = View.VISIBLE
        findViewById<View>(R.id.layout_decoder)?.visibility = View.VISIBLE
        mIQuestionView?.stopVoice()

        // When the tip audio completes, the overlays are hidden and firstBoardType2 is set to 1,
        // so later guide calls take the 600 ms path.
        val music = TinyAudio.newMusic()
        music.play(com.braronix.common.studylib.R.raw.l4_video_newtip1)
        music.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                findViewById<AppCompatImageView>(R.id.board_swipe)?.visibility = View.GONE
                findViewById<View>(R.id.layout_decoder)?.visibility = View.GONE
                MMKVUtil.getInstance().put("firstBoardType2", 1)
            }
        })
        // Timeline from this call: the sheet expands at 1.5 s. At 3.5 s it collapses, the question
        // view starts answering and the decoder overlay hides.
        Handler().postDelayed({
            //黑板显示
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 1500)
        Handler().postDelayed({
            //黑板收缩
            mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            mIQuestionView?.startAnswer()
            findViewById<View>(R.id.layout_decoder)?.visibility = View.GONE
        }, 3500)

    }

    override fun startAnswer() {
        // needStop is reset after every call, so it suppresses only this one handover.
        if (!needStop) {
            val boardInfo = boardInfo
            if (boardInfo != null) {
                val question = boardInfo.question
                if (question != null) {
                    mReadView.update(question)
                }
            }
        }
        needStop = false
    }

    override fun continueAnswer() {
        onQuestionOver()
    }

    override fun getView(): ReadBoardView {
        return this
    }
}
