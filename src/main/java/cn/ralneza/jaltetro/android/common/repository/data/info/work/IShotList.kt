package cn.ralneza.jaltetro.android.common.repository.data.info.work

/**
 * An item of the shooting resource list; isSame tells a list diff whether it changed.
 */
interface IShotList {
    fun isSame(iShotList: IShotList): Boolean
}
