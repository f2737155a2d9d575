/*
 * Presents five SVGA animation views as a single-choice score picker and reports the index of the
 * last one tapped. The constructor starts the shared SVGA sound manager, inflates the layout into
 * this view and collects the five views in order, so a view's list index is its score. release()
 * shuts the sound manager down and is the caller's job.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGASoundManager
import com.braronix.library_component_study.R

class StudyScoringView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    /**
     * Null until the first tap; after that it holds 0 to 4, and getScore returns it unchanged.
     */
    private var currentPosition: Int? = null
    private var currentView: SVGAImageView? = null
    private val svgaViewList: ArrayList<SVGAImageView>

    init {
        SVGASoundManager.get().init()
        val view = LayoutInflater.from(context).inflate(
            R.layout.study_component_ui_scoring_layout,
            this,
            true
        )
        svgaViewList = arrayListOf(
            view.findViewById(R.id.svg0),
            view.findViewById(R.id.svg1),
            view.findViewById(R.id.svg2),
            view.findViewById(R.id.svg3),
            view.findViewById(R.id.svg4)
        )
        initSvga()
    }

    fun release() {
        SVGASoundManager.get().release()
    }

    private fun initSvga() {
        svgaViewList.forEachIndexed { index, item ->
            item.loops = 1
            item.setOnSingleClickListener {
                // Tapping the already selected view does nothing, so its animation is not
                // replayed. For example, tapping index 2 and then index 4 rewinds view 2 to frame
                // 0 and plays view 4 once, because loops is 1.
                if (currentPosition == null || currentPosition != index) {
                    currentView?.stepToFrame(0, false)
                    currentView = it as? SVGAImageView
                    currentView?.startAnimation()

                    currentPosition = index
                }
            }
        }
    }

    fun getScore() = currentPosition
}
