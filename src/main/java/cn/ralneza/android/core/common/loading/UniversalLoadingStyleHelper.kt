/*
 * Builds the fixed UniversalLoadingStyleConfig for each UniversalLoadingScene: background, main,
 * secondary and text colors, the atlas and skeleton file names of the animation, and a raw click
 * sound resource. The when in getStyleConfig covers every enum entry with no else branch, so
 * adding a scene stops it compiling until a branch is added. Each call creates a new config
 * object.
 */
package cn.ralneza.android.core.common.loading

class UniversalLoadingStyleHelper {

    companion object {

        /**
         * Atlas and skeleton names come in pairs per animation, and every branch below uses the
         * atlas and skeleton constants with the same prefix.
         */
        const val JOJOROCKET_ATLAS_FILE_NAME = "loading_jojorocket.atlas"
        const val GREEN_GRAM_ATLAS_FILE_NAME = "loading_green_gram.atlas"
        const val TANGSENG_ATLAS_FILE_NAME = "loading_tangseng.atlas"
        const val DOMI_ATLAS_FILE_NAME = "domi_run.atlas"
        const val JOJOROCKET_SKELETON_FILE_NAME = "loading_jojorocket.skel.bytes"
        const val GREEN_GRAM_SKELETON_FILE_NAME = "loading_green_gram.bytes"
        const val TANGSENG_SKELETON_FILE_NAME = "loading_tangseng.skel.bytes"
        const val DOMI_SKELETON_FILE_NAME = "domi_run.skel.bytes"

        /**
         * The result's scene field is scene.code, so passing it to UniversalLoadingScene.fromCode
         * gives back the same entry.
         */
        fun getStyleConfig(scene: UniversalLoadingScene): UniversalLoadingStyleConfig {

            return when (scene) {

                // These three scenes share one branch, so they get identical colors, animation and
                // sound and differ only in scene code. For example, MIDDLE_SCHOOL gives scene 8
                // and TEAM_STUDY_REWARD gives 7.
                UniversalLoadingScene.DEFAULT,
                UniversalLoadingScene.TEAM_STUDY_REWARD,
                UniversalLoadingScene.MIDDLE_SCHOOL -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#FFFFFF",
                        mainColor = "#C09660",
                        secondaryColor = "#FAE9D2",
                        textColor = "#664314",
                        atlasFileName = JOJOROCKET_ATLAS_FILE_NAME,
                        skeletonFileName = JOJOROCKET_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_jojorocket_click
                    )
                }

                // READ keeps the JOJOROCKET animation and click sound of the default branch; only
                // the colors change.
                UniversalLoadingScene.READ -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#FFF3EB",
                        mainColor = "#FF9045",
                        secondaryColor = "#FFEBDE",
                        textColor = "#6B2D03",
                        atlasFileName = JOJOROCKET_ATLAS_FILE_NAME,
                        skeletonFileName = JOJOROCKET_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_jojorocket_click
                    )
                }

                // ENGLISH is the only scene that uses the DOMI animation and the domi click sound.
                UniversalLoadingScene.ENGLISH -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#FFF0F3",
                        mainColor = "#FF7A99",
                        secondaryColor = "#FFDBE4",
                        textColor = "#780A23",
                        atlasFileName = DOMI_ATLAS_FILE_NAME,
                        skeletonFileName = DOMI_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_domi_click
                    )
                }

                // ART also uses the JOJOROCKET assets. It is reached only from a scene passed in
                // directly, because loadingTypeToLoadingScene never produces ART.
                UniversalLoadingScene.ART -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#F9F5FF",
                        mainColor = "#AE84E3",
                        secondaryColor = "#F5EDFF",
                        textColor = "#452270",
                        atlasFileName = JOJOROCKET_ATLAS_FILE_NAME,
                        skeletonFileName = JOJOROCKET_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_jojorocket_click
                    )
                }

                // PUZZLE uses the GREEN_GRAM animation together with the green_gram click sound.
                UniversalLoadingScene.PUZZLE -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#EBF9FF",
                        mainColor = "#33BBFF",
                        secondaryColor = "#DBF3FF",
                        textColor = "#004161",
                        atlasFileName = GREEN_GRAM_ATLAS_FILE_NAME,
                        skeletonFileName = GREEN_GRAM_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_green_gram_click
                    )
                }

                // WRITER pairs the TANGSENG animation with the green_gram click sound, the same
                // sound PUZZLE uses.
                UniversalLoadingScene.WRITER -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#EEFAEB",
                        mainColor = "#55CC3D",
                        secondaryColor = "#D9F7D2",
                        textColor = "#0E5200",
                        atlasFileName = TANGSENG_ATLAS_FILE_NAME,
                        skeletonFileName = TANGSENG_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_green_gram_click
                    )
                }

                // SPECIAL_SUBJECT uses the JOJOROCKET assets, as DEFAULT, READ and ART do, and is
                // likewise never produced by loadingTypeToLoadingScene.
                UniversalLoadingScene.SPECIAL_SUBJECT -> {
                    UniversalLoadingStyleConfig(
                        scene = scene.code,
                        bgColor = "#FCF9DE",
                        mainColor = "#FCDA00",
                        secondaryColor = "#FCF3BA",
                        textColor = "#544300",
                        atlasFileName = JOJOROCKET_ATLAS_FILE_NAME,
                        skeletonFileName = JOJOROCKET_SKELETON_FILE_NAME,
                        clickMp3Name = R.raw.audio_event_jojorocket_click
                    )
                }
            }
        }
    }
}
