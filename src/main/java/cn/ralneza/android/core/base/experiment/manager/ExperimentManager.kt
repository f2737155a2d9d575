package cn.ralneza.android.core.base.experiment.manager

import android.app.Application
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.EvaluationContext
import okhttp3.OkHttpClient

/**
 * Entry of the experiment (feature flag) framework: the flag server's base URL, the HTTP client
 * and the source of the evaluation context. Flags are then read through
 * [cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager].
 */
object ExperimentManager {

    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var baseUrl: String = ""
        private set

    @Volatile
    var okHttpClient: OkHttpClient? = null
        private set

    @Volatile
    private var contextProvider: (() -> EvaluationContext)? = null

    fun init(
        application: Application,
        baseUrl: String,
        contextProvider: () -> EvaluationContext,
        okHttpClient: OkHttpClient
    ) {
        this.application = application
        this.baseUrl = baseUrl
        this.contextProvider = contextProvider
        this.okHttpClient = okHttpClient
    }

    fun isInitialized(): Boolean = application != null && okHttpClient != null

    /** A fresh context from the provider given to [init]; empty before init. */
    fun evaluationContext(): EvaluationContext =
        try {
            contextProvider?.invoke() ?: EvaluationContext()
        } catch (e: Exception) {
            EvaluationContext()
        }
}
