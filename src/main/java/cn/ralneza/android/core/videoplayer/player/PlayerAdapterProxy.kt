/*
 * Wraps one IPlayerAdapter and forwards each call it overrides straight to it, returning the
 * delegate's result unchanged. Because the class is open, a subclass can override only the calls
 * it wants to change or observe, and every other call still reaches the wrapped adapter. The proxy
 * keeps no state of its own beyond the delegate. Call order, state changes and listener handling
 * therefore follow whatever rules the delegate enforces.
 */
package cn.ralneza.android.core.videoplayer.player

import cn.ralneza.android.core.videoplayer.core.DataSource
import cn.ralneza.android.core.videoplayer.core.ILoadingListener
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateInterface
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener

open class PlayerAdapterProxy :
    IPlayerAdapter {
    /**
     * Set once in the constructor and public, so callers and subclasses can reach the wrapped
     * adapter directly and bypass the proxy.
     */
    val delegate: IPlayerAdapter

    constructor(delegate: IPlayerAdapter) {
        this.delegate = delegate
    }

    /**
     * 获取播放器名字
     *
     * @return 播放器名字
     */
    override fun getPlayerName(): String {
        return delegate.getPlayerName()
    }

    /**
     * 获取原生的播放器
     *
     * @return 原生播放器
     */
    override fun getRawPlayer(): Any {
        // Returns the delegate's underlying player typed as Any; callers must cast it themselves.
        return delegate.getRawPlayer()
    }

    /**
     * 设置数据源
     *
     * @param source 视频数据源
     */
    override fun setDataSource(source: DataSource) {
        delegate.setDataSource(source)
    }

    override fun getDataSource(): DataSource {
        return delegate.getDataSource()
    }

    /**
     * 准备属性，但不真正执行
     */
    override fun prepare() {
        // Only forwarded; any split between storing settings here and the real prepare in
        // prepareReal is up to the delegate.
        delegate.prepare()
    }

    /**
     * 真正执行prepare动作
     */
    override fun prepareReal() {
        delegate.prepareReal()
    }

    /**
     * 开始播放，初始化播放器
     */
    override fun start() {
        delegate.start()
    }

    /**
     * 暂停播放
     */
    override fun pause() {
        delegate.pause()
    }

    /**
     * 停止
     */
    override fun stop() {
        delegate.stop()
    }

    override fun reset() {
        delegate.reset()
    }

    /**
     * Forwarded as is; the proxy itself holds nothing that needs releasing.
     */
    override fun release() {
        delegate.release()
    }

    /**
     * 自动播放
     *
     * @param autoPlay 自动播放
     */
    override fun autoPlay(autoPlay: Boolean) {
        delegate.autoPlay(autoPlay)
    }

    /**
     * 循环播放
     *
     * @param isLoop 是否循环
     */
    override fun setLoop(isLoop: Boolean) {
        delegate.setLoop(isLoop)
    }

    override fun seekTo(position: Long) {
        delegate.seekTo(position)
    }

    override fun setVolume(volume: Float) {
        delegate.setVolume(volume)
    }

    override fun isLoop(): Boolean {
        return delegate.isLoop()
    }

    override fun getVolume(): Float {
        return delegate.getVolume()
    }

    override fun isAutoPlay(): Boolean {
        return delegate.isAutoPlay()
    }

    override fun isMute(): Boolean {
        return delegate.isMute()
    }

    override fun setMute(mute: Boolean) {
        delegate.setMute(mute)
    }

    override fun isPlaying(): Boolean {
        return delegate.isPlaying()
    }

    override fun getDuration(): Long {
        return delegate.getDuration()
    }

    override fun getCurrentPosition(): Long {
        return delegate.getCurrentPosition()
    }

    override fun getBufferPosition(): Long {
        return delegate.getBufferPosition()
    }

    override fun getVideoSize(): VideoSize {
        return delegate.getVideoSize()
    }

    override fun setCacheConfig(cacheConfig: CacheConfig) {
        delegate.setCacheConfig(cacheConfig)
    }

    override fun setPlayerStateInterface(listener: IPlayerStateInterface) {
        delegate.setPlayerStateInterface(listener)
    }

    /**
     * A null listener is forwarded too; what null means is decided by the delegate.
     */
    override fun setErrorListener(listener: IErrorListener?) {
        delegate.setErrorListener(listener)
    }

    override fun setLoadingListener(listener: ILoadingListener?) {
        delegate.setLoadingListener(listener)
    }

    override fun setPositionListener(
        freq: Int,
        enableComplement: Boolean,
        listener: IPlayPositionListener?
    ) {
        // freq, enableComplement and a possibly null listener pass through untouched, so their
        // meaning and any checks belong to the delegate.
        delegate.setPositionListener(freq, enableComplement, listener)
    }

    override fun setSpeed(speed: Float) {
        delegate.setSpeed(speed)
    }
}
