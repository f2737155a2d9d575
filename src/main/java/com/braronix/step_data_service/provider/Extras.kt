/*
 * Holds per-request options: a cache-strategy string, optional step identifiers, a cache-clean
 * type and a flag for checking the response body. Being an immutable data class, it is changed
 * only through copy, so every helper returns a new instance.
 */
package com.braronix.step_data_service.provider

data class Extras(val requestStrategy:String? = null,
                  val classKey:String?=null,
                  val lessonKey:String?=null,
                  val stepType:Int?=null,
                  /** 缓存清除类型 **/
                  val cleanType:Int = 1,
                  /*是否检查返回的响应体*/
                  val checkResponseBody:Boolean = true) {

    /**
     * Null or empty both fall back to REQUEST_NO_CACHE, so callers always get a non-null strategy.
     */
    fun getRequestStrategySafe(): String {
        return if (requestStrategy.isNullOrEmpty()) REQUEST_NO_CACHE else requestStrategy
    }

    /**
     * Existing values win; only null fields take the arguments. Example:
     * stepInfo("a",null,3).addStepInfo("b","l",5) gives classKey "a", lessonKey "l" and stepType
     * 3.
     */
    fun addStepInfo(classKey: String?, lessonKey: String?, stepType: Int?):Extras{
        return copy( classKey = this.classKey?:classKey,
                lessonKey = this.lessonKey?:lessonKey,
                stepType = this.stepType?:stepType)
    }


    companion object {
        const val REQUEST_COURSE_STEP = "request_course_step"
        const val REQUEST_NO_CACHE = "request_no_cache"              //表示直接从网络端获得，不进行网络缓存
        const val REQUEST_CACHE_FIRST = "request_cache_first"        //表示优先使用本地缓存
        const val REQUEST_CACHE_FORCE_UPDATE = "request_cache_force_update"  //表示强制更新本地缓存
        const val REQUEST_COURSE_LINK = "request_course_link"
        const val REQUEST_STEP_REFRESH = "request_step_refresh"

        /**
         * Each factory sets one group of fields. The rest keep their defaults: cleanType 1 and
         * checkResponseBody true.
         */
        fun strategy(requestStrategy: String?)=Extras(requestStrategy = requestStrategy)

        fun stepInfo(classKey:String?,lessonKey:String?,stepType:Int?) =Extras(classKey = classKey, lessonKey = lessonKey, stepType = stepType)

    }


}
