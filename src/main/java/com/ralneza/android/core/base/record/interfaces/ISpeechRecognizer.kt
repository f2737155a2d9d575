/*
 * A recorder that also accepts caller-supplied audio bytes through writeAudio.
 */
package com.ralneza.android.core.base.record.interfaces

interface ISpeechRecognizer : IRecorder {

    fun writeAudio(buffer: ByteArray?, offset: Int, length: Int)

}
