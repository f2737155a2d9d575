/*
 * Renders each UnifiedExceptionShowFeatureData item in a multitype RecyclerView list as one text
 * row, and routes a click on that row by the item's action string. onCreateViewHolder inflates the
 * row and onBindViewHolder passes the item to ViewHolder.setData. setData sets the text and
 * attaches a click handler that reports to the optional listener given to the binder.
 */
package cn.ralneza.android.core.common.loading.error.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.common.loading.R
import cn.ralneza.android.core.common.loading.error.UnifiedExceptionShowFeatureData
import cn.ralneza.jaltetro.android.common.router.RouterManager

import me.drakeet.multitype.ItemViewBinder

class UnifiedExceptionConfigFeatureViewBinder(val listener: UnifiedExceptionFeatureItemOnclickListener?) :
    ItemViewBinder<UnifiedExceptionShowFeatureData, UnifiedExceptionConfigFeatureViewBinder.ViewHolder>() {
    /**
     * Inner class, so the click handler can reach the binder's listener.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun setData(item: UnifiedExceptionShowFeatureData) {
            itemView.findViewById<TextView>(R.id.tvFeature).text = item.title
            itemView.findViewById<TextView>(R.id.tvFeature).setOnSingleClickListener {
                listener?.onItemClickBuriedPoint(item.title)
                // Every click first reports the title. An action other than the three listed does
                // nothing more. With a null listener, only the clean_cache&retry branch still
                // acts, by navigating.
                when (item.action) {
                    "retry" -> {
                        listener?.onRetryClick()
                    }
                    "login" -> {
                        listener?.onExitGame()
                    }
                    "clean_cache&retry" -> {
                        RouterManager.navigation("ralneza-router://cn.ralneza.jaltetro/setting/base/cleancache")
                        listener?.onRetryClick()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_universal_error_type_unified_feature, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UnifiedExceptionShowFeatureData) {
       holder.setData(item)
    }

    interface UnifiedExceptionFeatureItemOnclickListener {
        fun onRetryClick()
        fun onExitGame()
        fun onItemClickBuriedPoint(title:String?)
    }
}
