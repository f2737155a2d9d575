package com.braronix.step_data_center.repo

import com.braronix.step_data_center.StepDataManager
import com.braronix.step_data_center.storage.IStepDataStorage

/** The storage the step data repositories share: the one StepDataManager holds. */
internal fun createDataStorage(): IStepDataStorage = StepDataManager.dataStorage
