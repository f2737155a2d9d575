/*
 * Describes one course segment with its story items and a read-more link. isSame skips the
 * superclass check and compares the group info, segment id, text, link and item lists with equals;
 * isChecked is ignored.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

class ClassStoryBean2(
    /** 课程段落id  */
    val courseSegment: String? = null,
    /** 课程文案   */
    val courseSegmentText: String? = null,
    /** 是否选中  */
    val isChecked: Boolean? = null,
    /** 故事内容  */
    val courseAlbumItems: List<CourseAlbumItemContentBean>? = null,
    /** 查看更多跳转地址  */
    val readMoreUrl: String? = null
) :
    FunctionMaterialDetailBean() {

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (iCompanionStudyBean !is ClassStoryBean2) {
            return false
        }
        // A null list on either side gives false, even when both are null, so two empty-story
        // segments never match.
        return iCompanionStudyBean.courseAlbumItems?.let { newItems ->
            courseAlbumItems?.let {
                newItems.size == it.size &&
                        iCompanionStudyBean.plateLocalGroupInfo ==
                                plateLocalGroupInfo &&
                        iCompanionStudyBean.courseSegment ==
                                courseSegment &&
                        iCompanionStudyBean.courseSegmentText ==
                                courseSegmentText &&
                        iCompanionStudyBean.readMoreUrl == readMoreUrl &&
                        courseAlbumItems == newItems
            } ?: false
        } ?: false
    }
}
