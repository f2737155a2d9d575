/*
 * Pairs an asset resource string with a game type string, both empty rather than null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

data class ItemArtScheduleListInfo (
    val assetsRes: String = "",
    val gameType: String = ""
) {
    /**
     * Constant values for gameType, spelled with the capitals and spaces the field would hold.
     */
    companion object {
        /**
         * 阅读
         */
        const val GAME_TYPE_READING = "Reading"

        /**
         * 绘制
         */
        const val GAME_TYPE_PAINTING = "Painting"

        /**
         * 跟读
         */
        const val GAME_TYPE_RECORD = "Ancient poetry"

        /**
         * 看书
         */
        const val GAME_TYPE_BOOKS = "Picture book"
    }
}
