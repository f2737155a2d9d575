package com.braronix.common.studylib.utils

import com.braronix.common.studylib.model.GameRecordResponseInfo
import com.braronix.common.studylib.model.GameResponseInfo
import io.reactivex.Emitter

/**
 * Hands each callback of a game's recording (volume, recognition, end, complete) to the bridge
 * call [reqSn] that started it, as one answer of [GameRecordManager.runRecordCallback].
 */
internal class RecordCallback(
    private val emitter: Emitter<GameResponseInfo<GameRecordResponseInfo>>,
    private val manager: GameRecordManager,
    val reqSn: String
) : CocosRecordUtil.CocosRecorderCallback {

    override fun callback(funcName: String, result: String) {
        emitter.onNext(manager.runRecordCallback(funcName, result))
    }
}
