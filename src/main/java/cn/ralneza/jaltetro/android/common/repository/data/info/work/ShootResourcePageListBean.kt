/*
 * Holds one page of shoot resource records with its paging counts, and decides whether another
 * IShotList holds the same page by comparing paging fields and then each record field by field.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.work

data class ShootResourcePageListBean(
    val pageCount: Int? = null,
    val pageNum: Int? = null,
    val pageRecords: List<PageRecordBean>? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null
) : IShotList {
    override fun isSame(iShotList: IShotList): Boolean {
        if (iShotList !is ShootResourcePageListBean) return false
        // The result is false when the other list has no records, even if this one has none too.
        val records = iShotList.pageRecords ?: return false
        // A null list here never matches, since a null size differs from any record count.
        if (pageRecords?.size != records.size) return false
        if (iShotList.pageCount != pageCount
            || iShotList.pageNum != pageNum
            || iShotList.pageRecords != pageRecords
            || iShotList.pageSize != pageSize
            || iShotList.totalCount != totalCount) return false

        // The size check above makes both lists the same length, so records[index] stays in range.
        pageRecords.forEachIndexed { index, record ->
            records[index].run {
                // Inside run, bare names read the other list's record and record is this list's,
                // so any field that differs ends the compare with false.
                if ((record.albumId != albumId)
                    || (record.hubId != hubId)
                    || (record.introUrl != introUrl)
                    || (record.keepExample != keepExample)
                    || (record.remark != remark)
                    || (record.resButtonName != resButtonName)
                    || (record.resId != resId)
                    || (record.resName != resName)
                    || (record.resPic != resPic)
                    || (record.resUrl != resUrl)
                    || (record.sceneId != sceneId)
                    || (record.resLabel != resLabel)
                    || (record.hasNextPage != hasNextPage)) return false
            }
        }
        return true
    }
}
