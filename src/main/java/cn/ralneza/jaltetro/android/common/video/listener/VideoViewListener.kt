/*
 * Callbacks a video player view raises toward its host for setting-panel, line, speed, seek, lock,
 * visibility and button events. Every method has an empty default body, so a host overrides only
 * the events it handles.
 */
package cn.ralneza.jaltetro.android.common.video.listener

interface VideoViewListener {

    // 设置面板展开时的回调
    fun onPlayerSettingExpand() {}

    // 设置面板收起时的回调
    fun onPlayerSettingCollapse() {}

    // 设置面板收起展开的监听
    fun onPlayerSettingClick() {}

    // （从控制部分）线路选择了某一条路线请求线路
    fun onPlayerSettingVodSelect(name: String?, url: String?) {}

    // 返回按钮点击
    fun onPlayerViewBackClick() {}

    // 关闭按钮点击
    fun onPlayerViewCloseClick() {}

    // 跳过按钮点击
    fun onPlayerViewSkipClick() {}

    // 屏幕被点击
    fun onPlayerViewScreenClick() {}

    // 跳过按钮显示
    fun onPlayerViewSkipShow() {}

    // 开始拖动SeekBar触摸滑动进度
    fun onStartTrackingSeekTime() {}

    // 结束触摸滑动更改进度
    fun onTouchSeekToTime(startTime: Int, seekToTime: Int) {}

    // 倍速被改变时回调
    fun onPlayerSettingSpeedSelected(speed: Float) {}

    // 锁屏点击
    fun onPlayerViewLockClick(lockState: Boolean) {}

    // View的隐藏状态改变
    fun onPlayerControlVisibility(show: Boolean) {}

    /**
     * Empty by default like the rest; implement it only if the host reacts to it.
     */
    fun onStateViewCancel() {}
}
