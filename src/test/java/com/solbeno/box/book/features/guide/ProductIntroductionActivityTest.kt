/*
 * Stores a user with an id, asks IFeatureIntroductionService for the introduction from a plain
 * host activity, and builds ProductIntroductionActivity from the intent it started. The pager is
 * then moved to its last page. Its inner RecyclerView is measured and laid out by hand so that the
 * last page's view holder exists. Clicking that page's start button must start
 * HomeRouterPatchActivity, which is read from either the application's shadow or the activity's
 * shadow.
 */
package com.solbeno.box.book.features.guide

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.guide.export.IFeatureIntroductionService
import com.solbeno.box.book.features.guide.pkg.R
import com.solbeno.box.book.features.guide.pkg.introduction.ui.ProductIntroductionActivity
import com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product introduction as its service opens it (the start asks the service;
 * its storage answers "already shown", so the app itself never gets here): three image pages with
 * a dot per page, the start button only on the last page, which leads a logged-in user home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductIntroductionActivityTest {

    @Test
    fun introductionShowsItsPagesAndTheLastLeadsHome() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // Gives UserStorage a user with id 42, so the click on the last page runs as a logged-in
        // user.
        UserStorage.me.putUserPackInfo(GsonUtils.fromJson("""{"userInfo":{"id":42}}""", UserPackInfo::class.java))
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()

        // instance() is nullable; !! fails with a NullPointerException if no service is found.
        IFeatureIntroductionService.instance()!!.showIntroductionPage(top)
        val intent = shadowOf(top).nextStartedActivity
        assertEquals(ProductIntroductionActivity::class.java.name, intent.component?.className)
        val intro = Robolectric.buildActivity(ProductIntroductionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = intro.findViewById<ViewPager2>(R.id.viewPager2)
        // Three adapter items and three indicator children: one dot per page.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, intro.findViewById<LinearLayout>(R.id.indicatorLayout).childCount)
        // false skips the scroll animation, so one idle settles the pager on index 2, the last of
        // three.
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's first child is its inner RecyclerView; it is measured and laid out at 1080
        // by 1920 so that position 2 has a bound view holder to query.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1920)
        // !! fails if no holder is bound at position 2.
        val start = pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.startBtn)
        assertEquals(View.VISIBLE, start.visibility)

        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The start may be recorded on the application or on the intro activity, depending on
        // which context launches it, so both queues are checked.
        val home = shadowOf(app).nextStartedActivity ?: shadowOf(intro).nextStartedActivity
        assertEquals(HomeRouterPatchActivity::class.java.name, home.component?.className)
    }
}
