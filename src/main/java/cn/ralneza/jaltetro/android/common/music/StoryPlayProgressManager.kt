/*
 * Reports listening progress for the currently playing story. Once register has installed an audio
 * listener, a playback state of 1 starts a timer that ticks every 1000 ms; any other state, or a
 * failed service connection, cancels it. Every tick adds 1000 to cumulativeTiming, computes a
 * percentage of storyTotalTime and passes a ResInfoBean with the current audio's ids to the
 * registered callback. The listener and the timer share the accumulated time and the last storyId,
 * so resuming the same story continues the count while a different story restarts it.
 */
package cn.ralneza.jaltetro.android.common.music

import android.os.CountDownTimer
import android.support.v4.media.MediaMetadataCompat

import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.PlayType
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.ResInfoBean

/**
 * 用来完成 听过 音频的 上报学习记录：
 * 定时器方案：
 * 1. 音频播放的时候开始定时器 计时；
 * 2. 每隔1秒钟 通过回调 上报 本次 音频播放的 学习过程 一次；
 * 定时器 在 播放状态变化 中 判断音频状态生命周期； 取消 定时器：
 * 3.1 连接server错误
 * 3.2 音频不在播放状态
 */
class StoryPlayProgressManager {

    private var countDownTimer: CountDownTimer?= null

    /**
     * Playback time counted for the current story, advanced by 1000 on each tick; it is kept when
     * the same storyId resumes and reset to 0 when a different storyId starts.
     */
    private var cumulativeTiming: Long = 0L
    /**
     * Taken from audioTime of the current audio detail when playback starts; a value of 0 or less
     * stops a timer from starting and skips reporting in handleData.
     */
    private var storyTotalTime: Long = 0L

    private var hadRequestStoryId: Int?= null // 记录 上一次 播放的 storyId


    private var progressCallBack: StoryPlayProgressCallBack?= null

    private object  SingleTon{
        val HOLDER= StoryPlayProgressManager()
    }
    companion object{
        /**
         * Shared instance, created through the nested holder object.
         */
        val  INSTANCE = SingleTon.HOLDER
    }

    /**
     * Replaces any earlier callback and installs a new audio listener; only a connection failure
     * and playback state changes affect the timer.
     */
    fun  register(callBack: StoryPlayProgressCallBack?=null) {
        progressCallBack= callBack
        JoJoAudioManager.getInstance().setAudioChangeCallBack(object : JoJoAudioManager.JoJoAudioChangeCallBack {

            override fun metadataChange(metadata: MediaMetadataCompat) {
            }

            override fun serviceConnectSuccess() {
            }

            override fun serviceConnectFail() {
                cancelTimer()
            }
            override fun playbackStateChanged(playState: Int) {
                checkStartTimer(playState)
            }

            // 播放中开始计时，其他状态取消计时
            private fun checkStartTimer(playState: Int) {
                // State 1 starts timing and any other state cancels it, so pausing keeps
                // cumulativeTiming for a later resume of the same story.
                if (playState == 1) {
                    val taskConfigBean= JoJoAudioManager.getInstance().getCurrentAudioDetail()
                    taskConfigBean?.audioTime?.let { adTime ->
                        storyTotalTime= adTime.toLong()
                        // This return leaves checkStartTimer entirely, because let is inline, so
                        // no timer is started when the length is not positive.
                        if(storyTotalTime <= 0L)  return
                        hadRequestStoryId?.let {
                            // Example: story 5 played for 20 ticks (20000), then story 6 starts
                            // and the count restarts from 0; resuming story 5 instead would
                            // continue from 20000.
                            if(taskConfigBean.storyId != hadRequestStoryId) {
                                hadRequestStoryId= null
                                // 上一首歌曲的 累积时间 重置为0 重新 计时；
                                cumulativeTiming= 0L
                                startTimer()

                                hadRequestStoryId= taskConfigBean.storyId
                            }else{
                                startTimer()
                                hadRequestStoryId= taskConfigBean.storyId
                            }
                        } ?: let {
                            startTimer()
                            hadRequestStoryId= taskConfigBean.storyId
                        }
                    }
                } else {
                    cancelTimer()
                }
            }
        })
    }
    /**
     * Cancelling first means at most one timer runs at a time.
     */
    private fun startTimer(){
        cancelTimer()
        countDownTimer= MyCountdownTimber().also {
            it.start()
        }
    }

    private  fun cancelTimer(){
        countDownTimer?.cancel()
        countDownTimer= null
    }

    /**
     * Ticks every countDownInterval ms until it is cancelled or millisInFuture elapses, when
     * onFinish drops the timer.
     */
    private inner class MyCountdownTimber(millisInFuture: Long=1000000000, private val countDownInterval:Long=1000):CountDownTimer(millisInFuture, countDownInterval){
        override fun onTick(time: Long) {
            handleData()
        }
        override fun onFinish() {
            cancelTimer()
        }

        /**
         * Time advances even when the report is skipped. Example: with storyTotalTime 60000, after
         * 30 ticks cumulativeTiming is 30000 and percent is 30000*100/60000 = 50; integer division
         * rounds down and the result is not clamped to 100.
         */
        private fun handleData() {
            // 播放进度百分比 = 累计播放时间 * 100 / 总时间
            cumulativeTiming += countDownInterval
            if(storyTotalTime <= 0L)  return
            val percent= cumulativeTiming * 100 / storyTotalTime

            // Reads the current audio detail on every tick; if it, or any of storyId, hubId,
            // albumId or cardRule, is null, nothing is reported for that tick.
            JoJoAudioManager.getInstance().getCurrentAudioDetail()?.let {
                val storyId= it.storyId?:return
                val hubId= it.hubId?:return
                val albumId= it.albumId?:return
                val cardContentRule= it.cardRule?:return

                val resBean= ResInfoBean(PlayType.STORY, this@StoryPlayProgressManager.cumulativeTiming, this@StoryPlayProgressManager.storyTotalTime, storyId,hubId,albumId, cardContentRule)
                progressCallBack?.playProgress(resBean, percent.toInt())
            }
        }
    }
}
