/*
 * Binds national code items into rows whose layout and view ids come from the configured item
 * provider. setNewData replaces the whole list and redraws it. Each bound row compares its item
 * with selNationalCode to style the selected entry, and forwards taps to onItemClickListener.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.area.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area.NationalCodeItemProvider

class NationalCodeAdapter(
    context: Context,
    var selNationalCode: NationalCodeInfo = NationalCodeInfo.defaultNationCodeInfo
) : RecyclerView.Adapter<NationalCodeAdapter.ViewHolder>() {

    var onItemClickListener: ((NationalCodeInfo) -> Unit)? = null

    private val uiProvider: NationalCodeItemProvider = AccountManager.getMe().accountUiConfig.nationalCodeItemProvider

    /**
     * Clears and refills the backing list, then notifies a full data change so every visible row
     * is rebound.
     */
    fun setNewData(nationalCodeInfoList: List<NationalCodeInfo>) {
        dataSource.clear()
        dataSource.addAll(nationalCodeInfoList)
        notifyDataSetChanged()
    }


    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private val dataSource = ArrayList<NationalCodeInfo>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvArea: TextView = itemView.findViewById(uiProvider.getNationalAreaTextViewId())
        private val tvAreaCode: TextView = itemView.findViewById(uiProvider.getNationalAreaCodeTextViewId())
        // Captured once per holder from the inflated layout, so an unselected row can restore it
        // after a recycled holder showed a selection.
        private val originColor = tvAreaCode.currentTextColor
        private val topLine: View = itemView.findViewById(uiProvider.getNationalAreaCodeTopLineId())
        fun setData(nationalCodeInfo: NationalCodeInfo) {
            tvArea.text = nationalCodeInfo.nationalName
            // A code of "86", for example, is shown as "+86".
            tvAreaCode.text = "+" + nationalCodeInfo.nationalCode
            // Only the row at position 0 shows the top divider line.
            topLine.visibility = if (adapterPosition == 0) View.VISIBLE else View.GONE

            // A row counts as selected only when both nationalCode and regionCode match. Two
            // entries with the same calling code but different regions are therefore never both
            // highlighted.
            if (selNationalCode.nationalCode == nationalCodeInfo.nationalCode && nationalCodeInfo.regionCode == selNationalCode.regionCode) {
                //已经选择
                tvAreaCode.typeface = Typeface.DEFAULT_BOLD
                tvAreaCode.setTextColor(tvArea.currentTextColor)
                tvArea.typeface = Typeface.DEFAULT_BOLD
                // The selected row's name is wrapped in the current_select_national string
                // resource instead of being shown plain.
                tvArea.text = tvArea.context.getString(R.string.current_select_national, nationalCodeInfo.nationalName)
            } else {
                tvAreaCode.typeface = Typeface.DEFAULT
                tvArea.typeface = Typeface.DEFAULT

                tvArea.text = nationalCodeInfo.nationalName
                // Resets the bold style, colour and text, because a recycled holder may still
                // carry the selected styling.
                tvAreaCode.setTextColor(originColor)
            }
            // The listener is read at click time, so a listener assigned after binding still
            // receives taps.
            itemView.setOnSingleClickListener {
                onItemClickListener?.invoke(nationalCodeInfo)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = layoutInflater.inflate(uiProvider.getLayoutId(), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataSource[position])
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

}
