/*
 * Wraps a libpag PAGView in a FrameLayout and pairs its animation with sound played through an
 * AudioHelper. A PAG file is loaded from a disk path, the assets folder, a File's bytes or a URL;
 * the loaded PAGFile is then kept and set as the view's composition. Fluent setters then adjust
 * repeat count, frame rate, time range, scale mode, text and image layers, and listeners. play,
 * pause, resume and stop each drive the view and the audio together. Every load first calls stop,
 * which also removes all listeners, so listeners must be added after loading.
 */
package com.jaltetro.jojopag

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.jaltetro.jojopag.audio.AudioHelper
import com.jaltetro.jojopag.bean.JoJoPagLayerInfo
import com.jaltetro.jojopag.callback.JoJoPagAreaClickListener
import com.jaltetro.jojopag.callback.JoJoPagListener
import com.jaltetro.jojopag.util.ResourceUtils

import java.io.File

import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGView

/**
 * Owns the loaded PAGFile, the PAGView it renders into and the audio state that play, pause and
 * stop keep in step with it.
 */
class JoJoPagView : FrameLayout {
    private var pagFile: PAGFile? = null
    private var pagView: PAGView
    /**
     * Sound id passed to AudioHelper; -1 means none was set with withAudio, so play asks
     * AudioHelper to load audio for the file instead.
     */
    private var soundId: Int = -1
    private lateinit var audioHelper: AudioHelper
    /**
     * Absolute path of the "pagFile" folder under the app's files dir, passed to
     * AudioHelper.loadAudio.
     */
    private var resDir = ""
    /**
     * Path of the last loaded file; it is handed to AudioHelper when play has no sound id.
     */
    private var pagFileName = ""
    /**
     * Records the listeners added through setAnimationListener so that clearAnimationListener can
     * take them all off the PAGView.
     */
    private val mViewListeners = ArrayList<PAGView.PAGViewListener>()

    /**
     * All three constructors inflate the same layout, find the inner PAGView, create and
     * initialise the AudioHelper and set resDir.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_jojo_pag, this)
        pagView = findViewById(R.id.v_pag_view)
        audioHelper = AudioHelper()
        audioHelper.init(context)
        resDir = File(context.filesDir, "pagFile").absolutePath
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_jojo_pag, this)
        pagView = findViewById(R.id.v_pag_view)
        audioHelper = AudioHelper()
        audioHelper.init(context)
        resDir = File(context.filesDir, "pagFile").absolutePath
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_jojo_pag, this)
        pagView = findViewById(R.id.v_pag_view)
        audioHelper = AudioHelper()
        audioHelper.init(context)
        resDir = File(context.filesDir, "pagFile").absolutePath
    }

    /**
     * 加载本地素材。
     * [resourcePath] 本地绝对路径，或者assets文件夹下的文件
     */
    fun loadResource(resourcePath: String): JoJoPagView {
        // Stopping first also clears every animation listener, so any listener added before this
        // call is lost.
        stop()
        val file = File(resourcePath)
        // A path that exists on disk is read as a file; any other string is tried as an asset
        // name.
        if (file.exists()) {
            //本地文件
            prepareForLocalRes(resourcePath)
        } else {
            //assets文件
            prepareForAssetsRes(resourcePath)
        }
        // The name is recorded even when the asset load fails.
        pagFileName = resourcePath

        return this
    }

    /**
     * 加载本地文件。
     */
    fun loadResource(file: File): JoJoPagView {
        stop()
        if (!file.exists()) {
            Log.w(TAG, "file not exist.")
            return this
        }
        // Files that cannot be read or are empty are skipped with a warning, and the view keeps
        // its previous composition.
        val byteArray = ResourceUtils.readFile(file)
        if (byteArray == null || byteArray.isEmpty()) {
            Log.w(TAG, "byteArray is empty.")
            return this
        }
        prepareForFileRes(byteArray)
        pagFileName = file.absolutePath

        return this
    }

    /**
     * 加载远程url素材
     */
    fun loadResourceAsync(resourceUrl: String, loadResourceFinish: (JoJoPagView) -> Unit) {
        stop()
        // The callback runs on every load; if onLoad gets null, pagFile, the composition and
        // pagFileName keep their old values.
        PAGFile.LoadAsync(resourceUrl, object : PAGFile.LoadListener {
            override fun onLoad(pagFile: PAGFile?) {
                pagFile?.let { file ->
                    this@JoJoPagView.pagFile = file
                    pagView.composition = file
                    pagFileName = file.path()
                }
                loadResourceFinish(this@JoJoPagView)
            }
        })
    }

