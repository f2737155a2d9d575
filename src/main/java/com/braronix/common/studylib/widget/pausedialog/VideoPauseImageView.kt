/*
 * Shows a full-screen overlay during a video pause, with an image, an optional audio clip and a
 * button whose label comes from the data. setData fills the views and disables the button, and
 * playAudio enables it again when the audio ends, or after 5 seconds if the audio does not resolve
 * to a URL. Each time the button is enabled, learnTimer starts. Clicking the button sends a click
 * event with that elapsed time and the course details, hides the overlay and notifies the
 * listener. Detaching the view disposes the audio player.
 */
package com.braronix.common.studylib.widget.pausedialog

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.LearnTimer
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.commonsdk.utils.ImageLoaderUtil
import kotlinx.android.synthetic.main.common_study_video_pause_view_image.view.*

class VideoPauseImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Restarted each time the button is enabled, so used_time in the click event counts from that
    // moment to the click.
    private val learnTimer = LearnTimer(context)

    var lessonKey:String? = null
    var videoPauseViewListener: VideoPauseViewListener? = null
    private var music: Music? = null
    // Kept after the overlay hides, so the click handler reads the data that was shown last.
    private var pauseImageData: PauseImageData? = null
    // A Handler made with no looper argument uses the looper of the thread that builds the view,
    // so the 5-second enable runs on that thread.
    private val delayHandler = Handler()
    // Kept as one instance so playAudio can cancel a pending enable that an earlier setData call
    // posted.
    private val enableNextRunnable = Runnable { canNext(true) }

    init {
        View.inflate(context, R.layout.common_study_video_pause_view_image, this)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        isClickable = true
        setBackgroundColor( ContextCompat.getColor(context, R.color.public_black_70))

        video_ready_txt.setOnClickListener {
            // If setData was never called, no event is sent, but the overlay still hides and the
            // listener is still notified.
            pauseImageData?.let {
                SensorDataProvider.addElementName(it.buttonText ?: "")
                    .put("material_id", it.indexOfList +1 )
                    .put("used_time", learnTimer.time)
                    .put("business_type", "卡片互动").apply json@{
                        // Course fields are added only when storage returns course info for
                        // lessonKey; otherwise the event goes out without them.
                        LessonDataStorage.me.getCourseInfo(lessonKey)?.apply {
                            this@json.put("class_id",classId)
                            this@json.put("lesson_name",scheduleName)
                            this@json.put("course_name",courseName)
                        }
                    }.let {
                        BuriedPoint.marker.setAppClickElement(video_ready_txt,it)
                    }
            }

            visibility = GONE
            videoPauseViewListener?.videoPauseHide();
        }
    }

    fun setData(data: PauseImageData?) {
        // Null data changes nothing, so the overlay keeps its current content and visibility.
        if (data == null) return
        pauseImageData = data
        visibility = VISIBLE
        // The button starts disabled here; only the audio completing or the fallback runnable in
        // playAudio enables it again.
        canNext(false)
        setImage(data.image)
        playAudio(data.audio)

        // A null buttonText leaves the label from the previous data in place.
        data.buttonText?.let {
            video_ready_txt.text = it
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseMusic()
    }

    private fun releaseMusic(){
        music?.dispose()
        music = null
    }

    private fun playAudio(audio: String?) {
        // Disposes the previous clip so two items never play over each other.
        releaseMusic()
        // Cancels a fallback still pending from earlier data, so the old 5-second timer cannot
        // enable the button for the new item.
        delayHandler.removeCallbacks(enableNextRunnable)

        val audioUrl = StepResourceManager.getResourceUrl(audio)

        if (audioUrl != null) {
            if (music == null) {
                music = TinyAudio.newMusic()
            }
            music?.play(audioUrl)
            music?.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    canNext(true)
                }
            })
        } else {
            // Without playable audio, the button is enabled 5000 ms after the data is shown.
            delayHandler.postDelayed(enableNextRunnable, 5000)
        }
    }

    private fun setImage(image: String?) {
        if(image == null){
            // INVISIBLE rather than GONE, so the image area still takes up space in the layout.
            video_ready_Img.visibility = View.INVISIBLE
            return
        }

        val imageUrl = StepResourceManager.getResourceUrl(image)

        // If the URL does not resolve, nothing is loaded and the image visibility stays as it was.
        if (imageUrl != null) {
            ImageLoaderUtil.loadImage(context,imageUrl,video_ready_Img)
            video_ready_Img.visibility = View.VISIBLE
        }

        // Sizing needs a local file to read the dimensions from; when there is none, the layout
        // keeps its current size.
        var pic_w_h = this.getImageWH(image) ?: return

        val widthPic = pic_w_h[0]
        val heightPic = pic_w_h[1]
        // Skips sizing when a dimension is zero, which also avoids dividing by zero below.
        if (widthPic == 0 || heightPic == 0) return

        val paramer = video_ready_Img?.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.LinearLayout.LayoutParams")
        paramer as LinearLayout.LayoutParams?

        if (ScreenUtils.isPortrait()) {
            // Portrait keeps the aspect ratio at a fixed width: for an 800×600 picture, height =
            // 600 × width / 800, which is three quarters of the width, truncated by integer
            // division.
            paramer.width = ConvertUtils.dp2px(335f)
            paramer.height = heightPic * paramer.width / widthPic
        } else {
            // Landscape fixes the height instead: for an 800×600 picture, width = 800 × height /
            // 600.
            paramer.height = ConvertUtils.dp2px(210f)
            paramer.width = widthPic * paramer.height / heightPic
        }
        video_ready_Img?.layoutParams = paramer //使设置好的布局参数应用到控件
    }

    private fun canNext(next: Boolean) {
        video_ready_txt.setEnabled(next)
        if (next) {
            video_ready_txt.setTextColor(ContextCompat.getColor(context, R.color.public_black_0))
            learnTimer.startTimer()
        } else {
            video_ready_txt.setTextColor(Color.parseColor("#CED4D8"))
        }
    }

    /*
     * 获取图片的宽和高
     */
    private fun getImageWH(imagePath: String): IntArray? {
        val filePath = StepResourceManager.getFilePath(imagePath) ?: return null

        var pic_w_h = IntArray(2)
        val options = BitmapFactory.Options()
        // Fills only the dimensions into options; no pixels are loaded.
        options.inJustDecodeBounds = true//不去真的解析图片，只是获取图片的头部信息，包含宽高等
        BitmapFactory.decodeFile(filePath, options)
        //得到宽高
        pic_w_h[0] = options.outWidth

        pic_w_h[1] = options.outHeight

        return pic_w_h
    }

}
