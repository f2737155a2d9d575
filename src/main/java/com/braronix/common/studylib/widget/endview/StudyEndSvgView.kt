/*
 * Builds the end-of-step screen: it inflates a layout, forwards replay, next and retry clicks to
 * one listener, and lets the caller set stars, result text, buttons, a background and a center
 * picture. The center shows either a static image or an SVGA animation. SVGA data is parsed from
 * assets or from a ContentResolver stream, and the shared parse callback resizes the view and
 * starts playback on the UI thread. Apart from the "endLocalDefault" marker, resource names are
 * turned into URLs through StepResourceManager before loading. Detaching from the window stops the
 * SVGA and the stored button animators.
 */
package com.braronix.common.studylib.widget.endview

import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.ralneza.android.core.titian.extension.loadImage

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil

import kotlinx.android.synthetic.main.common_study_end_svga_view.view.*

/**
 * 步骤结束svga组件
 */
class StudyEndSvgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IStudyEndView {

    // Set through setOnStudyEndViewListener; clicks before that do nothing because of the safe
    // calls.
    private var listener: IStudyEndView.OnStudyEndViewListener? = null
    // Kept so onDetachedFromWindow can stop the infinite pulse started in showNextButton.
    private var mAnimatorBtnNext : YoYo.YoYoString?=null
    private var mAnimatorBtnReplay : YoYo.YoYoString?=null
    // Asset file name played when the center SVGA is "endLocalDefault".
    private val defaultSVGA = "end_page_jojo.svga"

    init {
        View.inflate(context, R.layout.common_study_end_svga_view, this)
        // Lets child drawing, such as the pulse-scaled next button, extend past this layout's
        // bounds without being cut.
        setClipChildren(false)
        end_replay.setOnClickListener {
            listener?.onRelay()
        }
        end_next.setOnClickListener {
            listener?.onNextStep()
        }
        end_text_item.setOnClickListener {
            listener?.onRetry()
        }
    }

