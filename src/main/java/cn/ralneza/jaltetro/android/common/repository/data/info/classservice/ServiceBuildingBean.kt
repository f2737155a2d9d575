/*
 * Holds display data for one building, the element type of ServiceInfoBean's
 * practiceStructureVoList: nullable resource keys for its normal, time-limited and story variants,
 * loaded drawables and jump entries. Every field starts null and is set by callers.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.classservice

import android.graphics.drawable.Drawable

class ServiceBuildingBean : BaseBuildingBean() {
    /**
     * 倒计时时间
     */
    var countDownTime: Long? = null

    /**
     * 限时活动资源key
     */
    var timeLimitActivityString: String? = null

    /**
     * 正常状态下展示结构资源
     */
    var structureRes: String? = null

    /**
     * 正常状态下建筑角标资源
     */
    var resPic: String? = null

    /**
     * 限时活动的结构资源
     */
    var timeLimitActivityLayerName: String? = null

    /**
     * 故事集结构资源
     */
    var storyWithPicStructureRes: String? = null

    /**
     * 故事集动态蒙层结构资源
     */
    var storyWithPicDynamicStructureRes: String? = null

    /**
     * 故事集点击蒙层结构资源
     */
    var storyWithPicClickStructureRes: String? = null

    /**
     * 故事集大厅的结构资源
     */
    var storyHallLayerName: String? = null

    /**
     * 动态结构资源
     */
    var dynamicStructureRes: String? = null

    /**
     * 点击结构资源
     */
    var clickStructureRes: String? = null

    /**
     * Unlike the String fields, these three hold loaded Drawable objects rather than resource
     * keys, so the images stay in memory as long as the bean does.
     */
    var looperSVGADrawable: Drawable? = null
    var startSVGADrawable: Drawable? = null
    var clickSVGADrawable: Drawable? = null
    var classId: String? = null
    var structureName: String? = null
    /**
     * Null and an empty list are different states, so readers must handle both.
     */
    var eleJumpUrls: List<ServiceBuildingLayerBean>? = null
    var courseKey: String? = null
}
