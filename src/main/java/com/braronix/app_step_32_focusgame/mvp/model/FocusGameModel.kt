/*
 * Serves the focus game model by forwarding the resource query to the shared StepRepository
 * instance and returning its Observable as is, leaving threading and error handling to the
 * subscriber.
 */
package com.braronix.app_step_32_focusgame.mvp.model

import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo

import com.braronix.app_step_32_focusgame.mvp.contract.FocusGameContract
import com.braronix.common.studylib.net.StepRepository

import io.reactivex.Observable

class FocusGameModel : FocusGameContract.Model {
    override fun getGameResources(
        type: Int,
        classKey: String?,
        lessonKey: String?,
        stepType: Int?
    ): Observable<GameResourcesInfo> {
        return StepRepository.me.getGameResources(type, classKey, lessonKey, stepType)
    }

}