    /**
     * 加载assets素材
     */
    private fun prepareForAssetsRes(resourcePath: String) {
        // PAGFile.Load returns null when the asset is missing or is not a PAG file, and then the
        // composition is left unchanged.
        this.pagFile = PAGFile.Load(context.assets, resourcePath)
        val mPagFile = pagFile
        if (mPagFile == null) {
            Log.w(TAG, "file not exist or not pagfile")
            return
        }
        pagView.composition = mPagFile
    }

    /**
     * 加载本地path素材
     */
    private fun prepareForLocalRes(resourcePath: String) {
        pagFile = PAGFile.Load(resourcePath)
        // The composition is set even if the load returned null.
        pagView.composition = pagFile
    }

    /**
     * 加载文件形式的byteArray
     */
    private fun prepareForFileRes(byteArray: ByteArray) {
        pagFile = PAGFile.Load(byteArray)
        pagView.composition = pagFile
    }

    /**
     * 设置 播放次数
     */
    fun setRepeatCount(repeatCount: Int): JoJoPagView {
        pagView.setRepeatCount(repeatCount)
        // The same count goes to the audio so that sound repeats with the animation.
        audioHelper.setRepeatCount(repeatCount)
        return this
    }

    /**
     * 设置播放的帧率
     */
    fun setMaxFrameRate(maxFrameRate: Float) = this.apply {
        pagView.setMaxFrameRate(maxFrameRate)
    }

    /**
     * 设置素材执行的时间范围，单位为秒
     */
    fun setPlayRangeInSecond(start: Long, end: Long) =
        this.apply { setPlayRangeInMillisecond(start * 1000L, end * 1000L) }

    /**
     * 设置素材执行的时间范围，单位为毫秒
     */
    fun setPlayRangeInMillisecond(start: Long, end: Long) =
        this.apply { setPlayRange(start * 1000L, end * 1000L) }

    /**
     * 设置素材执行的时间范围，单位为微秒
     */
    fun setPlayRange(start: Long, end: Long) = this.apply { setStartTimeAndDuration(-start, end) }

