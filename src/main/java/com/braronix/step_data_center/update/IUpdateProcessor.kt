/*
 * Contract for applying one UpdateItem to the given step-data storage.
 */
package com.braronix.step_data_center.update

import com.braronix.step_data_center.storage.IStepDataStorage

interface IUpdateProcessor {
    fun process(item: UpdateItem, storage: IStepDataStorage)
}
