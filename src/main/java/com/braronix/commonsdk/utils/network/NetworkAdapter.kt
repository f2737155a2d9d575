package com.braronix.commonsdk.utils.network

import com.braronix.commonres.widget.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The rows of the network check (NetworkDialog): each NetworkModel's label and its result text.
 */
class NetworkAdapter(layoutResId: Int) : BaseQuickAdapter<NetworkModel, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: NetworkModel) {
        helper.setText(R.id.public_net_name, item.name)
        helper.setText(R.id.public_net_message, item.message ?: "")
    }
}
