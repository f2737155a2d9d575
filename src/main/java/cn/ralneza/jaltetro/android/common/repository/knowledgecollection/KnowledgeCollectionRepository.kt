/*
 * Declares the two course data calls, collect info by class and lesson key and summary info by
 * class key, each returning an Observable.
 */
package cn.ralneza.jaltetro.android.common.repository.knowledgecollection

import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.collect.CourseCollectListInfo
import cn.ralneza.jaltetro.android.common.repository.knowledgecollection.data.info.summary.CourseSummaryInfo
import io.reactivex.Observable

interface KnowledgeCollectionRepository {

    fun getCollectInfo(
        classKey: String,
        lessonKey: String
    ): Observable<CourseCollectListInfo>

    fun getSummaryInfo(
        classKey: String
    ): Observable<CourseSummaryInfo>

}
