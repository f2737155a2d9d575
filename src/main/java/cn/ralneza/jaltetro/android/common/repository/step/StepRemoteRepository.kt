/*
 * Implements IStepRepository over the network. Lesson pre-download data comes from StepApiService,
 * and the gray config comes from a shared remote config entry. The single instance, me, is created
 * lazily on first access from NetworkClient's Retrofit, which the private constructor uses to
 * build the service. Fetching the gray config also writes the result into
 * StepUnitySupportGrayStorage.
 */
package cn.ralneza.jaltetro.android.common.repository.step

import cn.ralneza.jaltetro.android.common.repository.basic.CommonRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.step.course.CoursePreDownloadInfo
import cn.ralneza.jaltetro.android.common.repository.step.course.StepUnitySupportGrayConfig
import cn.ralneza.jaltetro.android.common.repository.step.network.api.StepApiService
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepUnitySupportGrayStorage

import com.blankj.utilcode.util.GsonUtils

import io.reactivex.Observable

import retrofit2.Retrofit

class StepRemoteRepository private constructor(retrofit: Retrofit) : IStepRepository {
    companion object {
        val me: StepRemoteRepository by lazy { StepRemoteRepository(NetworkClient.me.retrofit()) }
    }

    private val courseService: StepApiService = retrofit.create(StepApiService::class.java)

    override fun getCoursePreDownloadLessonData(
        classKey: String,
        lessonKey: String,
        lessonKeys: String?
    ): Observable<CoursePreDownloadInfo> {
        return courseService.getCoursePreDownloadLessonData(classKey, lessonKey, lessonKeys)
            .map(BaseResponseRxMapper())
    }

    /**
     * Every path through the first map yields a config. A value that is not a map, a missing
     * paramsValue key, an empty string or JSON that fails to parse all give a default
     * StepUnitySupportGrayConfig. Only a string that parses gives other values.
     */
    override fun getStepUnitySupportGreyConfig(): Observable<StepUnitySupportGrayConfig> {
        return CommonRemoteRepository.me.getConfigs("COYZFWUNITY").map { configData ->
            (configData.configValue as LinkedHashMap<*, *>?)?.get("paramsValue")?.let {
                it as String
            }?.let {
                if(it.isNullOrEmpty()) {
                    StepUnitySupportGrayConfig()
                }else{
                    try { return@map GsonUtils.fromJson(it, StepUnitySupportGrayConfig::class.java) } catch (e: Exception) {
                        e.printStackTrace()
                        return@map StepUnitySupportGrayConfig()
                    }
                }
            }
            // Reached when the value is missing or empty, because the result of the empty-string
            // branch above is not returned.
            return@map StepUnitySupportGrayConfig()
        }.map {
            StepUnitySupportGrayStorage.me.setGrayStepList(it)
            it
        }.doOnError {
            StepUnitySupportGrayStorage.me.setGrayStepList(StepUnitySupportGrayConfig())
        }
    }

}
