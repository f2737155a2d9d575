/*
 * Shows a fixed list of permission explanation rows. The constructor inflates the layout and gives
 * its RecyclerView a non-scrolling layout manager plus an adapter that renders PermissionData
 * through PermissionViewBinder. setContents swaps in the rows. The view intercepts every touch
 * before its children see it.
 */
package cn.ralneza.jaltetro.android.common.permission.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.common.permission.R
import cn.ralneza.jaltetro.android.common.permission.bean.PermissionData
import cn.ralneza.jaltetro.android.common.permission.viewbinder.PermissionViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class PermissionToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mAdapter = MultiTypeAdapter()

    init {
        View.inflate(context, R.layout.common_view_permission_toast, this)
        // 列表仅用于展示，不可滚动
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }

        // The binder is registered before the adapter is attached, so any items set later already
        // have a renderer for their type.
        mAdapter.register(
            PermissionData::class.java,
            PermissionViewBinder()
        )
        findViewById<RecyclerView>(R.id.rvContent).adapter = mAdapter
    }

    fun setContents(items: List<PermissionData>) {
        mAdapter.items = items
        // The whole item list is replaced, so all rows are rebound at once.
        mAdapter.notifyDataSetChanged()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true sends each touch to this view's own onTouchEvent, so the rows never
        // receive taps.
        return true
    }
}
