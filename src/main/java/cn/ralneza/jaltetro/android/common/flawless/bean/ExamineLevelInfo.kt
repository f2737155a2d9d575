/*
 * Models a selectable examine level with a numeric level, a display name and a selection flag.
 */
package cn.ralneza.jaltetro.android.common.flawless.bean

data class ExamineLevelInfo(var level:Int, var name: String? ,var isSelect:Boolean = false) {

    companion object {
        /**
         * Builds a fresh mutable list on each call, holding levels 1 to 7 in order, all
         * unselected, so callers can toggle isSelect freely.
         */
        fun generaExamineLevelList(): MutableList<ExamineLevelInfo> {
            val list = mutableListOf<ExamineLevelInfo>()
            list.add(ExamineLevelInfo(1, "一审"))
            list.add(ExamineLevelInfo(2, "二审"))
            list.add(ExamineLevelInfo(3, "三审"))
            list.add(ExamineLevelInfo(4, "正式"))
            list.add(ExamineLevelInfo(5, "制作二审"))
            list.add(ExamineLevelInfo(6, "走查"))
            list.add(ExamineLevelInfo(7, "冒烟测试"))
            return list
        }
    }
}
