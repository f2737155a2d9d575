/*
 * Full-screen overlay shown while a video is paused: it plays a title voice clip, shows a header
 * with avatar and title, and lists recorded clips the learner can tap to hear. setData fills the
 * view and keeps the ready button disabled until one of three things happens: the title clip ends
 * or fails, a list item is tapped, or 5 seconds pass when there is no title clip. Only one clip
 * plays at a time, because each new playback first disposes both the title and item players. Clip
 * durations load in the background and are written into the records. Tapping the ready button
 * reports a click event, hides the overlay, notifies the listener and releases audio and the
 * duration subscription.
 */
package com.braronix.common.studylib.widget.pausedialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.braronix.common.studylib.R
import com.braronix.common.studylib.utils.LearnTimer
import com.braronix.common.studylib.utils.MediaDurationUtil
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.jojo.read.featureUpgrade.pkg.ui.widget.UpGradeMaxHeightRecyclerView
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.common_study_video_pause_view_record.view.*

/**
 * @description: 视频暂停组件，录音收集使用
 */
class VideoPauseRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private var pauseRecordData: PauseRecordData? = null

    // Owns the header view and the record list, and tracks which row is currently playing through
    // setPlayPosition, where -1 means no row.
    private var mAdapter = VideoPauseRecordAdapter()

    private var music: Music? = null
    private var titleMusic: Music? = null
    private val nextHandler = Handler()
    // Shared by postDelayed and removeCallbacks, so one instance must be kept and a pending enable
    // can be cancelled when new data arrives.
    private val enableNextRunnable = Runnable { canNext(true) }
    private var avatarHeader: ShapedImageView? = null
    private var tvHeader: TextView? = null

    // After setData this is the same list object as pauseRecordData.record, so duration writes in
    // setRecordView also change the caller's list.
    private var records: ArrayList<PauseRecordInfo> = arrayListOf()

    // Used only to look up course info for the ready-button click event.
    var lessonKey: String? = null
    // Started each time the button becomes enabled; the ready click reads it as used_time.
    private val learnTimer = LearnTimer(context)

    var videoPauseViewListener: VideoPauseViewListener? = null

    init {

        inflate(context, R.layout.common_study_video_pause_view_record, this)
        pause_record_list.adapter = mAdapter
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Being clickable lets the overlay consume touches so they do not reach the views
        // underneath.
        isClickable = true
        setBackgroundColor(ContextCompat.getColor(context, R.color.public_black_70))
        //RecyclerView需设置LayoutManager才能显示列表
        pause_record_list?.run {
            layoutManager = LinearLayoutManager(context)
        }
        // The header is added before any data, so setHeaderView can later fill its avatar and
        // title.
        mAdapter.addHeaderView(initHeadView())
        setOnClick()
    }

    private fun setOnClick() {
        video_ready_txt.setOnClickListener {
            pauseRecordData?.apply {
                // Any failure while building or sending the event is swallowed, so hiding the
                // overlay below still runs.
                runCatching {
                    // material_id is one-based; for example, indexOfList 0 is reported as 1.
                    SensorDataProvider.addElementName(buttonText ?: "").put("material_id", indexOfList + 1)
                        .put("used_time", learnTimer.getTime())
                        .put("business_type", "录音收集")
                        .apply {
                            LessonDataStorage.getMe().getCourseInfo(lessonKey)?.let { courseBean ->
                                put("class_id", courseBean.classId)
                                put("lesson_name", courseBean.scheduleName)
                                put("course_name", courseBean.courseName)
                            }
                            BuriedPoint.marker.setAppClickElement(video_ready_txt, this)
                        }
                }
            }

            visibility = GONE
            videoPauseViewListener?.videoPauseHide()
            releaseMusic()
            disposable()
        }

        // Only a non-empty audio value starts playback; tapping a record also enables the ready
        // button at once.
        mAdapter.setOnItemClickListener { _, _, position ->
            records[position].audio?.let {
                if (it.isNotEmpty()) {
                    canNext(true)
                    playMusic(it)
                    mAdapter.setPlayPosition(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initHeadView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.common_study_video_pause_record_header, pause_record_list, false)
        avatarHeader = view.findViewById(R.id.adapter_head_img)
        tvHeader = view.findViewById(R.id.adapter_head_txt)
        return view
    }

    private fun releaseMusic() {
        music?.dispose()
        music = null
        titleMusic?.dispose()
        titleMusic = null
    }

    var disposable: Disposable? = null
    // Cancels any pending duration lookup so a stale result cannot overwrite the list.
    private fun disposable() {
        disposable?.dispose()
        disposable = null
    }

    private fun playMusic(url: String) {
        // If the resource cannot be resolved, nothing is released and the current clip keeps
        // playing.
        val itemUrl = StepResourceManager.getResourceUrl(url) ?: return
        // This also disposes the title player, so its completion listener no longer fires; the
        // caller has already enabled the button.
        releaseMusic()
        if (music == null) {
            music = TinyAudio.newMusic()
        }
        music?.play(itemUrl)
        // 播放完成后重置列表的播放状态
        music?.setOnCompletionListener(object : Music.OnCompletionListener {
            override fun onCompletion(music: Music) {
                // Clears the playing highlight from every row once the clip ends.
                mAdapter.setPlayPosition(-1)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    fun setData(pauseRecordData: PauseRecordData?) {
        if (pauseRecordData == null) return
        this.pauseRecordData = pauseRecordData
        // The button stays disabled until playTitleMusic's completion, its error, its 5-second
        // fallback, or a record tap enables it.
        canNext(false)
        pauseRecordData.buttonText?.run {
            video_ready_txt.text = this
        }
        playTitleMusic(pauseRecordData.audio)
        setHeaderView(pauseRecordData.avatar, pauseRecordData.sex, pauseRecordData.title)

        // A null record keeps the previous list, so the old rows are shown again.
        pauseRecordData.record?.run {
            records = this
        }
        setRecordView()
        visibility = VISIBLE
    }

    private fun setRecordView() {
        // An empty list leaves the adapter and any running duration lookup unchanged.
        if (records.isNotEmpty()) {
            mAdapter.setPlayPosition(-1)
            mAdapter.replaceData(records)
            // Each entry keeps its record's index, including null audio, so the results can be
            // matched back by position.
            val resultList = arrayListOf<String?>()
            records.forEach {
                resultList.add(it.audio)
            }
            disposable()
            disposable = MediaDurationUtil.getDuration(resultList)
                .compose(RxUtil.io2main())
                .map {
                    val list: ArrayList<PauseRecordInfo> = records
                    val size = it.size
                    // Writes durations by index for as many results as were returned; for example,
                    // results [a, b, c] set the times of records 0, 1 and 2.
                    for (i in 0..<size) {
                        records[i].time = it[i]
                    }
                    list
                }
                .subscribe {
                    mAdapter.replaceData(it)
                }
        }
    }

    private fun setHeaderView(avatar: String?, sex: Int, title: String?) {
        // A null title leaves the header text as it was.
        title?.run {
            tvHeader?.text = title
        }
        avatarHeader?.run {
            ImageLoaderUtil.loadAvatar(context, avatar, this, sex)
        }
    }

    private fun playTitleMusic(url: String?) {
        val itemUrl = StepResourceManager.getResourceUrl(url)
        releaseMusic()
        // Drops a fallback left over from earlier data so it cannot enable the button too early.
        nextHandler.removeCallbacks(enableNextRunnable)
        if (url != null) {
            if (titleMusic == null) {
                titleMusic = TinyAudio.newMusic()
            }

            titleMusic?.play(itemUrl)
            titleMusic?.setOnCompletionListener(object : Music.OnCompletionListener {
                override fun onCompletion(music: Music) {
                    canNext(true)
                }
            })
            titleMusic?.setOnErrorListener(object : Music.OnErrorListener {
                override fun onError(url: String?, resourceId: Int?, what: Int, extra: Int): Boolean {
                    canNext(true)
                    // Returning false hands the error back to the player after the button has been
                    // enabled.
                    return false
                }
            })
        } else {
            // With no title clip, the button is enabled after 5000 ms.
            nextHandler.postDelayed(enableNextRunnable, 5000)
        }
    }

    private fun canNext(nextEnable: Boolean) {
        video_ready_txt.isEnabled = nextEnable
        if (nextEnable) {
            video_ready_txt.setTextColor(ContextCompat.getColor(context, R.color.public_black_0))
            // Restarts the learning timer on every enable, so used_time counts from the most
            // recent enable.
            learnTimer.startTimer()
        } else {
            video_ready_txt.setTextColor(Color.parseColor("#CED4D8"))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the duration lookup and both players when the view leaves the window, even if the
        // ready button was never tapped.
        disposable()
        releaseMusic()
    }
}
