/*
 * Backs the manage page's list with two pieces of state that the owner fills separately: the
 * feature descriptions (setFeatures) and a key-to-Status map (setFeaturesPermissionStatus). Each
 * setter replaces its old contents and redraws the whole list. Position 0 is always the header;
 * the rows after it are the features in order, or a single empty row when there are none. Toggling
 * a switch updates the local status map first and then reports the change to the listener.
 */
package cn.ralneza.android.core.common.permission.manager.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.define.Status
import cn.ralneza.android.core.common.permission.manager.R
import cn.ralneza.android.core.common.permission.manager.bean.PermissionDesc
import cn.ralneza.android.core.common.permission.manager.ui.constant.PermissionDisplayParser

/**
 * The permission manage page's list: a header for the permission, then one switch per feature
 * that uses it (or an empty notice when none does).
 */
class FeatureListAdapter(
    private val permission: Permission,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(desc: PermissionDesc, authorize: Boolean)
    }

    private val features = arrayListOf<PermissionDesc>()
    private val status = hashMapOf<String, Status>()

    fun setFeaturesPermissionStatus(status: Map<String, Status>) {
        this.status.clear()
        this.status.putAll(status)
        notifyDataSetChanged()
    }

    fun setFeatures(features: List<PermissionDesc>) {
        this.features.clear()
        this.features.addAll(features)
        notifyDataSetChanged()
    }

    /**
     * One header plus either the feature count or one empty row: three features give 4 items, none
     * gives 2.
     */
    override fun getItemCount(): Int = 1 + if (features.isEmpty()) 1 else features.size

    /**
     * Past position 0, a row is the empty notice only when there are no features, which means it
     * can only be position 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_HEADER
        features.isEmpty() -> TYPE_EMPTY
        else -> TYPE_FEATURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_HEADER -> R.layout.list_item_feature_permission_header
            TYPE_EMPTY -> R.layout.list_item_empty
            else -> R.layout.list_item_feature_permission
        }
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            TYPE_HEADER -> {
                view.findViewById<ImageView>(R.id.permission_icon)
                    ?.setImageResource(PermissionDisplayParser.getDetailIcon(permission))
                view.findViewById<TextView>(R.id.permission_desc)?.text =
                    PermissionDisplayParser.getDetailDesc(permission, view.context)
            }

            TYPE_EMPTY -> view.findViewById<TextView>(R.id.empty_notice)
                ?.setText(R.string.permission_empty_notice)

            else -> {
                // Feature rows start after the header, so position 1 shows features[0].
                val desc = features[position - 1]
                view.findViewById<TextView>(R.id.feature_name).setText(desc.name)
                view.findViewById<TextView>(R.id.feature_desc).setText(desc.description)
                val switch = view.findViewById<CompoundButton>(R.id.feature_permission_switch)
                // The old listener is removed before isChecked is set, because a recycled view
                // would otherwise fire the previous row's listener and report a change the user
                // never made.
                switch.setOnCheckedChangeListener(null)
                // A key missing from the status map, or one marked Limited or Denied, shows as
                // off.
                switch.isChecked = status[desc.key] == Status.Granted
                switch.setOnCheckedChangeListener { _, checked ->
                    status[desc.key] = if (checked) Status.Granted else Status.Limited
                    listener.onItemClick(desc, checked)
                }
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FEATURE = 1
        private const val TYPE_EMPTY = 2
    }
}
