/*
 * Tracks, per lesson key and step type, whether a step is studied for the first time. The value
 * lives in StepStatusStorage as 0 for first study and 1 otherwise. The start-page method may
 * refresh that value from the server's finish status before it continues. The setter and getter
 * write and read the value directly.
 */
package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage

import com.braronix.common.studylib.net.UploadRepository
import com.braronix.commonsdk.utils.RxUtil

class StepFirstStudyUtil private constructor() {

    companion object {
        /**
         * One shared instance, built the first time SingleTon is accessed.
         */
        val INSTANCE: StepFirstStudyUtil = SingleTon.HOLDER
    }

    private object SingleTon {
        val HOLDER = StepFirstStudyUtil()
    }

    /**
     * 开始页面，关于是否首次学习的初始化状态
     */
    fun initStudyStatusForLearnStart(
        stepType: Int?,
        lessonKey: String?,
        nextStep: () -> Unit
    ) {
        if (stepType != null && lessonKey != null) {
            val courseInfo = LessonDataStorage.me.getCourseInfo(lessonKey)
            val classKey = courseInfo?.classKey
            // The server is queried only while the stored value still means first study; otherwise
            // nextStep runs at once.
            if (StepStatusStorage.me.isFirstStudy(lessonKey, stepType) == 0 &&
                classKey != null && stepType > 0
            ) {
                UploadRepository.getStudyStatus(
                    stepType,
                    classKey,
                    lessonKey,
                    0
                )
                    .compose(RxUtil.io2main())
                    .subscribe({
                        // 存储值为 0 表示首次学习：未完成时记为首次学习
                        val status = if (it.finishStatus == 0) 1 else 0
                        // status xor 1 inverts status: finishStatus 0 gives status 1 and stores 0
                        // (first study); any other finishStatus, e.g. 2, stores 1.
                        StepStatusStorage.me.setFistStudy(lessonKey, stepType, status xor 1)
                        nextStep()
                    }, {
                        // On a request error the stored value is left unchanged.
                        nextStep()
                    })
            } else {
                nextStep()
            }
        } else {
            nextStep()
        }
    }

    fun setIsFirstStudy(lessonKey: String?, stepType: Int?,  isFirst: Boolean) {
        val status = if (isFirst) 0 else 1
        StepStatusStorage.me.setFistStudy(lessonKey, stepType, status)
    }

    fun getIsFirstStudy(type : Int, lessonKey: String?): Boolean {
        return StepStatusStorage.me.isFirstStudy(lessonKey, type) == 0
    }
}
