/*
 * Shows a three-page swipeable introduction built from drawable images, with a row of dot
 * indicators under it that is rebuilt whenever a page is selected. onViewInit attaches the adapter
 * and page callback, posts the first indicator update, and marks the guide as shown in storage.
 * Each update redraws the dots and reports a one-based page number to the buried-point tracker.
 * The last page has a start button that routes to login or home and sets a flag, so the activity
 * finishes when it next stops.
 */
package com.solbeno.box.book.features.guide.pkg.introduction.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.SizeUtils
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.features.guide.pkg.R
import com.solbeno.box.book.features.guide.pkg.databinding.ActivityProductIntroductionPageBinding
import com.solbeno.box.book.features.guide.pkg.introduction.bean.ProductIntroductionItemInfo
import com.solbeno.box.book.features.guide.pkg.introduction.buried.ProductIntroductionBuriedPoint
import com.solbeno.box.book.features.guide.pkg.introduction.storage.ProductIntroductionStorage
import com.solbeno.box.book.features.guide.pkg.introduction.ui.view.ProductIntroductionItemViewBinder
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import me.drakeet.multitype.MultiTypeAdapter

class ProductIntroductionActivity : BaseActivity<ActivityProductIntroductionPageBinding>() {
    /**
     * Built lazily once. The adapter and the indicator loop both read this same list, so the
     * number of dots always equals the number of pages.
     */
    private val pageItems: List<ProductIntroductionItemInfo> by lazy { obtainItems() }
    private val buriedPoint: ProductIntroductionBuriedPoint by lazy {
        ProductIntroductionBuriedPoint()
    }
    /**
     * Set only by the start button. While it is false, leaving the screen, for example with the
     * Home key, keeps the activity alive.
     */
    private var onStopFinish = false
    override fun bindLayoutId(): Int {
        return R.layout.activity_product_introduction_page
    }

    override fun onViewInit() {
        initViewPager2()
        // The first page's indicator and page-shown report run from this posted call, because the
        // page-change callback is registered above with no manual selection.
        binding.indicatorLayout.post {
            updatePosition(0)
        }
        // The guide is recorded as shown once its views are set up, before the user reaches or
        // taps the start button.
        ProductIntroductionStorage.setGuidePageShowed()
    }

    private fun initViewPager2() {
        val adapter = MultiTypeAdapter()
        adapter.register(ProductIntroductionItemInfo::class.java, ProductIntroductionItemViewBinder())
        adapter.items = pageItems
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePosition(position)
            }
        })
    }

    private fun obtainItems(): List<ProductIntroductionItemInfo> {
        return ArrayList<ProductIntroductionItemInfo>().apply {
            add(ProductIntroductionItemInfo(R.drawable.img_product_introduction_page1))
            add(ProductIntroductionItemInfo(R.drawable.img_product_introduction_page2))
            // Only the third page shows the start button. This lambda becomes the button's click
            // listener in ProductIntroductionItemView.setData.
            add(ProductIntroductionItemInfo(R.drawable.img_product_introduction_page3, true) {
                onStartBtnClicked()
            })
        }
    }

    private fun updatePosition(position: Int) {
        updateIndicatorLayout(position)
        // The position is zero-based, so the tracker receives 1 for the first page and 3 for the
        // last.
        buriedPoint.buriedPageShowed(position + 1)
    }

    private fun updateIndicatorLayout(position: Int) {
        // Clears and rebuilds every dot on each call. For example, position 1 with three pages
        // gives inactive, active, inactive.
        binding.indicatorLayout.removeAllViews()
        for (i in pageItems.indices) {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // An 8dp margin on both the left and right puts 16dp between adjacent dots.
            SizeUtils.dp2px(8f).apply { lp.setMargins(this, 0, this, 0) }
            val imageView = createImageView(i == position)
            binding.indicatorLayout.addView(imageView, lp)
        }

    }

    private fun createImageView(active: Boolean): ImageView {
        // Inflated with no parent, so the layout's root must be an ImageView for the cast below.
        // Layout params come from the caller's addView.
        val inflate = LayoutInflater.from(this).inflate(R.layout.iv_product_introduction_page_indicator, null)
        return (inflate as ImageView).apply {
            this.setImageDrawable(if (active) ContextCompat.getDrawable(this@ProductIntroductionActivity, R.drawable.product_introduction_page_indicator_active)
            else ContextCompat.getDrawable(this@ProductIntroductionActivity, R.drawable.product_introduction_page_indicator_inactive))
        }
    }

    private fun onStartBtnClicked() {
        // The flag is set before navigating, so the onStop caused by the next screen finishes this
        // activity and removes the guide from the back stack.
        onStopFinish = true
        buriedPoint.buriedStartBtnClicked()
        // A user who is not logged in goes to login, otherwise to home. If the service lookup
        // returns null, nothing launches, but the flag stays set.
        if (UserStorage.getMe().isLogin().not()) {
            IFeatureLoginService.instance()?.launchLogin()
        } else {
            IFeatureHomeService.instance()?.startHomeActivity(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Finishes only after the start button has been pressed. Ordinary backgrounding keeps the
        // guide.
        if (onStopFinish) finish()
    }
}
