/*
 * Declares routerfit navigation methods. Each one is bound through @RouterPath to a path constant,
 * so calling it opens the page registered at that path.
 */
package cn.ralneza.jaltetro.client.feat.story.export

import cn.ralneza.android.core.base.routerfit.annotation.RouterArgName
import cn.ralneza.android.core.base.routerfit.annotation.RouterPath

interface FeatureStoryRouter {

    @RouterPath(path = FeatureStoryRouterPathConstant.FEATURE_STORY_ACTIVITY)
    fun launchHome()

    @RouterPath(path = FeatureStoryRouterPathConstant.FEATURE_STORY_HISTORY)
    fun launchHistory()

    @RouterPath(path = FeatureStoryRouterPathConstant.FEATURE_STORY_ALL_EXCLUSIVE)
    fun launchExclusive()

    /**
     * materialId is non-null and is passed as a route argument under the name "materialId".
     */
    @RouterPath(path = FeatureStoryRouterPathConstant.FEATURE_ALBUM_HISTORY)
    fun launchAlbumHistory(@RouterArgName(name = "materialId")materialId:String)


}
