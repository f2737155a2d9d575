package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * Base of every item of the companion-study page. isSame tells a list diff whether an item shown
 * before still shows the same content.
 */
abstract class ICompanionStudyBean {
    var materialId: Int? = null

    abstract fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean
}
