/*
 * Serves course collect and summary data from the network through a single shared instance. Each
 * call goes through a Retrofit service and returns an Observable whose response is mapped by
 * BaseResponseRxMapper.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection

import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.collect.CourseCollectListInfo
import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.summary.CourseSummaryInfo
import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.network.api.KnowledgeCollectionApiService
import io.reactivex.Observable
import retrofit2.Retrofit

class KnowledgeCollectionRemoteRepository private constructor(
    retrofit: Retrofit
) : KnowledgeCollectionRepository {

    companion object {
        /**
         * Built on first access from the shared NetworkClient's Retrofit.
         */
        val me by lazy { KnowledgeCollectionRemoteRepository(NetworkClient.me.retrofit()) }
    }

    /**
     * Created once per instance and reused by both calls.
     */
    private val service = retrofit.create(KnowledgeCollectionApiService::class.java)

    override fun getCollectInfo(
        classKey: String,
        lessonKey: String
    ): Observable<CourseCollectListInfo> {
        return service.getCollectInfo(classKey, lessonKey).map(BaseResponseRxMapper())
    }

    override fun getSummaryInfo(classKey: String): Observable<CourseSummaryInfo> {
        return service.getSummaryInfo(classKey).map(BaseResponseRxMapper())
    }

}
