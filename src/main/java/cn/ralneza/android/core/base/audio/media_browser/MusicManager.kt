/*
 * Holds the media metadata known to a media browser, keyed by media id, and turns it into
 * browsable items, audio URLs and metadata ready to play. A helper fills the map on init, and
 * later updates replace single entries. Subclasses choose extra string keys that the copy methods
 * carry along with a fixed set of standard ones.
 */
package cn.ralneza.android.core.base.audio.media_browser

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat

abstract class MusicManager {

    /**
     * Keyed by the METADATA_KEY_MEDIA_ID of each entry. mutableMapOf keeps insertion order, and
     * getMediaItemList follows that order.
     */
    private val musicMetadataMap = mutableMapOf<String, MediaMetadataCompat>()

    /**
     * Clears first, so the helper always fills an empty map and no entries from an earlier init
     * survive.
     */
    fun initMusic(musicInitHelper: MusicInitHelper) {
        musicMetadataMap.clear()
        musicInitHelper.init(musicMetadataMap)
    }

    interface MusicInitHelper {
        fun init(musicMetadataMap: MutableMap<String, MediaMetadataCompat>)
    }

    fun clear(){
        musicMetadataMap.clear()
    }
    /**
     * Adds or replaces the entry for the metadata's media id. Metadata with a null or empty id is
     * dropped without notice.
     */
    fun updateMediaMetaData(newData:MediaMetadataCompat){
        newData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.let {
            if (it.isNotEmpty()){
                musicMetadataMap.put(it,newData)
            }
        }
    }

    /**
     * Returns an unbuilt builder so the caller can add more keys. It copies the five standard
     * strings, the subclass keys, and the display icon bitmap when one is present.
     */
    fun copyMediaMetaData(raw:MediaMetadataCompat):MediaMetadataCompat.Builder{
        val builder =MediaMetadataCompat.Builder()
        val commonTypeStrList= arrayOf(
            MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
            MediaMetadataCompat.METADATA_KEY_ALBUM,
            MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
            MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
            MediaMetadataCompat.METADATA_KEY_TITLE
        )

        commonTypeStrList.forEach {
            builder.putString(it,raw.getString(it))
        }

        customKeyArray().forEach {
            builder.putString(it,raw.getString(it))
        }

        raw.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)?.let {
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, it)
        }

        return builder
    }

    // 必须的 key 和 对其它 key 的补充
    abstract fun customKeyArray(): Array<String>

    fun getMediaItemList(): List<MediaBrowserCompat.MediaItem> {
        val list = arrayListOf<MediaBrowserCompat.MediaItem>()
        musicMetadataMap.values.forEach {
            list.add(MediaBrowserCompat.MediaItem(it.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE))
        }
        return list
    }

    /**
     * The audio URL is read from the album art URI key, and the decorator, if given, replaces the
     * URL with its result. An unknown id, or any throw while reading or decorating, yields an
     * empty string.
     */
    fun getMediaAudioUrl(mediaId: String,  customUrlDecorator: ((String) -> String)?= null): String {
        val metadata = musicMetadataMap[mediaId]
        if ( metadata!=null) {
            return try {
                val audioUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
                customUrlDecorator?.invoke(audioUrl)?:audioUrl
            } catch (e: Throwable) {
                ""
            }
        }
        return ""
    }

    /**
     * Builds the same key set as copyMediaMetaData. A null or unknown id returns null.
     */
    fun getReadyPlayMetadata(mediaId: String?): MediaMetadataCompat? {
        val metadata = musicMetadataMap[mediaId]
        if ( metadata!=null ){
            val builder =MediaMetadataCompat.Builder()
            val commonTypeStrList= arrayOf(
                MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                MediaMetadataCompat.METADATA_KEY_ALBUM,
                MediaMetadataCompat.METADATA_KEY_TITLE,
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
            )

            commonTypeStrList.forEach {
                builder.putString(it,metadata.getString(it))
            }

            customKeyArray().forEach {
                builder.putString(it,metadata.getString(it))
            }

            metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)?.let {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, it)
            }
            return builder.build()
        }

        return null
    }
}
