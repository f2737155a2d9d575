package com.braronix.common.studylib.mvp.model.provider

import com.braronix.step_data_service.provider.DataProvider
import com.braronix.step_data_service.provider.Extras

/**
 * The step data service as the study screens use it: every request without its own strategy goes
 * out as a course step request, which the step data centre answers from its cache for a lesson in
 * the pre-download gray list and from the network otherwise.
 */
object StepDataProvider : DataProvider() {
    override fun defaultExtra(): Extras = Extras.strategy(Extras.REQUEST_COURSE_STEP)
}
