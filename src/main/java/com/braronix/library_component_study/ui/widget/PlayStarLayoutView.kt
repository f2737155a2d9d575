/*
 * Animates a row of stars. updateStar enables or disables every child of the star container. When
 * enabling, it replays a staggered bounce that sets each star's checked state to the result.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.braronix.library_component_study.R

class PlayStarLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context,attrs,defStyleAttr) {

    init {

        View.inflate(context, R.layout.study_component_ui_view_play_star,this)


    }

    fun updateStar(enable:Boolean,result:Boolean){

        for (i in 0 until findViewById<LinearLayout>(R.id.start_layout).childCount) {
            val childAt = findViewById<LinearLayout>(R.id.start_layout).getChildAt(i)
            // Every child of start_layout must be a CheckedTextView, or this cast throws.
            val view = childAt as CheckedTextView
            view.isEnabled = enable
            if(enable){

                YoYo.with(Techniques.BounceIn)
                    .duration(350*(i+1).toLong())
                    .onStart{
                        // Checked state changes at animation start; when disabling, it is left as
                        // it was.
                        view.isChecked=result
                    }
                    .playOn(view)
            }
        }
    }
}
