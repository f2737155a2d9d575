package cn.ralneza.android.core.videoplayer.core

/** What a player plays. */
interface DataSource
