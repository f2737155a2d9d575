/*
 * Wraps a lazily built Retrofit TeenModeService for teen-mode calls, each tagged with the package
 * name given at construction. Every call subscribes on the io scheduler. The three status calls
 * check the reply with isSuccess and either pass its data on or turn the failure into an error
 * whose message is the code, a colon and the message. Before raising that error, a token failure
 * is reported to JoJoTeenageModelManager's eventHandler, if one is set, along with whether the
 * token was kicked. Password verification skips these checks and observes on the main thread.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network

import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.JalteTro.jojo_teenage_plug.network.api.TeenModeService
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineData
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeSetting
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenUsedTimeRequest
import com.braronix.JalteTro.jojo_teenage_plug.network.data.VerifyPassword
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class JojoTeenageModelRepository(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    private val packageName: String
) {
    /**
     * The service is built on first access, so okHttpClient and baseUrl are only read then, and an
     * invalid baseUrl makes that first call throw rather than the constructor.
     */
    private val uploadStrategyService: TeenModeService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TeenModeService::class.java)
    }

    /**
     * There is no observeOn here, so results and errors reach subscribers on the io scheduler.
     * Callers must switch threads themselves. A success without data completes without an item.
     */
    fun uploadCumulativeUsageTime(duration: TeenUsedTimeRequest): Observable<TeenModeOnlineData?> {
        return uploadStrategyService.uploadCumulativeUsageTime(packageName, duration)
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (it.isSuccess()) {
                    Observable.fromIterable(listOfNotNull(it.data))
                } else {
                    // isTokenError also covers TOKEN_KICKED, so isTickOff tells the handler
                    // whether this token error is the kicked case.
                    if (it.isTokenError()) {
                        // token 存在问题，token 相关 可以接入一下失败回调
                        JoJoTeenageModelManager.eventHandler?.onTokenError(it.isTickOff())
                    }
                    Observable.error(
                        Throwable(StringBuilder().apply {
                            // A null code or message is appended as the text "null"; for example,
                            // code "E1" with a null message gives "E1:null".
                            append(it.code).append(":").append(it.message)
                        }.toString())
                    )
                }
            }
    }

    /**
     * Uses the same failure handling as uploadCumulativeUsageTime, and results also arrive on the
     * io thread.
     */
    fun getTeenModeSetting(): Observable<TeenModeSetting?> {
        return uploadStrategyService.getTeenModeSetting(packageName)
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (it.isSuccess()) {
                    // Unlike uploadCumulativeUsageTime, data is handed to just() without
                    // filtering.
                    Observable.just(it.data)
                } else {
                    if (it.isTokenError()) {
                        // token 存在问题，token 相关 可以接入一下失败回调
                        JoJoTeenageModelManager.eventHandler?.onTokenError(it.isTickOff())
                    }
                    Observable.error(
                        Throwable(StringBuilder().apply {
                            append(it.code).append(":").append(it.message)
                        }.toString())
                    )
                }
            }
    }

    /**
     * Same pipeline as getTeenModeSetting, but for TeenModeOnlineData; with no observeOn,
     * subscribers run on io.
     */
    fun getTeenModeOnLinData(): Observable<TeenModeOnlineData?> {
        return uploadStrategyService.getTeenModeOnLinData(packageName)
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (it.isSuccess()) {
                    Observable.just(it.data)
                } else {
                    if (it.isTokenError()) {
                        // token 存在问题，token 相关 可以接入一下失败回调
                        JoJoTeenageModelManager.eventHandler?.onTokenError(it.isTickOff())
                    }
                    Observable.error(
                        Throwable(StringBuilder().apply {
                            append(it.code).append(":").append(it.message)
                        }.toString())
                    )
                }
            }
    }

    /**
     * Data is delivered on the main thread, and the reply's code and status are not inspected, so
     * only data is passed on. A reply without data completes without an item.
     */
    fun verifyPsw(psw: String): Observable<Boolean?> {
        return uploadStrategyService.verify(packageName, VerifyPassword(psw))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Observable.fromIterable(listOfNotNull(it.data))
            }
    }
}
