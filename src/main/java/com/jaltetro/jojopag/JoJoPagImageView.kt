/*
 * Wraps a PAGImageView inflated from a layout together with an AudioHelper, so one view plays a
 * PAG animation and its sound. Every load first calls stop, which pauses playback and drops all
 * listeners registered here. It then sets pagFile from a local path, an asset, a file's bytes or a
 * URL and hands it to the view. Time-range, text and image setters act on the current pagFile, so
 * they take effect only after a load. play needs a loaded file.
 */
package com.jaltetro.jojopag

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jaltetro.jojopag.audio.AudioHelper
import com.jaltetro.jojopag.callback.JoJoPagImageListener
import com.jaltetro.jojopag.util.ResourceUtils
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGImageView
import org.libpag.PAGText

/**
 * pag图片播放view，自定义FrameLayout，内部使用PagImageView。
 * 本质还是 PagImageView 的一些处理封装；
 */
open class JoJoPagImageView : FrameLayout {
    private var pagFile: PAGFile? = null
    private lateinit var pagImageView: PAGImageView
    private lateinit var audioHelper: AudioHelper
    /**
     * -1 means withAudio was not called, in which case play asks AudioHelper to load audio for the
     * file instead.
     */
    private var soundId: Int = -1
    private lateinit var resDir: String
    private var pagFileName: String = ""
    /**
     * Mirrors the listeners added to pagImageView so stop and clearAnimationListener can detach
     * each of them.
     */
    private val mViewListeners = ArrayList<PAGImageView.PAGImageViewListener>()


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Runs from every constructor. The lateinit pagImageView and audioHelper exist only after it.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_jojo_pag_image, this)
        pagImageView = findViewById(R.id.v_pag_view)
        audioHelper = AudioHelper()
        audioHelper.init(context)
        resDir = File(context.filesDir, "pagFile").absolutePath
    }

    /** 加载pag文件 */
    fun loadResource(resourcePath: String): JoJoPagImageView {
        // stop also clears listeners, so any listener set before loading is lost.
        stop()
        //如果本地文件存在，直接读取
        if (File(resourcePath).exists()) {
            prepareForLocalRes(resourcePath)
        } else {
            prepareForAssetsRes(resourcePath)
        }
        pagFileName = resourcePath
        return this
    }

    /**支持从文件中加载文件 */
    fun loadResource(file: File): JoJoPagImageView {
        stop()

        // On a missing or empty file, the previous pagFile and pagFileName stay as they were,
        // though playback has already stopped.
        if (!file.exists()) {
            Log.w("JoJoPag", "file not exist.")
            return this
        }

        val readFile = ResourceUtils.readFile(file)
        if (readFile == null || readFile.isEmpty()) {
            Log.w("JoJoPag", "byteArray is empty.")
        } else {
            prepareForFileRes(readFile)
            pagFileName = file.absolutePath
        }
        return this

    }

    /**异步加载url图片 */
    fun loadResourceAsync(
        resourceUrl: String,
        loadResourceFinish: (JoJoPagImageView) -> Unit
    ) {
        stop()
        // The callback runs whether or not loading succeeded. On a null file, pagFile keeps its
        // previous value.
        PAGFile.LoadAsync(resourceUrl) { file ->
            file?.let {
                pagFile = it
                pagImageView.setComposition(it)
                pagFileName = it.path()
            }
            loadResourceFinish(this)
        }
    }

    /**从assets目录下读取pag资源文件*/
    private fun prepareForAssetsRes(resourcePath: String) {
        pagFile = PAGFile.Load(context.assets, resourcePath)
        if (pagFile == null) {
            Log.w("JoJoPag", "file not exist or not pagfile")
        } else {
            pagImageView.setComposition(pagFile)
        }
    }

    private fun prepareForLocalRes(resourcePath: String) {
        pagFile = PAGFile.Load(resourcePath)
        pagImageView.setComposition(pagFile)
    }

    private fun prepareForFileRes(byteArray: ByteArray) {
        pagFile = PAGFile.Load(byteArray)
        pagImageView.setComposition(pagFile)
    }

    /** 动画重复次数 */
    fun setRepeatCount(repeatCount: Int): JoJoPagImageView {
        pagImageView.setRepeatCount(repeatCount)
        audioHelper.setRepeatCount(repeatCount)
        return this
    }

    /**设置播放的时间区间，单位：秒*/
    fun setPlayRangeInSecond(startTime: Long, endTime: Long): JoJoPagImageView {
        // Units cascade from seconds ×1000 to milliseconds and ×1000 again to microseconds, so
        // setPlayRangeInSecond(1, 3) reaches setPlayRange(1000000, 3000000).
        return setPlayRangeInMillisecond(startTime * 1000, endTime * 1000)
    }

    /**设置播放的事件区间，单位：毫秒*/
    fun setPlayRangeInMillisecond(startTime: Long, endTime: Long): JoJoPagImageView {
        return setPlayRange(startTime * 1000, endTime * 1000)
    }

    /**
     * 设置播放的事件区间
     * @param startTime 开始时间，单位：微秒
     * @param endTime 结束时间，单位：微秒
     */
    fun setPlayRange(startTime: Long, endTime: Long): JoJoPagImageView {
        // The start is negated and endTime is passed as the duration: setPlayRange(1000000,
        // 3000000) sets start time -1000000 and duration 3000000.
        return setStartTimeAndDuration(-startTime, endTime)
    }

    fun setStartTimeAndDuration(startTime: Long, duration: Long): JoJoPagImageView {
        pagFile?.setStartTime(startTime)
        pagFile?.setDuration(duration)
        pagImageView.setComposition(pagFile)
        return this
    }

    /** 设置当前帧，需要结合 flush方法使用 */
    fun setCurrentFrame(currentFrame: Int): JoJoPagImageView {
        pagImageView.setCurrentFrame(currentFrame)
        return this
    }

    fun getCurrentFrame(): Int {
        return pagImageView.currentFrame()
    }

    /** 替换文本 */
    fun replaceText(index: Int, text: String, fontPath: String? = ""): JoJoPagImageView {
        // Delegates to the private overload with the current pagFile and view. Nothing happens
        // until a file with text layers is loaded.
        replaceText(index, text, pagFile, pagImageView, fontPath)
        return this
    }

    /** 替换图片  */
    fun replaceImage(index: Int, bitmap: Bitmap?): JoJoPagImageView {
        replaceImage(index, bitmap, pagFile, pagImageView)
        return this
    }

    /** pag动画状态监听 */
    fun setAnimationListener(listener: JoJoPagImageListener): JoJoPagImageView {
        // Also kept in mViewListeners, so the next stop or load removes it. Adding the same
        // listener twice stores it twice.
        pagImageView.addListener(listener)
        mViewListeners.add(listener)
        return this
    }

    /** 图片模式 */
    fun setScaleMode(mode: Int): JoJoPagImageView {
        pagImageView.setScaleMode(mode)
        return this
    }

    /** 关联的音效,目前只支持一个 */
    fun withAudio(audioRes: Int): JoJoPagImageView {
        // Only records the sound id. The sound starts on the next play, and the id survives later
        // loads.
        this.soundId = audioRes
        return this
    }

    fun renderScale(renderScale: Float) {
        pagImageView.setRenderScale(renderScale)
    }

    fun setCacheAllFramesInMemory(cacheAll: Boolean) {
        pagImageView.setCacheAllFramesInMemory(cacheAll)
    }

    /** 播放 */
    fun play() {
        pagFile ?: return
        pagImageView.play()
        // A sound from withAudio takes precedence. Otherwise AudioHelper is given the file, its
        // path and resDir to load audio from.
        if (soundId != -1) {
            audioHelper.playSound(soundId)
        } else {
            audioHelper.loadAudio(pagFile, pagFileName, resDir)
        }
    }

    /** 停止播放，并清空监听 */
    fun stop() {
        // Pauses rather than resets, stops both the sound id and the player, and detaches every
        // listener; pagFile itself is kept.
        pagImageView.pause()
        audioHelper.stopSound(soundId)
        audioHelper.stopPlayer()
        clearAnimationListener()
    }

    fun pause() {
        pagImageView.pause()
        pauseSound()
    }

    /**在pause之后，调用即恢复暂停的动画播放。*/
    fun resume() {
        pagImageView.play()
        resumeSound()
    }

    /** 移除回调 */
    fun removeAnimationListener(listener: JoJoPagImageListener) {
        pagImageView.removeListener(listener)
        mViewListeners.remove(listener)
    }

    /** 清空所有回调 */
    fun clearAnimationListener() {
        // Each listener is removed from the view first and the list is emptied afterwards, so
        // iterating never modifies the list.
        val iterator = mViewListeners.iterator()
        while (iterator.hasNext()) {
            pagImageView.removeListener(iterator.next())
        }
        mViewListeners.clear()
    }

    val isPlaying: Boolean
        get() = pagImageView.isPlaying

    /** 暂停音效*/
    fun pauseSound() {
        // AudioHelper takes a list of sound ids, so the single soundId is wrapped in one, even
        // when it is -1.
        val soundIds = arrayListOf<Int>()
        soundIds.add(soundId)
        audioHelper.pauseSound(soundIds)
        audioHelper.pausePlayer()
    }

    /** 恢复音效 */
    fun resumeSound() {
        audioHelper.resumeSound(soundId)
        audioHelper.resumePlayer()
    }

    /** 结合setCurrentFrame来刷新画面 */
    fun flush() {
        pagImageView.flush()
    }

    /** 释放音效资源 */
    fun release() {
        // Frees only AudioHelper resources. The view and pagFile are not released here.
        audioHelper.release()
    }

    /** 替换指定位置的文本，字体路径不为空时注册并使用该字体 */
    private fun replaceText(
        position: Int,
        text: String,
        pagFile: PAGFile?,
        pagView: PAGImageView?,
        fontPath: String? = ""
    ) {
        // Works only with a loaded file that has text layers. A non-empty fontPath is registered
        // from assets, and its family and style replace the layer's; the default "" keeps the
        // layer font.
        if (pagFile != null && pagView != null && pagFile.numTexts() > 0) {
            val textData: PAGText = pagFile.getTextData(position)
            if (!fontPath.isNullOrEmpty()) {
                val font = PAGFont.RegisterFont(context.assets, fontPath)
                textData.fontFamily = font.fontFamily
                textData.fontStyle = font.fontStyle
            }
            textData.text = text
            pagFile.replaceText(position, textData)
        }
    }

    private fun replaceImage(index: Int, bitmap: Bitmap?, pagFile: PAGFile?, pagView: PAGImageView?) {
        // Replaces only when the file has image layers, turning the bitmap into a PAGImage through
        // createPAGImage.
        if (pagFile != null && pagView != null && pagFile.numImages() > 0) {
            pagFile.replaceImage(index, createPAGImage(bitmap))
        }
    }

    private fun createPAGImage(bitmap: Bitmap?): PAGImage {
        return PAGImage.FromBitmap(bitmap)
    }
}
