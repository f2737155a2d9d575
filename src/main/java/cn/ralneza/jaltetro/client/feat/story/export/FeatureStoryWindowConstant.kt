/*
 * Path constants for the story floating utilities and dialog, each prefixed with STORY_ROOT.
 */
package cn.ralneza.jaltetro.client.feat.story.export

object FeatureStoryWindowConstant {
    const val STORY_ROOT = "/featureStory"

    const val WINDOW_UTILS = "$STORY_ROOT/FloatingUtils"

    const val STORY_DIALOG = "$STORY_ROOT/CustomDialog"
}