    /**
     * 设置执行的时间范围，单位为微秒
     */
    fun setStartTimeAndDuration(start: Long, duration: Long) = this.apply {
        pagFile?.setStartTime(start)
        pagFile?.setDuration(duration)
        // The composition is set again after the timing change; with no file loaded, both setters
        // are skipped and null is set.
        pagView.composition = pagFile
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Double): JoJoPagView {
        pagView.progress = progress
        return this
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Double {
        return pagView.progress
    }

    /**
     * 替换文本
     */
    fun replaceText(index: Int, text: String, fontPath: String? = ""): JoJoPagView {
        // Nothing changes when no file is loaded or the file has no text layers.
        replaceText(index, text, pagFile, pagView, fontPath)
        return this
    }

    /**
     * 替换图片
     */
    fun replaceImage(index: Int, image: Bitmap?): JoJoPagView {
        replaceImage(index, image, pagFile, pagView)
        return this
    }

    /**
     * 设置动画监听
     */
    fun setAnimationListener(listener: JoJoPagListener): JoJoPagView {
        // JoJoPagListener is added to a list of PAGViewListener, so it is itself a PAGView
        // listener.
        pagView.addListener(listener)
        mViewListeners.add(listener)
        return this
    }

    /**
     * 设置PAGView的缩放策略
     */
    fun setScaleMode(mode: Int) = this.apply {
        pagView.setScaleMode(mode)
    }

    /**
     * 设置可点击区域的监听。支持按下、移动、抬起这三个点击动作。
     */
    fun setAreaClickListener(areaClickListener: JoJoPagAreaClickListener) = this.apply {
        // Reports only the first layer that getLayersUnderPoint returns for each touch event, so
        // down, move and up each call the listener.
        pagView.setOnTouchListener { _, motionEvent ->
            val pagLayer = pagView.getLayersUnderPoint(motionEvent.x, motionEvent.y)
            if (pagLayer != null && pagLayer.isNotEmpty()) {
                val layerName = pagLayer[0].layerName()
                val layerIndex = pagLayer[0].editableIndex()
                val layerType = pagLayer[0].layerType()
                areaClickListener.onAreaClick(JoJoPagLayerInfo(layerName, layerIndex, layerType))
            }
            // Returning false leaves the event unconsumed, so other touch handling still runs.
            false
        }
    }

    /**
     * 设置音效
     */
    fun withAudio(audioRes: Int): JoJoPagView {
        this.soundId = audioRes
        return this
    }

    /**
     * play：播放
     */
    fun play() {
        // Does nothing until a file has been loaded, so neither animation nor audio starts.
        if (pagFile == null) return
        pagView.play()
        // A sound set with withAudio takes priority; only without one does AudioHelper get the
        // file, its name and resDir.
        if (soundId != -1) {
            audioHelper.playSound(soundId)
        } else {
            audioHelper.loadAudio(pagFile, pagFileName, resDir)
        }
    }

    /**
     * stop：停止
     */
    fun stop() {
        pagView.stop()
        audioHelper.stopSound(soundId)
        audioHelper.stopPlayer()
        // Removing the listeners here is why every load method starts without them.
        clearAnimationListener()
    }

    /**
     * pause：暂停
     */
    fun pause() {
        // The view is stopped here but listeners stay, unlike stop.
        pagView.stop()
        pauseSound()
    }

    /**
     * resume：继续播放
     */
    fun resume() {
        pagView.play()
        resumeSound()
    }

    /**
     * 移除监听
     */
    fun removeAnimationListener(listener: JoJoPagListener) {
        pagView.removeListener(listener)
        mViewListeners.remove(listener)
    }

    /**
     * 移除所有监听
     */
    fun clearAnimationListener() {
        for (listener in mViewListeners) {
            pagView.removeListener(listener)
        }
        mViewListeners.clear()
    }

    /**
     * 判断是否正在播放
     */
    fun isPlaying() = pagView.isPlaying

    /**
     * 暂停音效
     */
    fun pauseSound() {
        // AudioHelper.pauseSound takes a list, so the single soundId is wrapped in one.
        val tempList: MutableList<Int> = mutableListOf()
        tempList.add(soundId)
        audioHelper.pauseSound(tempList)
        audioHelper.pausePlayer()
    }

    /**
     * 恢复音效
     */
    fun resumeSound() {
        audioHelper.resumeSound(soundId)
        audioHelper.resumePlayer()
    }

    /**
     * 刷新PAGView
     */
    fun flush() {
        pagView.flush()
    }

    /**
     * 生命周期结束时，释放资源
     */
    fun release() {
        // Only the audio is released; the PAGView and PAGFile are left as they are.
        audioHelper.release()
    }

    /**
     * 替换文字
     */
    private fun replaceText(
        index: Int,
        text: String,
        pagFile: PAGFile?,
        pagView: PAGView?,
        fontPath: String? = ""
    ) {
        // Returns without change when the file or view is null or the file has no text layers.
        if (pagFile == null || pagView == null || pagFile.numTexts() <= 0) {
            return
        }
        val textData = pagFile.getTextData(index)
        // An empty or null fontPath keeps the layer's own font; otherwise the font is registered
        // from assets on each call, and its family and style are copied into the text data.
        if (!fontPath.isNullOrEmpty()) {
            val typeface = PAGFont.RegisterFont(context.assets, fontPath)
            textData.fontFamily = typeface.fontFamily
            textData.fontStyle = typeface.fontStyle
        }
        textData.text = text
        pagFile.replaceText(index, textData)
    }

    /**
     * 替换图片
     */
    private fun replaceImage(index: Int, bitmap: Bitmap?, pagFile: PAGFile?, pagView: PAGView?) {
        // Returns without change when the file or view is null or the file has no image layers; a
        // null bitmap is still passed on to createPAGImage.
        if (pagFile == null || pagView == null || pagFile.numImages() <= 0) {
            return
        }
        pagFile.replaceImage(index, createPAGImage(bitmap))
    }

    /**
     * 创建图片
     */
    private fun createPAGImage(bitmap: Bitmap?): PAGImage {
        return PAGImage.FromBitmap(bitmap)
    }

    companion object {
        private const val TAG = "JoJoPag"
    }
}
