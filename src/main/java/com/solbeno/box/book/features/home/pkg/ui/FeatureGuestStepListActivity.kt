/*
 * A screen that needs no login and shows steps in a horizontal list. onViewInit wires the back
 * button and builds the RecyclerView with a MultiTypeAdapter. onLoadData asks the view model to
 * load, and onObserve puts each emitted step list into the adapter. Only GuestStepInfo items have
 * a binder registered.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureGuestStepListBinding
import com.solbeno.box.book.features.home.pkg.model.bean.GuestStepInfo
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureGuestRepo
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.GuestStepItemViewBinder
import com.solbeno.box.book.features.home.pkg.vm.FeatureGuestStepViewModel
import com.braronix.commonres.R
import me.drakeet.multitype.MultiTypeAdapter

@RouterLoginState(needLogin = false)
class FeatureGuestStepListActivity:BaseActivity<ActivityFeatureGuestStepListBinding>() {
    private var stepAdapter: MultiTypeAdapter=MultiTypeAdapter()
        private val viewModel: FeatureGuestStepViewModel by viewModels {
        JojoViewModelFactor(FeatureGuestRepo())
    }
    override fun onViewInit() {
        initListener()
        initRv()
    }
    private fun initListener()
    {
        binding.ivBack.setOnSingleClickListener(block = {
            finish()
        })
    }
    private fun initRv()
    {
        // The list is horizontal and not reversed, so adapter position 0 is the leftmost item.
        binding.rvStep.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        binding.rvStep.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first item gets a left inset of base_sw_dp_30, which adds leading space
                // before the row. The other items keep the zero offsets set by the super call.
                val position = parent.getChildAdapterPosition(view)
                if (position==0)
                {
                    outRect.left=resources.getDimension(R.dimen.base_sw_dp_30).toInt()
                }
            }


        })
        stepAdapter.apply {
            register(GuestStepInfo::class.java,GuestStepItemViewBinder())
        }
        binding.rvStep.adapter = stepAdapter
    }

    override fun onLoadData() {
        viewModel.loadData()

    }

    override fun onObserve() {
        super.onObserve()
        viewModel.stepList.observe(this)
        {
            stepAdapter.apply {
                // Each emission replaces the whole item list, and notifyDataSetChanged rebinds
                // every visible row instead of animating the changes.
                items = it
                notifyDataSetChanged()
            }
        }
    }

}
