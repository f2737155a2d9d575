package cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback

/**
 * Progress and outcome of one resource download task.
 */
interface ResourceDownloaderCallBack {
    fun start()

    fun success()

    fun fail(e: Throwable)

    /**
     * @param per progress of the task
     * @param speed bytes per second
     */
    fun process(currentOffset: Long, totalLength: Long, per: Double, speed: Long)
}
