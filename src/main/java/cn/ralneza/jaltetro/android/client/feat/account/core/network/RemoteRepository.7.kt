package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountServiceMoHeZi
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RemoteRepository {
    private var service: AccountService
    private val env: NetWorkEnvironment
    private val mainScope: CoroutineScope
    private val defaultScope: CoroutineScope

    /**
     * 添加关联账号
     */
    fun addAccountRelativeWithJwt(
        userAuthInfo: UserAuthInfo?,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ) = mainScope.launch {
        // Exceptions are turned into an emitted response instead of escaping the flow, so dispatch
        // sees failures and results through the same path.
        dispatch(flow {
            try {
                if (service is AccountServiceMoHeZi) {
                    emit((service as AccountServiceMoHeZi).addAccountRelation(userAuthInfo))
                } else {
                    emit(service.addAccountRelativeWithJwt(userAuthInfo))
                }
            } catch (e: Exception) {
                emit(newExceptionResponse(e))
            }
        }, failed)
            .collect {
                // Any value that reaches collect is reported as true; the value itself is never
                // checked.
                succeed(true)
            }
    }

    /**
     * Unlike switchAccountWithJwt, this never touches the stored tokens.
     */
    fun switchAccount(
        userAuthInfo: UserAuthInfo?,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit,
    ) = mainScope.launch {
        dispatch(
            flow {
                try {
                    if (service is AccountServiceMoHeZi) {
                        val ret =
                            (service as AccountServiceMoHeZi).switchAccount(
                                userAuthInfo?.uid,
                                userAuthInfo?.version,
                                userAuthInfo?.switchTicket,
                            )
                        emit(ret)
                    } else {
                        emit(
                            service.switchAccount(
                                userAuthInfo?.uid,
                                userAuthInfo?.version,
                                userAuthInfo?.switchTicket,
                            ),
                        )
                    }
                } catch (e: Throwable) {
                    // This catches Throwable, while the other calls catch only Exception.
                    emit(newExceptionResponse(e))
                }
            },
            failed,
        ).collect {
            // A null result or a null userId is passed on as "".
            succeed(it?.userId ?: "")
        }
    }

    fun switchAccountWithJwt(
        userAuthInfo: UserAuthInfo?,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit,
    ) =
        mainScope.launch {
            dispatch(
                flow {
                    try {
                        if (service is AccountServiceMoHeZi) {
                            val ret = (service as AccountServiceMoHeZi).switchAccountWithJwt(
                                userAuthInfo?.uid,
                                userAuthInfo?.version,
                                userAuthInfo?.switchTicket,
                            )
                            // Only the MoHeZi branch stores tokens here. The old tokens are
                            // cleared first, so a missing field ends up as "" or 0L and never
                            // keeps a stale value from the previous account.
                            if (ret.isSuccess && null != ret.data) {
                                invalidUserTokens()
                                AccountEnv.instance
                                    .setAccessToken((ret.data as UserTokens).accessToken ?: "")
                                AccountEnv.instance
                                    .setAccessTokenExpireTime((ret.data as UserTokens).accessTokenExpireTime ?: 0L)
                                AccountEnv.instance
                                    .setRefreshToken((ret.data as UserTokens).refreshToken ?: "")
                                AccountEnv.instance
                                    .setRefreshTokenExpireTime((ret.data as UserTokens).refreshTokenExpireTime ?: 0L)
                            }

                            emit(ret)
                        } else {
                            emit(
                                service.switchAccountWithJwt(
                                    SwitchAccountRequest(
                                        userAuthInfo?.uid,
                                        userAuthInfo?.version,
                                        userAuthInfo?.switchTicket,
                                    ),
                                ),
                            )
                        }
                    } catch (e: Exception) {
                        emit(newExceptionResponse(e))
                    }
                },
                failed,
            ).collect {
                // The cast has to match the branch that produced the value: MoHeZi results are
                // read as UserTokens, the other service's results as TokenData.
                succeed(
                    if (service is AccountServiceMoHeZi) {
                        (it as UserTokens).userId
                    } else {
                        (it as TokenData).userId
                    },
                )
            }
        }

    /**
     * 删除关联账号
     */
    fun removeAccountRelative(
        delUserId: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ) = mainScope.launch {
        dispatch(flow {
            try {
                if (service is AccountServiceMoHeZi) {
                    emit((service as AccountServiceMoHeZi).removeAccountRelation(delUserId))
                } else {
                    emit(service.removeAccountRelative(delUserId))
                }
            } catch (e: Exception) {
                emit(newExceptionResponse(e))
            }
        }, failed)
            .collect {
                // A BaseResponse reports its own isSuccess. Any other value is taken as success.
                succeed(
                    if (it is BaseResponse<*>) {
                        it.isSuccess
                    } else {
                        true
                    },
                )
            }
    }

    /**
     * 删除关联的账号token模式
     */
    fun removeAccountRelativeWithJwt(
        delUserId: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        // Each service uses a different path prefix. delUserId is appended as given, so an empty
        // id leaves the URL ending in "/relations/".
        val url = env.getEnvBaseUrl() + (if (service is AccountServiceMoHeZi) {
            "/uc/r/api/user-center/relations"
        } else {
            "/api/user-center/relations"
        }) + "/" + delUserId
        // This logs the full URL, including delUserId, at error level.
        AccountLogger.e("removeAccountRelativeWithJwt", "url:$url")
        return mainScope.launch {
            dispatch(flow {
                try {
                    // There is no MoHeZi branch here because the service difference is already
                    // carried by the URL built above.
                    emit(service.removeAccountRelativeWithJwt(url))
                } catch (e: Exception) {
                    emit(newExceptionResponse(e))
                }
            }, failed)
                .collect {
                    succeed(
                        if (it is BaseResponse<*>) {
                            it.isSuccess
                        } else {
                            true
                        },
                    )
                }
        }
    }

    fun userLogout(
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ) =
        mainScope.launch {
            dispatch(flow {
                try {
                    if (service is AccountServiceMoHeZi) {
                        emit((service as AccountServiceMoHeZi).userLogout())
                    } else {
                        emit(service.userLogout())
                    }
                } catch (e: Exception) {
                    emit(newExceptionResponse(e))
                }
            }, failed)
                .collect {
                    // A NetworkException is reported as false, and the local tokens are kept. Any
                    // other result counts as a logout.
                    if (it is NetworkException) {
                        succeed(false)
                    } else {
                        succeed(true)
                        // Tokens are cleared only after succeed(true) has returned.
                        invalidUserTokens()
                    }
                }
        }

    fun refreshToken(
        refreshToken: String,
        packageName: String,
        succeed: (UserPackInfo) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        val info = mapOf(
            Pair("refreshToken", refreshToken),
            Pair("packageName", packageName),
            Pair("authMode", 1),
        )
        // Unlike the other calls, this one runs on defaultScope and passes true to dispatch.
        return defaultScope.launch {
            dispatch(
                flow {
                    try {
                        // The request always sends authMode 1, whatever the service.
                        emit(service.refreshToken(info))
                    } catch (e: Exception) {
                        emit(newExceptionResponse(e))
                    }
                },
                failed,
                true,
            ).collect {
                succeed(it)
            }
        }
    }
}
