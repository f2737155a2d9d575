/*
 * Unwraps each server response into its data payload and turns every failure into a thrown
 * RemoteRepository.ServerError carrying an OperationError. Checks run in a fixed order: token
 * error first, then any code other than SUCCESS, then a missing payload. Only a successful
 * response with data reaches downstream.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.isTokenError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse

import com.google.gson.JsonElement

import kotlinx.coroutines.flow.FlowCollector

class DispatchErrorCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: RemoteRepository
) : FlowCollector<BaseResponse<T>> {
    override suspend fun emit(value: BaseResponse<T>) {
        // This runs before the code check, so a token error always throws here. Its code is the
        // numeric subCode, else status, else 1001; for example, subCode "5" gives 5.
        if (value.isTokenError()) {
            throw RemoteRepository.ServerError(
                OperationError(
                    value.subCode.let { subCode ->
                        subCode?.toIntOrNull() ?: (value.status ?: 1001)
                    }, "token error"
                )
            )
        }

        if (value.code != "SUCCESS") {
            // Force-bind and switch-account subcodes throw with the subCode as the error code and
            // the data's JSON text as the message, so the payload reaches the failure handler.
            // Missing data gives 10100 instead.
            if (repository.forceBindSubCode(value.subCode)) {
                throw RemoteRepository.ServerError(
                    value.data?.let {
                        OperationError(
                            value.subCode!!.toInt(),
                            it.toString()
                        )
                    } ?: OperationError(
                        OperationError.CODE_SERVER_ERROR,
                        "Server returned null data!"
                    )
                )
            } else if (repository.switchAccountSubCode(value.subCode)) {
                throw RemoteRepository.ServerError(
                    value.data?.let {
                        OperationError(
                            value.subCode!!.toInt(),
                            it.toString()
                        )
                    } ?: OperationError(
                        OperationError.CODE_SERVER_ERROR,
                        "Server returned null data!"
                    )
                )
            } else if ("BIZ_ERROR" == value.code) {
                // For BIZ_ERROR a numeric subCode overrides the repository-derived code, and the
                // message prefers message, then subMessage.
                val defaultCode = repository.getErrorSubCOde(value, OperationError.CODE_SERVER_ERROR)
                val code = (value.subCode?.toIntOrNull() ?: defaultCode)
                val msg = value.message ?: value.subMessage ?: "Server error!"

                throw RemoteRepository.ServerError(OperationError(code, msg))
            } else {
                // Other failure codes take their code only from getErrorSubCOde, with 10100 passed
                // as the default.
                val code = repository.getErrorSubCOde(value, OperationError.CODE_SERVER_ERROR)
                val msg = value.message ?: value.subMessage ?: "Server error!"

                throw RemoteRepository.ServerError(OperationError(code, msg))
            }
        }

        // A SUCCESS response without data still fails, with code 10100.
        downstream.emit(
            value.data
                ?: throw RemoteRepository.ServerError(
                    OperationError(
                        OperationError.CODE_SERVER_ERROR,
                        "Server returned null data!"
                    )
                )
        )
    }
}
