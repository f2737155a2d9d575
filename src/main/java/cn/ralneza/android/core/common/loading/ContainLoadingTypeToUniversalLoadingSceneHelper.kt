/*
 * Turns the integer loadingType set by a page entry into the UniversalLoadingScene that picks the
 * loading screen's theme.
 */
package cn.ralneza.android.core.common.loading

class ContainLoadingTypeToUniversalLoadingSceneHelper {

    companion object {
        // 默认样式loading
        const val LOADING_TYPE_DEFAULT = 0
        const val LOADING_TYPE_MMSL = 1
        // 训练
        const val LOADING_TYPE_TRAINING = 2
        // 英语
        const val LOADING_TYPE_ENGLISH = 3
        // 益智Puzzle
        const val LOADING_TYPE_PUZZLE = 4
        const val LOADING_TYPE_READ = 6
        // 英语E系列
        const val LOADING_TYPE_ENGLISH_E = 9
        const val LOADING_TYPE_TODAY_TASK = 10
        /**
         * The values are not contiguous: 5 and 7 have no constant here, so they reach the else
         * branch.
         */
        const val LOADING_TYPE_W = 8

        /**
         * 将页面入口设置的loadingType转化为loading的主题场景
         */
        fun loadingTypeToLoadingScene(loadingType: Int): UniversalLoadingScene {
            // Several types collapse onto one scene. Types 0, 1, 2 and 10 and any unknown value
            // all give DEFAULT, while 3 and 9 both give ENGLISH. This mapping never returns ART,
            // TEAM_STUDY_REWARD, MIDDLE_SCHOOL or SPECIAL_SUBJECT.
            return when (loadingType) {
                LOADING_TYPE_DEFAULT -> UniversalLoadingScene.DEFAULT
                LOADING_TYPE_MMSL -> UniversalLoadingScene.DEFAULT
                LOADING_TYPE_TRAINING -> UniversalLoadingScene.DEFAULT
                LOADING_TYPE_ENGLISH -> UniversalLoadingScene.ENGLISH
                LOADING_TYPE_PUZZLE -> UniversalLoadingScene.PUZZLE
                LOADING_TYPE_READ -> UniversalLoadingScene.READ
                LOADING_TYPE_ENGLISH_E -> UniversalLoadingScene.ENGLISH
                LOADING_TYPE_TODAY_TASK -> UniversalLoadingScene.DEFAULT
                LOADING_TYPE_W -> UniversalLoadingScene.WRITER
                else -> UniversalLoadingScene.DEFAULT
            }
        }
    }
}
