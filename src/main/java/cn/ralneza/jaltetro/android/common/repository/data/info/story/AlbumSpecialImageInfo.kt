/*
 * Describes one themed album image entry as an IStoryMain item. It carries identifiers, a display
 * name and colour, an icon, picture dimensions, cover and activity URLs, and a mutable history
 * flag, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

/**
 * Only hasHistory is a var with a default, so it can be left out at construction and set later,
 * which changes what isSame returns.
 */
data class AlbumSpecialImageInfo(
    val id: Int?,
    val sourceMaterialId: Int?,
    val thematicName: String?,
    val thematicId: Int?,
    val nameColor: String?,
    val thematicIcon: String?,
    val pictureHeight: Int?,
    val pictureWidth: Int?,
    val coverUrl: String?,
    val activityUrl: String?,
    var hasHistory: Boolean? = null
) :
    IStoryMain {

    /**
     * Each of the eleven properties must match by ==, so a null matches only a null, and two
     * entries that differ only in hasHistory are not the same.
     */
    fun isSame(iCompanionStudyBean: AlbumSpecialImageInfo): Boolean {
        return this.id == iCompanionStudyBean.id &&
                this.sourceMaterialId == iCompanionStudyBean.sourceMaterialId &&
                this.thematicName == iCompanionStudyBean.thematicName &&
                this.thematicId == iCompanionStudyBean.thematicId &&
                this.nameColor == iCompanionStudyBean.nameColor &&
                this.thematicIcon == iCompanionStudyBean.thematicIcon &&
                this.pictureHeight == iCompanionStudyBean.pictureHeight &&
                this.pictureWidth == iCompanionStudyBean.pictureWidth &&
                this.coverUrl == iCompanionStudyBean.coverUrl &&
                this.activityUrl == iCompanionStudyBean.activityUrl &&
                this.hasHistory == iCompanionStudyBean.hasHistory
    }
}
