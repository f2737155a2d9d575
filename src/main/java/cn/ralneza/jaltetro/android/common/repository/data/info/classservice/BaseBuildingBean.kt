package cn.ralneza.jaltetro.android.common.repository.data.info.classservice

/**
 * Base of the buildings of the class-service map.
 */
open class BaseBuildingBean
