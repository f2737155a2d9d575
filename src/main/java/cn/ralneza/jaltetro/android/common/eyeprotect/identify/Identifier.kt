/*
 * Defines what an identifier supplies: a result listener and task keys, plus optional no-op hooks
 * for attaching to a view and for receiving a control listener.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

import android.view.ViewGroup

import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

interface Identifier {
    fun getIdentifyListener(): IdentifyListener
    fun getTaskKeys(): Set<TaskKey>
    fun onAddToWindow(baseView: ViewGroup?) {}
    fun setControlListener(listener: IdentifyControlListener) {}
}
