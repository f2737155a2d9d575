/*
 * Acts as a process-wide facade over several recorder implementations. Each new... factory builds
 * one implementation, stores it as the current recorder and returns it. start, stop, cancel and
 * setOnRecordListener forward to that current recorder and do nothing until a factory has run.
 * init should come first, because the web-API speech classes receive the stored Application, which
 * stays null before init.
 */
package com.ralneza.android.core.base.record

import android.app.Application
import android.content.Context

import com.czt.mp3recorder.Mp3RecorderUtil
import com.ralneza.android.core.base.mp3recorder.utils.Formats
import com.ralneza.android.core.base.record.impl.Mp3RecorderImpl
import com.ralneza.android.core.base.record.impl.NewMp3RecorderImpl
import com.ralneza.android.core.base.record.impl.SpeechRecognizerImpl
import com.ralneza.android.core.base.record.impl.SpeechRecognizerWebApiImpl
import com.ralneza.android.core.base.record.impl.SpeechRecorderImpl
import com.ralneza.android.core.base.record.impl.SpeechRecorderWebApiImpl
import com.ralneza.android.core.base.record.interfaces.IMp3Recorder
import com.ralneza.android.core.base.record.interfaces.IRecorder
import com.ralneza.android.core.base.record.interfaces.ISpeechRecognizer
import com.ralneza.android.core.base.record.interfaces.ITinyRecorder
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant

object TinyRecorder : ITinyRecorder {
    /**
     * The most recently created recorder. Each factory call replaces it.
     */
    private var mRecorder: IRecorder? = null

    private var application: Application? = null

    override fun init(context: Context) {
        // Throws ClassCastException if the application context is not an Application.
        application = context.applicationContext as Application
        Mp3RecorderUtil.init(context, false)
    }

    override fun start() {
        mRecorder?.start()
    }

    override fun stop() {
        mRecorder?.stop()
    }

    override fun cancel() {
        mRecorder?.cancel()
    }

    override fun newMp3Record(): IRecorder {
        // RecordStorage defaults this flag to true, so NewMp3RecorderImpl is chosen unless the
        // setting was stored as false.
        mRecorder = if (RecordStorage.me.getUseOwnRecorder()) {
            NewMp3RecorderImpl()
        } else {
            Mp3RecorderImpl()
        }
        return mRecorder as IRecorder
    }

    override fun newPcmRecord(): IMp3Recorder {
        // Passes 20 * 60 = 1200 as the maximum duration, in whatever unit NewMp3RecorderImpl uses.
        mRecorder = NewMp3RecorderImpl(Formats.PCM, true)
        (mRecorder as NewMp3RecorderImpl).setMaxDuration(20 * 60)
        return mRecorder as NewMp3RecorderImpl
    }

    override fun newWavRecord(): IMp3Recorder {
        mRecorder = NewMp3RecorderImpl(Formats.WAV, true)
        (mRecorder as NewMp3RecorderImpl).setMaxDuration(20 * 60)
        return mRecorder as NewMp3RecorderImpl
    }

    /**
     * Builds exactly what newPcmRecord builds: PCM, the same flag and the same maximum duration.
     */
    override fun newDubRecorder(): IMp3Recorder {
        mRecorder = NewMp3RecorderImpl(Formats.PCM, true)
        (mRecorder as NewMp3RecorderImpl).setMaxDuration(20 * 60)
        return mRecorder as NewMp3RecorderImpl
    }

    override fun newSpeedRecorder(): IRecorder {
        // Any other SDK type string, including null, selects the local implementation.
        mRecorder = if ("XUN_FEI_WEBAPI" == RecordConstant.obtainSdkType()) {
            SpeechRecorderWebApiImpl(application)
        } else {
            SpeechRecorderImpl()
        }
        return mRecorder as IRecorder
    }

    override fun newSpeechRecognizer(): ISpeechRecognizer {
        mRecorder = if ("XUN_FEI_WEBAPI" == RecordConstant.obtainSdkType()) {
            SpeechRecognizerWebApiImpl(application)
        }  else{
            SpeechRecognizerImpl()
        }
        // The cast requires the chosen class to implement ISpeechRecognizer.
        return mRecorder as ISpeechRecognizer
    }

    /**
     * Applies only to the current recorder. A recorder created later does not receive this
     * listener, so call this after the factory.
     */
    override fun setOnRecordListener(onRecordListener: OnRecordListener?) {
        mRecorder?.setOnRecordListener(onRecordListener)
    }
}
