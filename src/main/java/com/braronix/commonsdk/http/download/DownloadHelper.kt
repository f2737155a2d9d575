/*
 * Downloads a URL into a local file with Retrofit and RxJava, and reports start, progress, finish
 * and failure to one listener. The listener is also handed to DownloadInterceptor, so the HTTP
 * client wraps each response body to report progress while the stream is written. download()
 * starts the request on the IO scheduler, writes the file on the computation scheduler, and
 * delivers finish or failure on the main thread.
 */
package com.braronix.commonsdk.http.download

import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2CallAdapterFactory
import com.blankj.utilcode.util.FileIOUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DownloadHelper(var listener: DownloadListener) {
    private val retrofit: Retrofit
    private val donwloadService: DownloadService
    /**
     * This property is declared before the init block, so it is already built when init passes it
     * to Retrofit.
     */
    private val okHttpClient = DownloadInterceptor(listener).run {
        OkHttpClient.Builder()
            .addInterceptor(this)
            .retryOnConnectionFailure(true)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }
    init {
        retrofit = Retrofit.Builder()
            .baseUrl("https://download.example")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        donwloadService = retrofit.create(DownloadService::class.java)
    }

    fun download(url: String, filePath: String): Disposable {
        listener.onStart()
        val disposable = donwloadService.donwload(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map { it.byteStream() }
            .observeOn(Schedulers.computation())
            .doOnNext { if (!FileIOUtils.writeFileFromIS(filePath, it)) throw IOException("Failed to write file: $filePath") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onFinish()
            },{ listener.onFail(it.localizedMessage) })
        return disposable
    }
}
