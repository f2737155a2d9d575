/*
 * Shows a bottom sheet of grades grouped under headings and reports the grade the user taps.
 * setData flattens each GradeDictList heading, followed by its non-null SubDict entries, into one
 * list for the MultiTypeAdapter, and marks the entry whose code matches the given code as
 * selected. The grid gives each heading a full row and each entry one cell. A tap on an entry
 * reaches onGradeSelect through GradeListItemValueViewBinder, which passes it to Callback.onSelect
 * and closes the dialog; the cancel text calls onCancel and closes it.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.android.core.base.dialog.BaseDialog
import com.blankj.utilcode.util.ScreenUtils
import com.solbeno.box.book.common.storage.data.BabyGradeBean
import com.solbeno.box.book.common.storage.data.GradeDictList
import com.solbeno.box.book.common.storage.data.SubDict
import com.solbeno.box.book.common.utils.ViewUtil.setOnSingleClickListener
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.GradeListItemTitleViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.GradeListItemValueViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 年级选择弹框..
 */
class GradeSelectDialog(val activity: Activity, val callBack: Callback) :
    BaseDialog(activity, false), GradeListItemValueViewBinder.OnGradeSelectListener {
    companion object {
        /**
         * Number of grid columns; a heading spans all of them, so up to four entries share a row.
         */
        private const val SPAN_COUNT = 4
    }

    var tvCancel: TextView? = null
    var tvGradeTips: TextView? = null
    var rvGrade: RecyclerView? = null
    /**
     * Shared by initRv, which registers the binders, the span lookup, which reads its items, and
     * setData, which replaces them.
     */
    private var gradeAdapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_grade_select
    }

    override fun init() {
        initView()
        initRv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val win: Window? = this.window
        val params: WindowManager.LayoutParams? = win?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 80% of the screen height; for example, a 2000 px screen gives a 1600 px
        // dialog that is pinned to the bottom and full width.
        params?.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
        win?.setAttributes(params)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        tvCancel = findViewById(R.id.tv_cancel)
        tvGradeTips = findViewById(R.id.tv_grade_tips)
        rvGrade = findViewById(R.id.rv_grade)
        tvCancel?.setOnSingleClickListener {
            callBack.onCancel()
            dismiss()
        }
    }

    private fun initRv() {
        rvGrade?.let { recyclerView ->
            val layoutManager = GridLayoutManager(activity, SPAN_COUNT)
            // Grade titles take a whole row, grade values one cell each
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A position outside the current list falls back to one span instead of
                    // throwing.
                    val item = if (position >= 0 && position < gradeAdapter.items.size) {
                        gradeAdapter.items[position]
                    } else null
                    // For example, items [heading, a, b, c, d, e] give the heading 4 spans, put a
                    // to d on the next row, and start a third row with e.
                    return if (item is GradeDictList) layoutManager.spanCount else 1
                }
            }
            recyclerView.layoutManager = layoutManager
            gradeAdapter.register(GradeDictList::class.java, GradeListItemTitleViewBinder())
            // The value binder gets this dialog as its listener, so entry taps come back to
            // onGradeSelect.
            gradeAdapter.register(SubDict::class.java, GradeListItemValueViewBinder(this))
            recyclerView.adapter = gradeAdapter
        }
    }

    override fun onGradeSelect(item: SubDict) {
        callBack.onSelect(item)
        dismiss()
    }

    /**
     * Rebuilds the whole list on each call. If it runs before initView, the tip view is still null
     * and the tip update is skipped.
     */
    fun setData(selectGradeCode: Int?, config: BabyGradeBean) {
        val list = ArrayList<Any>()
        if (config.tip.isNullOrEmpty()) {
            tvGradeTips?.visibility = View.GONE
        } else {
            tvGradeTips?.visibility = View.VISIBLE
            tvGradeTips?.text = config.tip
        }
        config.gradeDictList?.let {
            for (item in it) {
                list.add(item)
                item.subDict?.forEach { subDict ->
                    if (subDict != null) {
                        // The flag is written onto the passed SubDict objects; a null code or a
                        // non-matching entry resets it to false, so an earlier selection does not
                        // stay marked.
                        subDict.isSelected = selectGradeCode != null
                                && subDict.code == selectGradeCode
                        list.add(subDict)
                    }
                }
            }
        }
        gradeAdapter.setItems(list)
        // The whole grid is redrawn because the list is replaced rather than diffed.
        gradeAdapter.notifyDataSetChanged()
    }

    interface Callback {
        fun onSelect(item: SubDict)

        /**
         * Its default body is empty, so implementers only need onSelect.
         */
        fun onCancel() {}
    }
}
