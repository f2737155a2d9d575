/*
 * Looks up tvContent once per inflated row so that binding only sets its text.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.ui.viewbinder

import android.view.View
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.appcompact.viewbinder.BaseItemViewBinder
import com.braronix.jojo.read.featureUpgrade.pkg.R

class UpGradeItemHolder(itemView: View): BaseItemViewBinder.ViewHolder(itemView) {
   val tvContent:TextView = itemView.findViewById(R.id.tvContent)
}
