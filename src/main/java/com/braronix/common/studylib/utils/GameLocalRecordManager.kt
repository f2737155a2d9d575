/*
 * Maps a game bridge request (event, key, value) onto LocalGameStorage save, read or delete, and
 * wraps each outcome in a single-item Observable of GameResponseInfo. A null key is rejected with
 * code 400 before the event is examined, and "save" also rejects a null value. Any event other
 * than the three recognised names, including null, falls through to code 4001.
 */
package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.repository.step.storage.LocalGameStorage
import com.braronix.common.studylib.model.GameLocalRecordResponseInfo
import com.braronix.common.studylib.model.GameResponseInfo
import io.reactivex.Observable

/**
 * 本地存储
 */
object GameLocalRecordManager{

    /**
     * 事件错误
     */
    private const val EVENT_ERROR = 4001

    /**
     * 参数错误
     */
    private const val PARA_ERROR = 400

    fun onLocalRecord(
        event: String?,
        key: String?,
        value: String?
    ): Observable<GameResponseInfo<GameLocalRecordResponseInfo>> {
        if (key == null) {
            return Observable.just(
                GameResponseInfo(PARA_ERROR, "PARA_ERROR key null")
            )
        }
        when(event){
            "save" -> {
                if (value == null) return Observable.just(
                    GameResponseInfo(PARA_ERROR, "PARA_ERROR value null")
                )
                LocalGameStorage.getMe().localSave(key, value)
                return Observable.just(GameResponseInfo(200, "success"))
            }
            "read" -> {
                // This local shadows the value parameter; whatever localRead returns is sent back
                // under code 200, so the caller must judge the stored value itself.
                val value = LocalGameStorage.getMe().localRead(key)
                return Observable.just(GameResponseInfo(200, "success", GameLocalRecordResponseInfo(value)))
            }
            "delete" -> {
                LocalGameStorage.getMe().localDelete(key)
                return Observable.just(GameResponseInfo(200, "success"))
            }
        }
        return Observable.just(
            GameResponseInfo(EVENT_ERROR, "EVENT_ERROR：event = $event")
        )
    }
}
