package cn.ralneza.jaltetro.client.feat.story.export

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The story feature's services, looked up through ARouter; null when the feature is not in the
 * app.
 */
fun createCustomDialogUtils(): FeatureStoryDialogProvider? =
    ARouter.getInstance().navigation(FeatureStoryDialogProvider::class.java)

fun createWindowUtils(): FeatureStoryWindow? =
    ARouter.getInstance().navigation(FeatureStoryWindow::class.java)
