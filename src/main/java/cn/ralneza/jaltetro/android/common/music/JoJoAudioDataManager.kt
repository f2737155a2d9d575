/*
 * Process-wide holder for audio playback data: the most recently added MediaMetadataCompat keyed
 * by media id, the metadata currently playing and a story detail bean. getInstance creates the
 * single instance lazily with double-checked locking, and clear drops it so the next getInstance
 * starts empty. Lookups by media id read the one stored entry, while the check methods compare ids
 * with currentMetadata, which callers set on their own through setCurrentMetadata.
 */
package cn.ralneza.jaltetro.android.common.music

import android.graphics.Bitmap
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat

class JoJoAudioDataManager private constructor() {

    companion object {
        /**
         * Volatile so threads that skip the lock still see a fully built instance.
         */
        @Volatile
        private var instance: JoJoAudioDataManager? = null

        fun getInstance(): JoJoAudioDataManager {
            return instance ?: synchronized(this) {
                instance ?: JoJoAudioDataManager().also { instance = it }
            }
        }

        fun clear() {
            // Not synchronized; code still holding the old instance keeps using it and its data.
            instance = null
        }
    }

    /**
     * Insertion-ordered, but addMetadata clears it first, so it holds at most one entry.
     */
    private val musicMetadataMap = linkedMapOf<String, MediaMetadataCompat>()

    fun addMetadata(metadata: MediaMetadataCompat) {
        val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        // Each add replaces the previous entry, so a lookup by any earlier id returns null
        // afterwards.
        musicMetadataMap.clear()
        musicMetadataMap[mediaId] = metadata
    }

    /**
     * 通过id 校验所属主播
     */
    fun checkIsCurrentMetaData(metadata: MediaMetadataCompat): Boolean {
        // A missing media id or hub id gives false, and so does any exception in the comparison.
        val mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: return false
        val playHubId = metadata.getString("android.media.metadata.DISPLAY_HUBID") ?: return false
        return try {
            checkIsCurrentPlayStoryMetaData(
                mediaId,
                playHubId
            )
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun checkIsCurrentPlayStoryMetaData(storyID: String?, hubID: String?): Boolean {
        // True only when both media id and hub id equal those of currentMetadata; a missing
        // current value or id gives false.
        val playMetadata = currentMetadata ?: return false
        val mediaId =
                playMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: return false
        val playHubId = playMetadata.getString("android.media.metadata.DISPLAY_HUBID") ?: return false
        if (storyID == null) return false
        if (hubID == null) return false
        return mediaId == storyID && playHubId == hubID
    }

    /**
     * 校验是当前的播放数据
     */
    fun checkIsCurrentPlayStory(storyId: String, albumId: String, hubId: String): Boolean {
        // Like the check above, but the album id must match too; all three must be present and
        // equal.
        val playMetadata = currentMetadata ?: return false
        val mediaId =
            playMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: return false
        val playHubId = playMetadata.getString("android.media.metadata.DISPLAY_HUBID") ?: return false
        val playAlbumId = playMetadata.getString("android.media.metadata.DISPLAY_ALBUMID") ?: return false
        return mediaId == storyId && playAlbumId == albumId && playHubId == hubId
    }

    fun getMediaItems(): MutableList<MediaBrowserCompat.MediaItem> {
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()
        // At most one item, marked playable and built from the stored description.
        musicMetadataMap.values.forEach { metaData ->
            items.add(
                    MediaBrowserCompat.MediaItem(
                            metaData.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                    )
            )
        }
        return items
    }


    /**
     * 获取媒体音频地址，取不到时返回空字符串
     */
    fun getMediaAudioUrl(
            mediaId: String,
    ): String {
        var playUrl = ""
        val metadataCompat = musicMetadataMap[mediaId]
        if (metadataCompat != null) {
            try {
                // Reads the value stored under METADATA_KEY_ALBUM_ART_URI; an unknown id or an
                // exception leaves "".
                playUrl = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return playUrl
    }

    /***
     * 数据获取
     */
    fun getReadyPlayMetadata(
        mediaId: String,
        audioIcon: Bitmap? = null
    ): MediaMetadataCompat? {
        val metadataCompat = musicMetadataMap[mediaId]
        if (metadataCompat != null) {
            val builder = MediaMetadataCompat.Builder()
            // Only these string keys are copied, and a missing key is carried over as null;
            // bitmaps or other values in the stored metadata are dropped.
            val bundleString = arrayOf(
                MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                MediaMetadataCompat.METADATA_KEY_ALBUM,
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                MediaMetadataCompat.METADATA_KEY_GENRE,
                MediaMetadataCompat.METADATA_KEY_TITLE,
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                "android.media.metadata.DISPLAY_ICON_URI",
                "android.media.metadata.DISPLAY_ICON_URI2",
                "android.media.metadata.DISPLAY_ICON_URI3",
                "android.media.metadata.DISPLAY_ALBUMID",
                "android.media.metadata.DISPLAY_HUBID",
            )
            bundleString.forEach {
                builder.putString(it, metadataCompat.getString(it))
            }

            if (audioIcon != null) {
                // The given icon goes under METADATA_KEY_ALBUM_ART; without one the result has no
                // bitmap.
                builder.putBitmap(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    audioIcon
                )
            }
            return builder.build()
        }
        return null
    }

    fun getMetadataFromMediaId(mediaId: String): MediaMetadataCompat? {
        return musicMetadataMap[mediaId]
    }

    /**
     * Independent of musicMetadataMap; while it is null, every check method returns false.
     */
    private var currentMetadata: MediaMetadataCompat? = null

    /***
     * 更新最新
     */
    fun setCurrentMetadata(playMetadata: MediaMetadataCompat?) {
        this.currentMetadata = playMetadata
    }

    fun getCurrentMetadata(): MediaMetadataCompat? {
        return currentMetadata
    }


    /**
     * Only stored and returned; nothing here links it to the metadata.
     */
    private var currentPlayStoryDetailBean: JoJoStoryDetailBean? = null

    /**
     * 数据获取，传递外部
     */
    fun setCurrentPlayStoryDetail(currentStoryDetail: JoJoStoryDetailBean) {
        currentPlayStoryDetailBean = currentStoryDetail

    }

    fun getCurrentPlayStoryDetail(): JoJoStoryDetailBean? {
        return currentPlayStoryDetailBean
    }


}
