package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * Marks the items a story page can show.
 */
interface IStoryMain
