/*
 * Shows a horizontal row of RightTool shortcuts in a RecyclerView, with each item drawn by
 * HomeTopRightFuncViewBinder through a MultiType adapter.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.common.storage.data.RightTool
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeTopFuncListBinding
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.HomeTopRightFuncViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class HomeTopRightFuncListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is set before the init block runs, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    private var binding: ViewHomeTopFuncListBinding =
        ViewHomeTopFuncListBinding.inflate(LayoutInflater.from(context), this, true)
    private val funcAdapter = MultiTypeAdapter()

    init {
        binding.rvFuncList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        funcAdapter.register(RightTool::class.java, HomeTopRightFuncViewBinder())
        binding.rvFuncList.adapter = funcAdapter
    }

    fun initData(funcList: List<RightTool>) {
        // The whole list is swapped and every row is bound again, so passing an empty list clears
        // the row.
        funcAdapter.items = funcList
        funcAdapter.notifyDataSetChanged()
    }
}
