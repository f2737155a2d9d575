/*
 * Shows course plan cards in a RecyclerView whose MultiTypeAdapter renders two card types.
 * FeatureCourseAllPlanViewModel, built with a FeatureCourseRepo, does the loading. Every onResume
 * calls loadData, the state LiveData drives the state view, and allPlanList replaces the adapter's
 * items. The adapter is created in onViewInit and must exist before the first list arrives,
 * because refreshUI uses it directly.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.view.stateview.StateViewBinding
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureCourseAllPlanBinding
import com.solbeno.box.book.features.home.pkg.model.bean.GuestCourseCardBean
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureCourseRepo
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.CourseAllPlanCardItemViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.GuestCourseCardItemViewBinder
import com.solbeno.box.book.features.home.pkg.vm.FeatureCourseAllPlanViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.commonres.R
import me.drakeet.multitype.MultiTypeAdapter

class FeatureCourseAllPlanActivity : BaseActivity<ActivityFeatureCourseAllPlanBinding>() {

    private val viewModel: FeatureCourseAllPlanViewModel by viewModels {
        JojoViewModelFactor(FeatureCourseRepo())
    }

    /**
     * Assigned only in initRv; reading it before that throws because it is lateinit.
     */
    private lateinit var allPlanAdapter: MultiTypeAdapter

    override fun onViewInit() {
        super.onViewInit()
        binding.stateView.setLoadingType(5)
        initListener()
        initRv()
    }

    override fun onObserve() {
        super.onObserve()
        viewModel.state.observe(this) {
            StateViewBinding.bindingStateView(binding.stateView, it)
        }

        viewModel.allPlanList.observe(this) {
            refreshUI(it)
        }

    }

    /**
     * Loading on every resume refreshes the list after the user returns from another screen, not
     * only on first open.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    private fun initListener() {
        binding.viewAllPlanToolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initRv() {
        allPlanAdapter = MultiTypeAdapter()
        // Only these two item classes have binders, so the list from the view model is expected to
        // hold CourseCardInfo and GuestCourseCardBean objects.
        allPlanAdapter.register(CourseCardInfo::class.java, CourseAllPlanCardItemViewBinder())
        allPlanAdapter.register(GuestCourseCardBean::class.java, GuestCourseCardItemViewBinder())
        binding.rvCourseAllPlan.setMaxWidth(ScreenUtils.getAppScreenWidth())
        binding.rvCourseAllPlan.adapter = allPlanAdapter

        //添加间隔条目
        binding.rvCourseAllPlan.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The first card gets base_sw_dp_20 on its left and every other card base_sw_dp_6,
            // while all cards get base_sw_dp_6 on the right. Two neighbouring cards are thus 6 + 6
            // = 12 sw-dp apart.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view being removed can report NO_POSITION (-1), which falls into the else
                // branch.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.base_sw_dp_20)
                } else {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.base_sw_dp_6)
                }
                outRect.right = resources.getDimensionPixelSize(R.dimen.base_sw_dp_6)
            }
        })
    }


    /**
     * 刷新UI
     */
    private fun refreshUI(itemList: List<Any>?) {
        // A null list is ignored and the previous items stay; otherwise the whole list is replaced
        // and fully redrawn.
        if (itemList != null) {
            allPlanAdapter.items = itemList
            allPlanAdapter.notifyDataSetChanged()
        }
    }

}
