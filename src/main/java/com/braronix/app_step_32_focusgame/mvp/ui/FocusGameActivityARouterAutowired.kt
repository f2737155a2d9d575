/*
 * Copies the route extras into FocusGameActivity's @JvmField fields when onCreate calls ARouter's
 * inject. For each key that is absent, the field keeps its current value, so defaults such as
 * deviceOrientation -1 survive. String keys also keep the current value when the intent has no
 * extras at all.
 */
package com.braronix.app_step_32_focusgame.mvp.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras into FocusGameActivity; ARouter looks this class up by its name.
 */
class `FocusGameActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val `target`: FocusGameActivity = `object` as FocusGameActivity
        `target`.mClassKey = `target`.intent.extras?.getString("classKey", `target`.mClassKey) ?: `target`.mClassKey
        `target`.mLessonKey = `target`.intent.extras?.getString("lessonKey", `target`.mLessonKey) ?: `target`.mLessonKey
        // Integer fields are read from the intent directly, with the field's current value as the
        // default.
        `target`.mStepType = `target`.intent.getIntExtra("stepType", `target`.mStepType)
        `target`.mExtra = `target`.intent.extras?.getString("extra", `target`.mExtra) ?: `target`.mExtra
        `target`.loadingType = `target`.intent.getIntExtra("loadingType", `target`.loadingType)
        `target`.deviceOrientation = `target`.intent.getIntExtra("deviceOrientation", `target`.deviceOrientation)
    }
}
