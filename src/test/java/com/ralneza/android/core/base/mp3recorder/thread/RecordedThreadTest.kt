/*
 * Records for about 300 ms from a shadowed AudioRecord whose source writes nothing into the buffer
 * but reports every read full after 5 ms, so data keeps flowing. It then stops the recording
 * thread, waits for it, and reads the 44-byte WAV header of the file. The size fields in the
 * header must agree with the file's real length.
 */
package com.ralneza.android.core.base.mp3recorder.thread

import android.media.MediaRecorder
import com.blankj.utilcode.util.Utils
import com.ralneza.android.core.base.mp3recorder.utils.Formats
import com.ralneza.android.core.base.mp3recorder.utils.Mp3RecorderTools
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class RecordedThreadTest {

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun stoppedWavRecordingStatesItsDataLength() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                return size
            }
        })
        val file = File(app.cacheDir, "record.wav")
        val thread = RecordedThread(Mp3RecorderTools.gteAudioRecord(MediaRecorder.AudioSource.MIC)!!, file, 10, Formats.WAV, false, null)
        val worker = Thread(thread).apply { start() }
        Thread.sleep(300)
        thread.stopRecordedThread()
        // Waits at most 5 s for the thread to write the header and finish.
        worker.join(5_000)
        // The header is little-endian. Offset 40 holds the data size and offset 4 the RIFF size.
        // For a 10,044-byte file these are 10,000 and 10,036.
        val header = ByteBuffer.wrap(file.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertTrue(file.length() > 44)
        assertEquals(file.length() - 44, header.getInt(40).toLong())
        assertEquals(file.length() - 8, header.getInt(4).toLong())
    }
}
