/*
 * Callbacks a video control view reports for taps on its buttons, lock, screen, seek bar and
 * setting board. Only the back, path-name and seek-stop handlers are abstract, and every other
 * method has an empty default, so implementers override just what they need.
 */
package cn.ralneza.jaltetro.android.common.video.listener

import android.view.MotionEvent
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting

/**
 * Video控制器组件的监听接口
 *
 */
interface OnControlViewListener {

    // Back按钮被点击
    fun onBackButtonListener()

    // 线路被点击
    fun onPathNameListener()

    // 跳过按钮被点击
    fun onSkipButtonListener() {}

    // 点击锁屏的时候调用，参数为当前锁屏的状态
    fun onLockButtonClick(lockState: Boolean) {}

    // ControlView的显示或隐藏触发
    fun onControlViewVisibility(show: Boolean) {}

    // 屏幕被点击了 一次
    fun onScreenClickListener() {}

    // 开始拖动SeekBar调节进度
    fun onStartTrackingSeekTime() {}

    // 调节SeekBar结束后调用
    fun onStopTrackingSeekTime(startTime: Int, endTime: Int)

    // 底部右下角按钮被点击
    fun onSettingBoardClick() {}

    fun onSettingBoardExpand() {}

    fun onSettingBoardCollapse() {}

    /**
     * Receives the ControlSetting picked on the setting board.
     */
    fun onSettingSelected(selected: ControlSetting) {}

    fun onCloseButtonListener() {}

    // 跳过按钮显示
    fun onSkipButtonShow() {}

    // 设置视图的触摸事件
    fun onSettingViewTouch(ev: MotionEvent?) {}
}
