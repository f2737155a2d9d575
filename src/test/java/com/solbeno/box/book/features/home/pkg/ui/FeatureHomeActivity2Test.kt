/*
 * Builds FeatureHomeActivity2 with a UserPackInfo that is present but empty and with TestNetwork
 * answering. It then checks the adapter's item classes in order and that every card gets a view
 * holder. A RecyclerView binds only what fits on screen, so each position is scrolled to and the
 * list is measured and laid out again at 2000 by 1000 before asking for its holder. Finally a
 * click on the header avatar must start FeatureMineActivity.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardAboutBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardActivityBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardNpcHolderBean
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The native home for a logged-in user: the cards of the backend stand-in's
 * cardList (course, activity, about-us) follow the NPC card and each one inflates and binds (the
 * NPC card on the libpag stand-in); a tap on the avatar opens Mine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureHomeActivity2Test {

    @Test
    fun cardsFromCardListAndAvatarOpensMine() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // A pack with every field null is still a stored pack, and this is what the home is given
        // as its logged-in user.
        UserStorage.me.putUserPackInfo(UserPackInfo(null, null, null, null, null, null, null, null))

        val activity = Robolectric.buildActivity(FeatureHomeActivity2::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_content)
        val adapter = rv.adapter as DataBindingRecyclerAdapter
        // At least four means the NPC card plus the three from cardList; the exact list is
        // asserted next.
        idleUntil { adapter.items.size >= 4 }
        assertEquals(
            listOf(HomeCardNpcHolderBean::class, HomeCardCourseBean::class, HomeCardActivityBean::class, HomeCardAboutBean::class),
            adapter.items.map { it::class }
        )
        for (i in adapter.items.indices) {
            rv.scrollToPosition(i)
            // Scrolling alone only requests a layout, so an explicit measure and layout is needed
            // to attach the holder at position i.
            rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 2000, 1000)
            assertNotNull("card $i", rv.findViewHolderForAdapterPosition(i))
        }

        activity.findViewById<View>(R.id.iv_header).performClick()
        // The click is not followed by a drain, so the intent must already be queued.
        assertEquals(FeatureMineActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
