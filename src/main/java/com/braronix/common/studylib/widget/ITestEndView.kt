/*
 * Contract for a view that is given test identifiers, an elapsed duration and page records, is
 * then shown, and reports through an optional listener.
 */
package com.braronix.common.studylib.widget

import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo

interface ITestEndView {

    fun setData(batchId: String,classKey: String,testKey: String, durationTime: Long,recordInfo: ArrayList<UploadPageRecordInfo>)
    fun showView()
    fun setTestEndViewListener(testEndViewListener: TestEndViewListener?)

}
