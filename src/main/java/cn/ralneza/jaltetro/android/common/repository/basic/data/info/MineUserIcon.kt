/*
 * Holds a user icon string; another MineUserIcon with the same icon matches, including two null
 * icons.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 *  <p>Description :用户的icon <p/>
 */
data class MineUserIcon
    (val icon:String? = null) : ISameInterface {
    override fun isSame(other: Any?): Boolean {
        return other is MineUserIcon&&icon==other.icon
    }
}
