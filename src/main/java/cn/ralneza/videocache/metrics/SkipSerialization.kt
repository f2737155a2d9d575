package cn.ralneza.videocache.metrics

/** A metrics field left out of the JSON that is stored and reported. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipSerialization
