/*
 * Full-screen home view for signed-out users that inflates its layout and wires three click
 * targets. Two of them start the login flow through the login service. The course card image opens
 * a guide page through the router, and that page's address depends on the current environment
 * name.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeGuestBinding
import com.solbeno.box.book.features.login.export.IFeatureLoginService

/**
 * 首页Guest视图
 */
class HomeGuestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewHomeGuestBinding

    init {
        binding = ViewHomeGuestBinding.inflate(LayoutInflater.from(context), this, true)
        //防止点击底部内容
        isClickable = true
        initListener()
    }

    private fun initListener() {
        with(ViewUtil) {
            //进入登录
            binding.llMine.setOnSingleClickListener {
                toLogin()
            }
            binding.ivHomeGuestCourseCard.setOnSingleClickListener {
                RouterManager.navigation(guideUrl)
            }
            binding.ivGuestLoginCard.setOnSingleClickListener {
                //进入登录
                toLogin()
            }
        }
    }

    private fun toLogin() {
        // If the login service instance is null, the click does nothing.
        IFeatureLoginService.instance()?.launchLogin()
    }

    /**
     * This is evaluated on every access, so each click reads the environment again. The two named
     * environments each get their own host, and any other value falls back to the default address.
     */
    private val guideUrl: String
        get() {
            return when (EnvironmentSwitcher.instance().environment()) {
                "FAT" -> "https://fat.reading.example/user/static-page/common?pageName=jojoupAbout"
                "UAT" -> "https://uat.reading.example/user/static-page/common?pageName=jojoupAbout"
                else -> "https://reading.example/user/static-page/common?pageName=jojoupAbout"
            }
        }
}
