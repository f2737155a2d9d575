/*
 * Ties one audio player to an image view: a source set by raw id or by string becomes a TinyAudio
 * music object, and a click starts playback with the drawable's frame animation and a small
 * vertical bounce. The handler installed in init is the real click listener; setOnClickListener
 * only stores the caller's listener, which runs first on each click. Completion and error
 * callbacks stop the animations before passing events on. Each new source, and detaching from the
 * window, disposes the previous player.
 */
package com.braronix.common.studylib.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.ralneza.android.core.base.audio.TinyAudio;
import cn.ralneza.android.core.base.audio.interfaces.Music;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.common.studylib.utils.StepResourceManager;

/**
 * 点击时播放设置的音频（网络地址、本地路径或 raw 资源），并播放图标动画和跳动动画
 */
public class VoiceMarkView extends AppCompatImageView {

    /**
     * Zero means no raw source is set.
     */
    private int audioRaw;
    private View.OnClickListener onClickListener;
    private Music.OnCompletionListener onCompletionListener;
    private Music.OnErrorListener onErrorListener;
    private Music music;
    private YoYo.YoYoString btnPlayAnimate;
    private String audioUrl;
    /**
     * Read only by the raw-resource completion callback; when false the animation keeps running
     * after playback ends.
     */
    private boolean isAnimatorStop = true;

    public VoiceMarkView(Context context) {
        super(context);
        init();
    }

    public VoiceMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Calls super so the override below cannot replace this internal handler.
        super.setOnClickListener(view -> {
            LogUtils.e("audioUrl",audioUrl);
            if (onClickListener != null) onClickListener.onClick(view);
            // The caller's listener has already run, so a source it sets during the click is
            // played at once; the click is reported to tracking afterwards.
            if (audioUrl != null || audioRaw != 0){
                startPlay();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public void setAudioRaw (int audioRaw){
        // Repeating the current id is ignored so the player is not rebuilt; passing 0 releases the
        // player and leaves no source.
        if (audioRaw == this.audioRaw) return;
        createMusic(audioRaw);
    }

    public void setAudioUrl (String audioUrl){
        // StringUtils.equals treats two nulls as equal; passing a new null releases the player and
        // leaves no source.
        if (StringUtils.equals(audioUrl,this.audioUrl)) return;
        createMusic(audioUrl);
    }

    public String getAudioUrl(){
        return audioUrl;
    }

    public void startAnimation(){
        if (getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).start();
        }
        startPlayJump();
    }

    public void startVoiceAnimation(){
        if (getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).start();
        }
    }

    public void stopVoiceAnimation(){
        if (getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).stop();
            ((AnimationDrawable) getDrawable()).selectDrawable(0);
        }
        stopPlay();
    }

    public void stopAnimation(){
        if (getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) getDrawable()).stop();
            ((AnimationDrawable) getDrawable()).selectDrawable(0);
        }
        stopPlayJump();
        stopPlay();
    }

    public void stopPlay() {
        if (music != null && music.isPlaying()){
            music.stop();
        }
    }

    public void startPlay(boolean isAnimation){
        // Without a player nothing plays and no animation starts.
        if (music != null){
            music.play();
            if (isAnimation)
                startAnimation();
        }
    }

    public void startPlay(){
        startPlay(true);
    }

    public long getCurrentTime() {
        if (music != null && music.isPlaying()){
            return music.getPosition();
        }
        // Also 0 when a player exists but is paused or stopped.
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Release runs first, so the stopPlay inside stopAnimation finds no player.
        releaseMusic();
        stopAnimation();
    }

    private void createMusic(String url){
        releaseMusic();
        if (url == null) return;

        audioUrl = url;
        String realUrl;
        if (url.startsWith("http") || url.startsWith("file")) {
            // 标记url
            realUrl = StepResourceManager.getResourceUrl(url);
        }else {
            // 本地资源地址
            realUrl = "file://" + url;
        }

        music = TinyAudio.INSTANCE.newMusic(realUrl);
        music.setOnCompletionListener(music -> {
            // Completion always stops the animations here, unlike the raw-resource player, which
            // checks isAnimatorStop first.
            stopAnimation();
            if (onCompletionListener != null) onCompletionListener.onCompletion(music);
        });
        music.setOnErrorListener((what, extra, level, err) -> {
            stopAnimation();
            if (onErrorListener != null) onErrorListener.onError(what, extra, level, err);
            return false;
        });
    }

    public void setAnimatorStop(boolean animatorStop) {
        isAnimatorStop = animatorStop;
    }

    private void createMusic(int audioRaw){
        releaseMusic();
        this.audioRaw = audioRaw;

        // audioRaw is stored before this check, so 0 leaves an empty source after the old player
        // is released.
        if (audioRaw == 0) return;

        music = TinyAudio.INSTANCE.newMusic(audioRaw);
        music.setOnCompletionListener(music -> {
            if (isAnimatorStop){
                stopAnimation();
            }
            if (onCompletionListener != null) onCompletionListener.onCompletion(music);
        });
        music.setOnErrorListener((what, extra, level, err) -> {
            stopAnimation();
            if (onErrorListener != null) onErrorListener.onError(what, extra, level, err);
            return false;
        });
    }

    public void setOnCompletionListener(Music.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(Music.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * audioUrl and audioRaw are cleared here. The jump animation stops even when no
     * music exists.
     */
    private void releaseMusic(){
        // The source fields reset only when a player exists; the createMusic methods write the new
        // source after this returns.
        if (music != null) {
            LogUtils.d("====releaseMusic=====");
            music.dispose();
            audioUrl = null;
            audioRaw = 0;
            music = null;
        }
        stopPlayJump();
    }

    /**
     * 开始播放跳动动画
     */
    private void startPlayJump() {
        // A bounce already running is left alone, so repeated clicks do not restart it.
        if (btnPlayAnimate != null && btnPlayAnimate.isRunning()) {
            return;
        }
        stopPlayJump();

        int jumpDistance = ConvertUtils.dp2px(3);
        // Moves between -3dp and +3dp, 300 ms each way, reversing without end until stopPlayJump
        // cancels it.
        btnPlayAnimate = YoYo.with(new BaseViewAnimator() {
            @Override
            protected void prepare(View target) {
                getAnimatorAgent().playTogether(
                        ObjectAnimator.ofFloat(target, "translationY", -jumpDistance, jumpDistance)
                );
            }
        })
                .repeatMode(ValueAnimator.REVERSE)
                .repeat(ValueAnimator.INFINITE)
                .duration(300)
                .playOn(this);
    }

    /**
     * 取消跳动动画
     */
    private void stopPlayJump() {
        if (btnPlayAnimate != null) {
            btnPlayAnimate.stop();
            btnPlayAnimate = null;
        }
    }
}
