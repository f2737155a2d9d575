/*
 * Contract for a content-equality check against any object, possibly null.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * 判断两个数据是否相同
 */
interface ISameInterface {
    fun isSame(other:Any?): Boolean

}
