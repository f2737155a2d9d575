/*
 * Shows a free-course list that comes from a view model, which the layout gets through data
 * binding. Data is requested again each time the screen resumes. The horizontal list gets
 * overscroll bounce and a maximum width equal to the longer screen side.
 */
package com.solbeno.box.book.features.home.pkg.ui

import androidx.activity.viewModels
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import com.blankj.utilcode.util.ScreenUtils
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureFreeCourseBinding
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureFreeCourseRepo
import com.solbeno.box.book.features.home.pkg.vm.FeatureFreeCourseViewModel
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@RouterLoginState(needLogin = true)
class FeatureFreeCourseActivity: BaseActivity<ActivityFeatureFreeCourseBinding>() {
    private val viewModel: FeatureFreeCourseViewModel by viewModels {
        JojoViewModelFactor(FeatureFreeCourseRepo())
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so coming back from another
        // screen reloads the data.
        viewModel.loadData()
    }


    override fun onViewInit() {
        super.onViewInit()
        binding.vm = viewModel
        // The larger of the two screen sides is used, so a 1080x2340 screen gives 2340 in either
        // orientation.
        binding.rvContent.setMaxWidth(ScreenUtils.getScreenWidth().coerceAtLeast(ScreenUtils.getScreenHeight()))
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rvContent,
            OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
        )

    }
    override fun bindLayoutId(): Int {
        return R.layout.activity_feature_free_course
    }
}
