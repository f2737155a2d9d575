package cn.ralneza.jaltetro.android.common.music

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The story play list behind the music window: a list handed to the audio manager replaces the
 * old one, and next / previous wrap around its ends.
 */
@RunWith(RobolectricTestRunner::class)
class MusicPlayListTest {

    private fun story(id: Int) = JoJoCommonPlayListContentBean().apply { storyId = id; albumId = 7; hubId = 9 }

    @Test
    fun playListReplacesAndWrapsAround() {
        val manager = JoJoAudioManager.getInstance()
        manager.addListToMusicList(listOf(story(99)))
        manager.addListToMusicList(listOf(story(1), story(2), story(3)))
        val list = JoJoCommonAudioDataListManager.getInstance()

        assertTrue(list.getAddedList())
        assertFalse(list.getAddedList())
        assertEquals(1, manager.getPlayListFirstStory()?.storyId)
        assertEquals(1, list.getNextData(3, 7, 9)?.storyId)
        assertEquals(3, list.getPreData(1, 7, 9)?.storyId)
        // A story of another album is not in the list: next falls back to the first.
        assertEquals(1, list.getNextData(2, 8, 9)?.storyId)
    }
}
