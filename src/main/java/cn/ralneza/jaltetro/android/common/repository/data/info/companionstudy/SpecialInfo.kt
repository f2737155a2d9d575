/*
 * Holds one themed card's display data plus its child cards, and decides whether two beans hold
 * the same content. isSame first defers to the superclass check, then requires the other bean to
 * be a SpecialInfo. It then compares every field and walks hubCardList in order, handing each pair
 * of children to their own isSame. toImageInfo produces a reduced copy for image display.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

data class SpecialInfo(
    val id : Int?,
    val sourceMaterialId : Int?,
    val thematicName : String?,
    val thematicId : Int?,
    val nameColor : String?,
    val thematicIcon : String?,
    val cardType : Int?, // 2 活动
    val showType : Int?,
    val pictureHeight : Int? ,
    val pictureWidth : Int?,
    val wordColor : String?,
    val thematicBackground : String?,
    val coverUrl : String?,
    val materialLink : String?,
    val activityUrl : String?,
    val hisResourcesCycle : Long?,
    val sortResourcesCycle : Long?,
    val sort : Int?,
    val hubCardList : List<SpecialChildInfo>?,
    var hasHistory : Boolean? = null,
) : FunctionMaterialDetailBean() {

    /**
     * True only when cardType is exactly 2; null or any other value gives false.
     */
    val isActivityCard: Boolean
        get() = cardType == 2

    /**
     * Arguments are passed by position, so their order must follow the SpecialImageInfo
     * constructor; pictureHeight and pictureWidth share a type, so swapping them would still
     * compile. id, cardType, showType, wordColor and the cycle and sort fields are not carried
     * over.
     */
    fun toImageInfo(): SpecialImageInfo {
        return SpecialImageInfo(
            sourceMaterialId ,
            thematicName,
            thematicId ,
            nameColor  ,
            thematicIcon  ,
            pictureHeight  ,
            pictureWidth  ,
            coverUrl  ,
            activityUrl  ,
            hasHistory
        )
    }

    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        val same = super.isSame(iCompanionStudyBean)
        if (!same) {
            return false
        }
        if (iCompanionStudyBean !is SpecialInfo) {
            return false
        }
        // hasHistory is a mutable field and is part of the comparison, so setting it on one copy
        // makes otherwise identical cards compare as different.
        return id == iCompanionStudyBean.id &&
                sourceMaterialId == iCompanionStudyBean.sourceMaterialId &&
                thematicName == iCompanionStudyBean.thematicName &&
                thematicId == iCompanionStudyBean.thematicId &&
                nameColor == iCompanionStudyBean.nameColor &&
                thematicIcon == iCompanionStudyBean.thematicIcon &&
                cardType == iCompanionStudyBean.cardType &&
                showType == iCompanionStudyBean.showType &&
                pictureHeight == iCompanionStudyBean.pictureHeight &&
                pictureWidth == iCompanionStudyBean.pictureWidth &&
                wordColor == iCompanionStudyBean.wordColor &&
                materialLink == iCompanionStudyBean.materialLink &&
                thematicBackground == iCompanionStudyBean.thematicBackground &&
                coverUrl == iCompanionStudyBean.coverUrl &&
                activityUrl == iCompanionStudyBean.activityUrl &&
                hisResourcesCycle == iCompanionStudyBean.hisResourcesCycle &&
                sortResourcesCycle == iCompanionStudyBean.sortResourcesCycle &&
                sort == iCompanionStudyBean.sort &&
                hasHistory == iCompanionStudyBean.hasHistory &&
                isListEqual(hubCardList, iCompanionStudyBean.hubCardList)
    }

    /**
     * Two nulls match, but null never matches a list, not even an empty one. Otherwise order
     * matters: [a, b] against [b, a] fails unless a.isSame(b) and b.isSame(a).
     */
    private fun isListEqual(old: List<SpecialChildInfo>?, list: List<SpecialChildInfo>?): Boolean {
        if (old == null && list == null) {
            return true
        }
        if (old == null || list == null) {
            return false
        }
        if (old.size != list.size) {
            return false
        }
        for (i in old.indices) {
            if (!old[i].isSame(list[i])) {
                return false
            }
        }
        return true
    }
}
