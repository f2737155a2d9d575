package com.braronix.common.studylib.model.cocos

import com.ralneza.android.core.base.record.model.RecordResult

/**
 * A recording result as the game receives it: where it came from ("MP3", "evaluating",
 * "recognition"), the speech result, the uploaded file's url, or the error.
 */
class CocosRecordResultInfo {
    var recordFrom: String? = null
    var recognition: RecordResult? = null
    var ossUrl: String? = null
    var error: CocosRecordErrorInfo? = null
}
