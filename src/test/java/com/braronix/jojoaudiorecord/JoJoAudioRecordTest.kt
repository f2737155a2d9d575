/*
 * Drives JoJoAudioRecord under Robolectric and turns each listener callback into a string in one
 * shared list. The test then compares that list with the expected order. recorder() builds an MP3,
 * mono recorder wired to the list, and waitFor blocks through waitUntil until a named entry shows
 * up. The first test records and then stops. The second expects one error after each of two
 * starts: one with a bad path, one without permission.
 */
package com.braronix.jojoaudiorecord

import android.Manifest
import android.app.Application
import com.braronix.jojoaudiorecord.bean.JJErrorBean
import com.braronix.jojoaudiorecord.enums.JJRecordChannelLayout
import com.braronix.jojoaudiorecord.enums.JJRecordEncodeFormat
import com.braronix.jojoaudiorecord.enums.JJRecordErrorCode
import com.braronix.jojoaudiorecord.enums.JJRecordSampleRate
import com.braronix.jojoaudiorecord.interfaces.IJJAudioRecordInfo
import com.solbeno.box.book.waitUntil
import java.io.File
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The native capture recorder: microphone through Android's AudioRecord (Robolectric's), encoding
 * in the native library, which is outside code (Robolectric instruments the package, so its calls
 * do nothing). A recording runs start -> recording -> stop -> complete; bad paths and a missing
 * microphone permission end in onError.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.braronix.jojoaudiorecord"])
class JoJoAudioRecordTest {

    /**
     * Collections.synchronizedList serializes adds and reads from different threads; toList()
     * takes the snapshot that the assertions compare.
     */
    private val events: MutableList<String> = Collections.synchronizedList(ArrayList())

    private fun recorder(): JoJoAudioRecord {
        val app = RuntimeEnvironment.getApplication()
        return JoJoAudioRecord(app, JJRecordEncodeFormat.MP3, JJRecordSampleRate.SAMPLE_RATE_16000, JJRecordChannelLayout.CHANNEL_LAYOUT_MONO).apply {
            setAudioRecordInfoListener(object : IJJAudioRecordInfo {
                override fun onStartRecord(taskId: String) { events.add("start:$taskId") }
                override fun onRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long) {
                    // Only the first onRecording adds an entry, so the expected list holds
                    // "recording" once however many buffers arrive.
                    if (!events.contains("recording")) events.add("recording")
                }
                override fun onStop(taskId: String) { events.add("stop") }
                override fun onCancel(taskId: String, savePath: String) { events.add("cancel") }
                // The timeout flag is part of the entry; the first test expects false after
                // calling stop() itself.
                override fun onComplete(taskId: String, savePath: String, isTimeOut: Boolean) { events.add("complete:$isTimeOut") }
                override fun onError(taskId: String, errorInfo: JJErrorBean) { events.add("error:${errorInfo.code}") }
            })
        }
    }

    private fun waitFor(event: String) {
        waitUntil(5_000, 10) { events.contains(event) }
    }

    @Test
    fun recordingRunsFromStartToComplete() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val path = File(app.cacheDir, "rec/t1.mp3").absolutePath
        val recorder = recorder()
        // A long limit: Robolectric hands audio over faster than real time.
        recorder.start("t1", path, 3_600_000)
        // Waits for the first audio buffer, so stop() acts on a recording that is already running.
        waitFor("recording")
        recorder.stop()
        waitFor("complete:false")
        assertEquals(listOf("start:t1", "recording", "stop", "complete:false"), events.toList())
    }

    @Test
    fun directoryPathAndMissingPermissionAreErrors() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A path ending in "/" names the cache directory rather than a file; this start is
        // expected to end in CREATE_FILE_FAIL.
        recorder().start("t2", app.cacheDir.absolutePath + "/", 0)
        // Permission is revoked only after the first start, so t2's error comes from the path and
        // t3's from the missing permission.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        recorder().start("t3", File(app.cacheDir, "t3.mp3").absolutePath, 0)
        val code = JJRecordErrorCode.CREATE_FILE_FAIL.code
        assertEquals(listOf("start:t2", "error:$code", "start:t3", "error:${JJRecordErrorCode.NO_RECORD_PERMISSION.code}"), events.toList())
        // Passes when t3's file either was never created or stayed empty.
        assertTrue(!File(app.cacheDir, "t3.mp3").exists() || File(app.cacheDir, "t3.mp3").length() == 0L)
    }
}
