/*
 * Fills the login page's banner view with the banner materials and drives its auto-turning and
 * exposure reports. bindBannerDateToView acts only when the view is a Banner and showBanner is
 * true. It then registers this object on the lifecycle, builds a dash-style indicator, sets the
 * turn interval and adapter, and reports selected pages to the page sensor. After that, onResume
 * starts and onStop stops auto-turning when there is more than one material, and onDestroy
 * unregisters. The companion's showBanner is also used by OneKeyLoginProviderImpl to pick the
 * layout.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity.OneKeyLoginBannerAdapter
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.BannerData
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.Materials

import com.example.shanYanOnekeyUi.R
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.IndicatorView.IndicatorStyle

import org.json.JSONObject

/**
 * 闪验一键登录切换类
 * 根据接口返回数据进行切换
 */
class ShanYanOneKeySwitcher(private val bannerData: BannerData?,
                            private val bannerView: View?,
                            private val pageSensor: PageSensor? ,
                            private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    // 是否显示 对应壁纸
    fun bindBannerDateToView() {
        if (bannerView is Banner) {
            if (showBanner(bannerData)) {
                // The observer is registered only on this path, so no lifecycle callback runs when
                // the banner is hidden or the view is not a Banner.
                lifecycle.addObserver(this)
                val context = bannerView.context
                val indicatorView = IndicatorView(context).setIndicatorRadius(INDICATOR_RADIUS)
                        .setIndicatorColor(
                            ContextCompat.getColor(
                                context,
                                R.color.account_white_alpha_40
                            )
                        ).setIndicatorSelectorColor(ContextCompat.getColor(
                                context,
                                R.color.account_white
                            ))
                        .setIndicatorSelectedRatio(INDICATOR_SELECTED_RATIO)
                        .setIndicatorStyle(IndicatorStyle.INDICATOR_DASH)
                val params = indicatorView.params
                // The bottom margin is set as a raw number on the indicator's layout params, which
                // are then assigned back.
                params.bottomMargin = 60
                indicatorView.params = params
                bannerView.setAutoTurningTime(getTurnTime(bannerData))
                bannerView.setIndicator(indicatorView)
                // Null data or null materials give an empty list, and the same list backs both the
                // adapter and the reports, so positions match.
                val bannerList = bannerData?.loginPageMaterials ?: arrayListOf()
                bannerView.setAdapter(OneKeyLoginBannerAdapter(bannerList))
                if (bannerList.size > 1) {
                    // The first page is reported here only when there are several materials; later
                    // pages are reported from onPageSelected.
                    bannerItemElementView(0, bannerList, pageSensor)
                }
                bannerView.setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        bannerItemElementView(position, bannerList, pageSensor)
                        AccountLogger.i("一键登录", "页面切换 $position")
                    }
                })
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val bannerList = bannerData?.loginPageMaterials ?: arrayListOf()
        // A single material is never turned; these checks repeat the setup conditions.
        if (bannerView is Banner && showBanner(bannerData) && bannerList.size > 1) {
            bannerView.startTurning()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val bannerList = bannerData?.loginPageMaterials ?: arrayListOf()
        if (bannerView is Banner && showBanner(bannerData) && bannerList.size > 1) {
            bannerView.stopTurning()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
    }

    // 切换壁纸元素上报
    private fun bannerItemElementView(itemIndex: Int, bannerList: ArrayList<Materials>, pageSensor: PageSensor?) {
        // Positions at or beyond the list size are skipped, and nothing is sent when pageSensor is
        // null; each report has a fixed element name plus the material's name, group id and id.
        if (itemIndex < bannerList.size) {
            val materials = bannerList[itemIndex]
            pageSensor?.elementViewWithProperties(JSONObject().apply {
                put("c_element_name", "APP_登录页背景图")
                put("material_name", materials.materialName)
                put("ad_group_id", materials.materialGroupId)
                put("material_id", materials.materialId)
            })
        }
    }

    /**
     * 轮播时间
     */
    private fun getTurnTime(bannerData: BannerData?): Long {
        val imageIntervalTime = bannerData?.imageIntervalTime ?: 3
        // The interval is treated as seconds and scaled to milliseconds: 5 gives 5000, null data
        // defaults to 3 and so 3000, and 0 or a negative value also falls back to 3000.
        return if (imageIntervalTime <= 0) 3000 else imageIntervalTime * 1000L
    }

    companion object {
        const val INDICATOR_RADIUS = 2.5f
        const val INDICATOR_SELECTED_RATIO = 2.0f

        /**
         * 是否显示 背景壁纸
         */
        fun showBanner(bannerData: BannerData?): Boolean {
            // Only a loginPageStyle of exactly 1 shows the banner; null data compares null with 1
            // and gives false.
            return bannerData?.loginPageStyle == 1
        }

    }
}
