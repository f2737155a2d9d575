/*
 * Keeps one storage instance and a default request extras value for the module, and fills the
 * request and update processor registries. Request processors are stored under string keys, while
 * update processors are registered without keys. init registers request processors first, then
 * update processors. A flag set before any registration makes later calls return at once, so
 * nothing is registered twice.
 */
package com.braronix.step_data_center

import com.braronix.step_data_center.reqest.RequestProcessors
import com.braronix.step_data_center.reqest.base.CacheFirstProcessor
import com.braronix.step_data_center.reqest.base.CacheForceUpdateProcessor
import com.braronix.step_data_center.reqest.base.NoCacheProcessor
import com.braronix.step_data_center.reqest.biz.CourseLinkRequestProcessor
import com.braronix.step_data_center.reqest.biz.CourseStepRequestProcessor
import com.braronix.step_data_center.reqest.biz.StepRefreshRequestProcessor
import com.braronix.step_data_center.storage.IStepDataStorage
import com.braronix.step_data_center.storage.StepDataStorage
import com.braronix.step_data_center.update.UpdateProcessors
import com.braronix.step_data_center.update.impl.LessonDataUpdateProcessor
import com.braronix.step_data_center.update.impl.StudyStatusUpdateProcessor
import com.braronix.step_data_service.provider.Extras

object StepDataManager {

    private var isInit = false

    val dataStorage: IStepDataStorage = StepDataStorage()

    /**
     * Uses the same key that initRequestProcessor gives NoCacheProcessor, so callers that pass
     * this value look up that processor.
     */
    val defaultExtras = Extras("request_no_cache")

    fun init() {
        if (isInit) {
            return
        }
        // The flag is set before registering, so a nested init call made during registration also
        // returns early.
        isInit = true
        initRequestProcessor()
        initUpdateProcessor()
    }

    private fun initUpdateProcessor() {
        UpdateProcessors.register(StudyStatusUpdateProcessor())
        UpdateProcessors.register(LessonDataUpdateProcessor())
    }

    private fun initRequestProcessor() {
        // These key strings must match exactly the strings that request callers pass in, because a
        // different spelling would not find the processor.
        RequestProcessors.register("request_no_cache", NoCacheProcessor())
        RequestProcessors.register("request_cache_first", CacheFirstProcessor())
        RequestProcessors.register(
            "request_cache_force_update",
            CacheForceUpdateProcessor()
        )
        RequestProcessors.register("request_course_step", CourseStepRequestProcessor())
        RequestProcessors.register("request_course_link", CourseLinkRequestProcessor())
        RequestProcessors.register("request_step_refresh", StepRefreshRequestProcessor())
    }
}
