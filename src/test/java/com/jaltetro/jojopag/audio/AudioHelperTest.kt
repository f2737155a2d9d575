/*
 * Replaces SoundPool with a Robolectric shadow that records stop and pause calls. The test then
 * reaches the helper's private soundPool by reflection to read which stream ids those calls
 * carried. The assertion holds only if AudioHelper turns the value playSound returned into the
 * stream the pool gave, rather than passing it through.
 */
package com.jaltetro.jojopag.audio

import android.media.SoundPool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSoundPool

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AudioHelperTest.RecordingSoundPool::class])
class AudioHelperTest {

    /** Notes the streams stopped and paused; every play answers stream 1. */
    @Implements(SoundPool::class)
    class RecordingSoundPool : ShadowSoundPool() {
        val calls = mutableListOf<String>()
        @Implementation fun stop(streamID: Int) { calls += "stop $streamID" }
        @Implementation fun pause(streamID: Int) { calls += "pause $streamID" }
    }

    @Test
    fun stopAndPauseReachTheStreamOfTheSamplesPlaySoundReturned() {
        val helper = AudioHelper().apply { init(RuntimeEnvironment.getApplication()) }
        helper.playSound(7) // sample 1, so that the next sample id differs from its stream id
        val samples = helper.playSound(8)
        // getDeclaredField throws NoSuchFieldException if the helper has no field of that exact
        // name.
        val field = AudioHelper::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
        val pool = Shadow.extract<RecordingSoundPool>(field.get(helper))
        pool.notifyResourceLoaded(8, true)
        helper.stopSound(samples)
        helper.pauseSound(samples)
        // Both calls name stream 1, the only stream the shadow hands out. The second sample's own
        // id, 2 by the comment on the first play, must not appear here.
        assertEquals(listOf("stop 1", "pause 1"), pool.calls)
    }
}
