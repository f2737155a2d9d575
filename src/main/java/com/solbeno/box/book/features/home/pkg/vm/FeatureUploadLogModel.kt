/*
 * Starts a log upload through JoJoLogger and turns its callbacks into states in uploadLogState.
 * START is set as soon as the upload starts, then FINISH or ERR follows, with ERR also posting the
 * error text to toastMsg.
 */
package com.solbeno.box.book.features.home.pkg.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoLoggerUploadInterface
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoUploadProgress
import com.solbeno.box.book.features.home.pkg.model.bean.UploadLogState

class FeatureUploadLogModel : ViewModel() {
    /**
     * Created lazily on first access.
     */
    val toastMsg by lazy { MutableLiveData<String>() }
    val uploadLogState by lazy { MutableLiveData<UploadLogState>() }

    // 上传日志
    fun uploadLog() {
        // START is set synchronously, so it reaches observers before any callback result.
        uploadLogState.value = UploadLogState.START
        JoJoLogger.uploadLog(object : JoJoLoggerUploadInterface {
            // Progress updates are ignored, so the page only sees start, finish and error.
            override fun update(jojoUploadProgress: JoJoUploadProgress) {
            }

            override fun success() {
                // Callbacks use postValue, which can be called from threads other than main.
                uploadLogState.postValue(UploadLogState.FINISH)
            }

            override fun failure(filePath: String, errorMessage: String?) {
                uploadLogState.postValue(UploadLogState.ERR)
                // errorMessage may be null, in which case toastMsg receives null.
                toastMsg.postValue(errorMessage)
            }
        })
    }
}
