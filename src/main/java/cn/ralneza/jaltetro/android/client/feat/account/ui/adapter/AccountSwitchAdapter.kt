/*
 * RecyclerView adapter that binds related accounts into rows inflated from the provider's item
 * layout. setListData sets the list, and getItemCount and onBindViewHolder read it. setListData
 * does not notify the adapter, so the caller must call a notify method for the rows to change.
 * Each row's single button takes its label, enabled state and click target from the item's
 * loginStatus and current.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountSwitchProvider

/**
 * The related accounts of the switch-account page. A row in login mode (loginStatus) logs in to
 * that account ([onLogin]); in manage mode its button removes the relation ([onRemove]). The
 * current account's row has no action in login mode.
 */
class AccountSwitchAdapter(
    private val itemProvider: AccountSwitchProvider.ItemProvider,
    private val onLogin: (UserRelativeAccountItem) -> Unit,
    private val onRemove: (UserRelativeAccountItem) -> Unit,
) : RecyclerView.Adapter<AccountSwitchAdapter.Holder>() {

    var listData: List<UserRelativeAccountItem>? = null
        private set

    fun setListData(list: List<UserRelativeAccountItem>) {
        listData = list
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(itemProvider.getItemLayoutId(), parent, false))

    override fun getItemCount(): Int = listData?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = listData?.get(position) ?: return
        val view = holder.itemView
        // Falls back to the user id when there is no nickname. The text is null when both are
        // missing.
        view.findViewById<TextView>(itemProvider.getNameTextViewId()).text = item.userInfo?.nickName ?: item.userId?.toString()
        val action = view.findViewById<TextView>(itemProvider.getActionButtonId())
        val current = item.current == true
        // There are three labels: remove in manage mode, current for the active account in login
        // mode, and login for the rest. For example, loginStatus true with current true gives the
        // current label.
        action.setText(
            when {
                !item.loginStatus -> R.string.account_switch_remove
                current -> R.string.account_switch_current
                else -> R.string.account_switch_login
            }
        )
        // The button is disabled only for the current account in login mode. Every manage-mode row
        // stays enabled, the current account's included, so its remove button still works.
        action.isEnabled = !item.loginStatus || !current
        action.setOnSingleClickListener {
            if (item.loginStatus) onLogin(item) else onRemove(item)
        }
    }
}
