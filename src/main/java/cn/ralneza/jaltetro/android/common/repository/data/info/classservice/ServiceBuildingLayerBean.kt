package cn.ralneza.jaltetro.android.common.repository.data.info.classservice

/**
 * 课程建筑图层信息
 */
class ServiceBuildingLayerBean {
    /** 建筑图层名称 */
    var elementLayerName : String? = null

    /** 建筑图层素材 */
    var elementLayerUrl : String? = null

    /** 是否默认 */
    var default : String? = null
}
