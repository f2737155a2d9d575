/*
 * A service area whose isSame joins MineBaseData's check with an ordered button list comparison.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineServiceArea(
    val buttonList: List<MineService>? = null,
) : MineBaseData() {
    override fun isSame(other: Any?): Boolean {
        // A null buttonList and an empty one are not the same.
        return if (!super.isSame(other) || other !is MineServiceArea) {
            false
        } else isListEqual(other.buttonList, buttonList)
    }
}
