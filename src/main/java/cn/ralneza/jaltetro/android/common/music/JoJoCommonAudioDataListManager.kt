/*
 * Process-wide holder for the current playlist, with wrap-around navigation by story, album and
 * hub id plus a one-shot flag. getInstance builds the instance lazily with double-checked locking
 * on the companion, and clear drops it so the next call creates a new empty one. addMusicList
 * replaces the contents, and getNextData and getPreData locate the entry matching all three ids
 * and step with wrap-around, falling back to the first entry when none matches.
 */
package cn.ralneza.jaltetro.android.common.music

class JoJoCommonAudioDataListManager {
    companion object {
        /**
         * Volatile lets the unsynchronized first null check see a fully built instance.
         */
        @Volatile
        private var instance: JoJoCommonAudioDataListManager? = null
        fun getInstance(): JoJoCommonAudioDataListManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = JoJoCommonAudioDataListManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * 清除单例
         */
        fun clear(){
            // Code still holding the old instance keeps using it, while getInstance creates a
            // fresh, empty one.
            instance = null
        }
    }

    /**
     * 当前的故事列表
     */
    private val storyList: MutableList<JoJoCommonPlayListContentBean> = ArrayList()

    /**
     * 是否添加了播放列表
     */
    private var addedPlayList = false

    /**
     * Replaces rather than appends; elements are copied in order, and the caller's list object is
     * not kept.
     */
    fun addMusicList(list: List<JoJoCommonPlayListContentBean>) {
        storyList.clear()
        list.forEach {
            storyList.add(it)
        }
    }

    /**
     * 已加入音乐列表
     */
    fun addedList() {
        addedPlayList = true
    }

    /**
     * 获取是否已经加入音乐列表，读取后重置
     */
    fun getAddedList(): Boolean {
        // Read-and-reset: true at most once after each addedList call.
        val addedList = addedPlayList
        addedPlayList = false
        return addedList
    }

    fun getFirstData(): JoJoCommonPlayListContentBean? {
        if (storyList.isNotEmpty()) {
            return storyList[0]
        }
        return null
    }

    fun getNextData(
        storyId: Int,
        albumId: Int,
        hubId: Int
    ): JoJoCommonPlayListContentBean? {
        // storyId is compared after toInt, albumId and hubId directly; with duplicate entries the
        // first match wins.
        val curPosition = storyList.indexOfFirst {
            (it.storyId?.toInt() == storyId) && (it.albumId == albumId) && (it.hubId == hubId)
        }
        if (curPosition >= 0) {
            // With three entries, index 2 wraps to 0 and index 0 gives 1; a single entry returns
            // itself.
            return storyList[if ((curPosition + 1) > storyList.size - 1) 0 else (curPosition + 1)]
        }
        // An id not in a non-empty list yields the first entry.
        if (storyList.isNotEmpty()) {
            return storyList[0]
        }
        return null
    }

    fun getPreData(
        storyId: Int,
        albumId: Int,
        hubId: Int
    ): JoJoCommonPlayListContentBean? {
        val curPosition = storyList.indexOfFirst {
            (it.storyId?.toInt() == storyId) && (it.albumId == albumId) && (it.hubId == hubId)
        }
        if (curPosition >= 0) {
            // With three entries, index 0 wraps to 2; an unmatched id still yields the first
            // entry, not the last.
            return storyList[if ((curPosition - 1) < 0) (storyList.size - 1) else (curPosition - 1)]
        }
        if (storyList.isNotEmpty()) {
            return storyList[0]
        }
        return null
    }

    /**
     * Matches on storyId alone by equality, so a null argument returns the first entry whose
     * storyId is null.
     */
    fun getDataFromStoryId(otherStoryId: Int?): JoJoCommonPlayListContentBean? {
        for (item in storyList) {
            if (item.storyId == otherStoryId) {
                return item
            }
        }
        return null
    }

    val storyListSize get() = storyList.size

    /**
     * Returns the live mutable list rather than a copy, so callers' changes alter navigation.
     */
    fun getStoryList() = storyList
}
