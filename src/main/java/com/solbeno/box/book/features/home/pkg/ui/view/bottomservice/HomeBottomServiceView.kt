/*
 * Hosts a horizontal RecyclerView of bottom service buttons. setData groups the incoming services
 * by groupId, in the order each group first appears. Each one-member group becomes a single-button
 * item and each two-member group becomes a double-button bean. The result goes to a
 * MultiTypeAdapter, whose three binders registered in init render those item types. Any group
 * larger than two hides the whole module instead.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.bottomservice

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.base.R
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.solbeno.box.book.common.storage.data.CourseCardService
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeBottomServiceBinding
import com.solbeno.box.book.features.home.pkg.model.bean.HomeBottomServiceDoubleBtnBean
import com.solbeno.box.book.features.home.pkg.model.bean.HomeBottomServiceSingleBtnOneBean
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.HomeBottomServiceDoubleViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.HomeBottomServiceSingleViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.HomeBottomServiceSingleViewOneBinder

import java.util.LinkedHashMap

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * description ：底部服务模块
 */
class HomeBottomServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHomeBottomServiceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created once and reused. setData replaces its items wholesale, and every item class it adds
     * must be one of the types registered in init.
     */
    private val serviceAdapter = MultiTypeAdapter()

    init {
        binding.rvHomeBottomService.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeBottomService.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a fixed gap to the right of every item, including the last one.
                outRect.right = resources.getDimensionPixelSize(R.dimen.base_sw_dp_6)
            }
        })
        // The runtime class of each item picks its binder: a plain CourseCardService, the
        // one-button bean, or the double-button bean.
        serviceAdapter.register(CourseCardService::class.java, HomeBottomServiceSingleViewBinder())
        serviceAdapter.register(
            HomeBottomServiceSingleBtnOneBean::class.java,
            HomeBottomServiceSingleViewOneBinder()
        )
        serviceAdapter.register(
            HomeBottomServiceDoubleBtnBean::class.java,
            HomeBottomServiceDoubleViewBinder()
        )
        binding.rvHomeBottomService.adapter = serviceAdapter
    }

    /**
     * 设置数据
     */
    fun setData(serviceList: List<CourseCardService>) {
        val list = Items()
        // Made visible up front so that valid data brings back a module hidden by an earlier bad
        // configuration.
        visibility = VISIBLE
        // LinkedHashMap keeps groups in first-seen order, and all services with a null groupId
        // share one group. Example: groupIds a, b, a give a: [s1, s3] and b: [s2]. That produces a
        // double bean (s1, s3) followed by s2 as a single item.
        val map = LinkedHashMap<String?, MutableList<CourseCardService>?>()
        serviceList.forEach {
            val key = it.groupId
            var value = map[key]
            if (value == null) {
                value = mutableListOf<CourseCardService>()
            }
            value.add(it)
            map[key] = value
        }
        for ((_, value) in map) {
            when (value!!.size) {
                1 -> addSingleBtnBean(list, value[0])
                2 -> list.add(HomeBottomServiceDoubleBtnBean(value[0], value[1]))
                else -> {
                    JoJoLogger.setTag("首页模块").i("底部服务模块配置异常 $serviceList")
                    visibility = GONE
                    return
                }
            }
        }
        // An empty serviceList reaches this point with no groups, so the module stays visible with
        // an empty list.
        serviceAdapter.items = list
        serviceAdapter.notifyDataSetChanged()
    }

    // 单个按钮的配置
    private fun addSingleBtnBean(list: Items, item: CourseCardService) {
        // showType "1" wraps the service so the one-button binder renders it. "0", null or any
        // other value keeps the plain service for the default single binder.
        when (item.showType) {
            "0" -> list.add(item)
            "1" -> list.add(HomeBottomServiceSingleBtnOneBean(item))
            else -> list.add(item)
        }
    }

}
