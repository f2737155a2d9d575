/*
 * A recorder that also exposes its AudioRecordConfig to callers.
 */
package com.ralneza.android.core.base.record.interfaces

import com.ralneza.android.core.base.record.model.AudioRecordConfig

interface IMp3Recorder : IRecorder {
    fun getRecordConfig(): AudioRecordConfig
}