    // Reused by every loadSVGA call; post queues the view work on the UI thread, where
    // adjustSVGASize reads the view's current size.
    private var parserCallback = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            post {
                // The size is adjusted before the entity is attached, so playback starts in the
                // final box.
                adjustSVGASize(videoItem,end_svga_image)
                end_svga_image.videoItem = videoItem
                end_svga_image.startAnimation()
            }
        }

        override fun onError() {

        }
    }

    override fun showStar(star: Int) {
        end_star_view.visibility= View.VISIBLE
        end_star_view.addStarView(0,star,3)
    }

    /**
     * 更新完成文案
     */
    override fun updateHitText(hit: String) {
        end_text.text=hit
        // Shares end_text with setRetryText, so whichever of the two runs last decides the text
        // and whether end_retry shows.
        end_retry.visibility= View.GONE
    }

    /**
     * 设置不合格重试文案
     */
    override fun setRetryText(text: String) {
        end_text.text=text
        end_retry.visibility= View.VISIBLE
    }

    /**
     * 显示or隐藏下一步按钮
     */
    override fun showNextButton(btnImage: String?) {
        // A null or empty name hides the button. "endLocalDefault" shows a bundled drawable that
        // matches the orientation and returns before any pulse. Any other name is resolved and
        // loaded.
        if (btnImage.isNullOrEmpty()){
            end_next.visibility= View.GONE
        }else{
            if (btnImage == "endLocalDefault") {
                end_next.visibility= View.VISIBLE
                if(ScreenUtils.isLandscape()){
                    end_next.setImageResource(R.drawable.common_study_end_step_next_land)
                }else{
                    end_next.setImageResource(R.drawable.common_study_end_step_next_port)
                }
                return
            }
            val url = StepResourceManager.getResourceUrl(btnImage)
            url?.let {
                end_next.visibility= View.VISIBLE
                ImageLoaderUtil.loadImage(context, url, end_next)
            }
            // This runs even when the URL lookup returned null, and then the button keeps its
            // earlier visibility. Posting delays the pulse until the view has been laid out.
            end_next.post {  mAnimatorBtnNext=YoYo.with(Techniques.Pulse)
                    .duration(1200)
                    .repeat(YoYo.INFINITE)
                    .repeatMode(ValueAnimator.REVERSE).playOn(end_next)}
        }
    }

    /**
     * 是否展示重新游戏的按钮
     */
    override fun showReplayButton(replayImage: String?) {
        // Same rules as the next button, but there is no local marker and no animation.
        if (replayImage.isNullOrEmpty()){
            end_replay.visibility= View.GONE
        }else{
            val url = StepResourceManager.getResourceUrl(replayImage)
            url?.let {
                end_replay.visibility= View.VISIBLE
                ImageLoaderUtil.loadImage(context, url, end_replay)
            }
        }
    }

    /**
     * 显示中央jojo图片或者svga动画
     */
    override fun showCenterImage(svga: String?, image: String?) {
        // A non-empty svga wins over image. The marker plays the bundled asset, names ending in
        // ".svga" are parsed, and any other name is loaded as a static picture into the same view.
        if (!svga.isNullOrEmpty()) {
            if (svga == "endLocalDefault") {
                loadSVGA(defaultSVGA, true)
                return
            }
            if (svga.endsWith(".svga")) {
                loadSVGA(svga, false)
            } else {
                val url = StepResourceManager.getResourceUrl(svga)
                url?.let {
                    ImageLoaderUtil.loadImage(context, url, end_svga_image)
                }
            }
        } else {
            val url = StepResourceManager.getResourceUrl(image)
            url?.let {
                ImageLoaderUtil.loadImage(context, url, end_svga_image)
            }
        }
    }

    /**
     * 添加底部图片
     */
    override fun showBgImage(bgImage: String?) {
        // Null clears the image, and the marker keeps whatever the layout already shows.
        if (bgImage == null) {
            end_bg_image.setImageResource(0)
            return
        }
        if (bgImage == "endLocalDefault") {
            return
        }
        val url = StepResourceManager.getResourceUrl(bgImage)
        url?.let {
            end_bg_image.loadImage(url)
        }
    }

    override fun getView(): View = this

    override fun setOnStudyEndViewListener(listener: IStudyEndView.OnStudyEndViewListener) {
        this.listener = listener
    }

    // Local names are read from assets. Other names are resolved and opened through the
    // ContentResolver, so the resolved string must use a scheme it can open. The name doubles as
    // the parser cache key, and true closes the stream after decoding.
    private fun loadSVGA(url: String, isLocal: Boolean) {
        val svgaParser = SVGAParser(context)
        if (isLocal) {
            svgaParser.decodeFromAssets(url, parserCallback)
        } else {
            val uriStr = StepResourceManager.getResourceUrl(url)
            uriStr?.let {
                try {
                    val uri = Uri.parse(uriStr)
                    context.contentResolver.openInputStream(uri)?.let {
                        svgaParser.decodeFromInputStream(it, url, parserCallback, true)
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                    LogUtils.e("加载svga失败")
                }
            }
        }
    }
    // Square animations keep the current layout size. Every other case uses a 2:1 box: landscape
    // fixes height to base_sw_dp_150 and width to twice that. Tablet portrait fixes width to
    // base_sw_dp_300, and phone portrait uses the app screen width. For example, 1080 gives
    // 1080x540, and 1081 gives 1081x540 because of integer division.
    private fun adjustSVGASize(videoItem:SVGAVideoEntity,view:View){
        if (videoItem.videoSize.width==videoItem.videoSize.height){
            return
        }
        var width=view.width
        var height=view.height
        if (DeviceUtils.isTablet()){
            if (ScreenUtils.isLandscape()){
                val itemHeight=resources.getDimension(R.dimen.base_sw_dp_150)
                runCatching {
                    height=itemHeight.toInt()
                    width=height*2
                }
            }else{
                val itemWidth=resources.getDimension(R.dimen.base_sw_dp_300)
                runCatching {
                    width=itemWidth.toInt()
                    height=width/2
                }
            }
        }else{
            if (ScreenUtils.isLandscape()){
                val itemHeight=resources.getDimension(R.dimen.base_sw_dp_150)
                runCatching {
                    height=itemHeight.toInt()
                    width=height*2
                }
            }else{
               width= ScreenUtils.getAppScreenWidth()
                height=width/2
            }
        }
        val layoutParams =view.layoutParams
        layoutParams.width=width
        layoutParams.height=height
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin=view.resources.getDimension(R.dimen.base_sw_dp_8).toInt()
        // Reassigning the params is what triggers the relayout with the new size.
        view.layoutParams=layoutParams
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // true also clears the SVGA content, and the pulse is stopped so neither keeps animating
        // after the view is removed.
        end_svga_image.stopAnimation(true)
        mAnimatorBtnNext?.stop()
        mAnimatorBtnReplay?.stop()
    }
}
