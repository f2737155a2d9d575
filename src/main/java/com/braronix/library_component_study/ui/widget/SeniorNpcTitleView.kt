/*
 * Shows a question's NPC character animation above an optional title with a voice button, and
 * hides the whole view when the data has no NPC entries. `update` must run before the `playAnswer`
 * methods because it creates the SVGA parser and picks the normal, right and wrong animation paths
 * from `titleNpc`. `setOnTitleViewListener` should come before `update`, since `update` reads the
 * `showTitle` flag from the template captured there. Voice taps, playback completion and playback
 * errors are all reported back to the listener.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import cn.ralneza.android.core.base.audio.interfaces.Music

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.model.TitleInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.VoiceMarkView
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.service.OnLayoutTitleViewListener

class SeniorNpcTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0,
                                                   defStyleRes: Int = 0):
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), IQuestionTitleView {

    private var data: TitleInfo? = null
    private var mListener: OnLayoutTitleViewListener? = null
    private var templateInfo: TemplateInfo? = null

    private var mVoiceMarkView: VoiceMarkView? = null
    private var mSeniorTitleView: TextView? = null
    private var mIvNpcView: SVGAImageView? = null
    /**
     * A new parser is created on every `update` call that has NPC entries.
     */
    private lateinit var mParser: SVGAParser
    /**
     * The three paths are only ever assigned, never cleared, so a status missing from a later
     * `update` keeps the path from an earlier one.
     */
    private var mNormalNpcSvga: String? = null
    private var mAnswerRightNpcSvga: String? = null
    private var mAnswerErrNpcSvga: String? = null

    init {
        // Attaching to this `FrameLayout` makes the inflated children findable by the
        // `findViewById` calls in `update`.
        LayoutInflater.from(context).inflate(R.layout.study_component_ui_question_npc_layout, this, true)
    }

    override fun setOnTitleViewListener(onLayoutTitleViewListener: OnLayoutTitleViewListener) {
        mListener = onLayoutTitleViewListener
        // The template is copied once here; `update` uses this copy, while `startVoice` asks the
        // listener again.
        templateInfo = onLayoutTitleViewListener.getTemplate()
    }

    override fun update(data: TitleInfo) {
        // Returning here leaves `data` as it was from the previous `update` (or null), and
        // `startVoice` then acts on that older data.
        if(data.titleNpc.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        this.data = data
        mParser = SVGAParser(context)
        // 设置间距
        data.titleNpc?.let {
            //设置底部间距
            val layoutParams = layoutParams
            // This view must sit inside a `LinearLayout`: missing params throw here, and params of
            // another type fail the cast below.
            if (layoutParams == null) {
                throw  NullPointerException("null cannot be cast to non-null type android.widget.LinearLayout.LayoutParams")
            }
            (layoutParams as LinearLayout.LayoutParams).bottomMargin = try {
                Utils.getApp().resources.getDimension(R.dimen.base_sw_dp_16).toInt()
            } catch (e: Exception) {
                // Falls back to 16dp converted to pixels if the dimension lookup throws.
                ConvertUtils.dp2px(16.0f)
            }
            // Assigning the params back is what makes the changed margin take effect.
            this.layoutParams = layoutParams
        }

        // Entries with a null status or a status other than 0, 1 or 2 are ignored; when two
        // entries share a status, the later one wins.
        data.titleNpc?.forEach {
            if (it.characters_status != null && it.characters_status == 0) {
                mNormalNpcSvga = it.characters_svga
            }
            if (it.characters_status != null && it.characters_status == 1) {
                mAnswerRightNpcSvga = it.characters_svga
            }
            if (it.characters_status != null && it.characters_status == 2) {
                mAnswerErrNpcSvga = it.characters_svga
            }
        }

        mVoiceMarkView = findViewById(R.id.layout_title_voice)
        mSeniorTitleView = findViewById(R.id.tv_senior_npc_title)
        mIvNpcView = findViewById(R.id.iv_svga_npc)
        // With no title text, the voice mark's visibility is not touched here, so it keeps
        // whatever the layout or an earlier update gave it.
        if (data.title.isNullOrEmpty()) {
            mSeniorTitleView?.visibility = GONE
            if (!data.titleAudio.isNullOrEmpty()) {
                setVoice()
            }
        } else {
            mSeniorTitleView?.visibility = VISIBLE
            if (!data.titleAudio.isNullOrEmpty()) {
                mVoiceMarkView?.visibility = VISIBLE
                setVoice()
                if(templateInfo?.showTitle == 1) {
                    // The title is prefixed with a blank span `audioWidth` pixels wide, and the
                    // text follows after it.
                    val audioWidth = Utils.getApp().resources.getDimension(R.dimen.base_sw_dp_34).toInt()
                    SpanUtils.with(mSeniorTitleView).appendSpace(audioWidth).append(data.title ?: "").create()
                } else {
                    // Any `showTitle` other than 1, including a missing template, leaves the text
                    // view visible but empty.
                    mSeniorTitleView?.text = ""
                }
            } else {
                mVoiceMarkView?.visibility = GONE
                if(templateInfo?.showTitle == 1) {
                    SpanUtils.with(mSeniorTitleView).append(data.title ?: "").create()
                } else {
                    mSeniorTitleView?.text = ""
                }
            }
        }
    }

    /**
     * Both normal completion and a playback error call `onTitleAudioEnd`, so the listener's flow
     * continues even when the audio fails.
     */
    private fun setVoice() {
        mVoiceMarkView?.let {
            it.setOnClickListener { view ->
                mListener?.onPlayVoice()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            it.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    mListener?.onTitleAudioEnd()
                }
            })
            it.setOnErrorListener(object : Music.OnErrorListener {
                override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                    mListener?.onTitleAudioEnd()
                    return false
                }
            })
            it.setAudioUrl(StepResourceManager.getResourceUrl(data?.titleAudio))
        }
    }

    override fun stopVoice() {
        mVoiceMarkView?.stopAnimation()
    }

    override fun startVoice() {
        // For example, with title audio present but `autoPlay` 0, nothing plays and
        // `onTitleAudioEnd` is posted to the text view's queue, so the listener hears it after
        // `startVoice` returns rather than during it.
        if (data?.titleAudio != null && mListener?.getTemplate() != null && mListener?.getTemplate()?.autoPlay == 1) {
            mVoiceMarkView?.startPlay()
        } else {
            findViewById<TextView>(R.id.tv_senior_npc_title)?.post {
                mListener?.onTitleAudioEnd()
            }
        }
    }

    override fun getView(): View {
        return this
    }

    /**
     * Each `playAnswer` method plays the path chosen by status in the last `update`; a status with
     * no entry passes null, which can stop `playNpc` early.
     */
    fun playAnswerNormal() {
        playNpc(mNormalNpcSvga)
    }

    fun playAnswerRight() {
        playNpc(mAnswerRightNpcSvga)
    }

    fun playAnswerErr() {
        playNpc(mAnswerErrNpcSvga)
    }

    private fun playNpc(animationPath: String?) {
        val resourcePath = StepResourceManager.getResourceUrl(animationPath)

        // An unresolved path returns without touching the image view.
        if (resourcePath == null) {
            return
        }

        try {
            SVGASoundManager.get().init()
            // The path is opened through the content resolver as a `Uri`, so a path it cannot open
            // throws and is handled by the catch below.
            val inputStream = context.contentResolver.openInputStream(Uri.parse(resourcePath))
            inputStream?.let {
                mParser.decodeFromInputStream(it, animationPath ?: "", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mIvNpcView?.setVideoItem(videoItem)
                        mIvNpcView?.visibility = View.VISIBLE
                        // Shows frame 0 and starts playback from there.
                        mIvNpcView?.stepToFrame(0, true)
                    }

                    override fun onError() {
                        // On a decode failure the error is only logged, and the image view keeps
                        // its previous animation and visibility.
                        LogUtils.e("error")
                    }
                }, true)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtils.e("加载svga失败")
        }
    }
}
