/*
 * Routes uploaded aggregate records to registered processors: update() parses the input into items
 * and passes each item, with the storage, to every processor in registration order.
 */
package com.braronix.step_data_center.update

import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.storage.IStepDataStorage
import com.braronix.step_data_center.update.parser.UploadDataParser
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo

object UpdateProcessors {

    private const val TAG = "UpdateProcessors"

    /**
     * Duplicates are kept, so a processor registered twice runs twice per item.
     */
    private val updateProcessorList = ArrayList<IUpdateProcessor>()

    fun register(processor: IUpdateProcessor) {
        updateProcessorList.add(processor)
    }

    fun update(infoList: List<UploadAggrInfo>, storage: IStepDataStorage) {
        // Any exception ends the pass, skipping remaining items, and is only logged.
        try {
            UploadDataParser.parse(infoList).forEach {
                updateProcessorList.forEach { processor ->
                    processor.process(it, storage)
                }
            }
        } catch (e: Exception) {
            dataCenterLog(TAG, "update error.", e.stackTraceToString())
        }
    }
}
