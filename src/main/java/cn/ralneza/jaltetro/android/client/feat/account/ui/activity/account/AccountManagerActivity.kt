/*
 * Shows the account management list: which credentials are linked, and what can be changed, bound
 * or unbound. initView reads the configuration from the intent, binds the views through the
 * provider's ids and hides the log-off entry, then loadData fetches groups of items from
 * AccountCoreManager. Each group is inflated into rows that are appended to one LinearLayout. A
 * row click either opens AccountManagerDialog or jumps straight to a change, bind or unbind page
 * chosen by credential and operate type. A failed load shows an error view, and its retry clears
 * the rows and loads again.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseLoadingActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.AccountManagerProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.widget.AccountManagerDialog

/**
 * 功能描述：账号管理页面
 */
class AccountManagerActivity: BaseLoadingActivity<AccountManagerProvider>() {

    /**
     * Set in initView from the intent. The bind and unbind jumps read it, so no jump may run
     * before initView.
     */
    private lateinit var bindConfiguration: AccountConfiguration

    private lateinit var btnNavClose: View
    internal lateinit var linearLayout: LinearLayout
    internal lateinit var tvLogOff: View

    override fun createUIProvider(): AccountManagerProvider {
        // Reuses the provider kept in AccountManager's UI config instead of creating one, so the
        // view ids come from there.
        return AccountManager.me.accountUiConfig.accountManagerProvider
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindConfiguration = AccountConfigurationParseUtils.getAccountConfigurationFromIntent(pageName, intent)

        uiProvider.apply {
            btnNavClose = findViewById(navCloseButtonId)
            linearLayout = findViewById(linearLayoutId)
            tvLogOff = findViewById(logOffId)
        }

        // 默认隐藏注销按钮
        tvLogOff.visibility = View.INVISIBLE
        // GONE rather than INVISIBLE, so the hidden close button takes no space.
        btnNavClose.visibility = if (bindConfiguration.isClose) View.VISIBLE else View.GONE
        btnNavClose.setOnSingleClickListener { onBackPressed() }
        tvLogOff.setOnSingleClickListener {
            // pageSensor may be null, in which case the click is not recorded, but the log-off
            // page still opens.
            pageSensor?.elementClick("注销账号")
            AccountManager.me.showLogoffActivity(this)
        }

        // Runs after the views are bound, because both callbacks use tvLogOff and linearLayout.
        loadData()
    }

    private fun loadData() {
        // On success the log-off entry is revealed and the groups are appended in the order
        // received. On failure the loading view is replaced with the load error view.
        AccountCoreManager.me.accountManager(object : OperationCallBack<List<List<AccountManagerItem>>>(this) {
            override fun onOperateSucceed(data: List<List<AccountManagerItem>>) {
                disMissLoading()
                tvLogOff.visibility = View.VISIBLE
                data.forEach { group -> handleAccountGroupItem(group, linearLayout) }
            }

            override fun onOperateFailed(error: OperationError) {
                disMissLoading()
                showLoadError()
            }
        })
    }

    /**
     * For each item, a row is inflated and added to linearLayout. For example, in a group of
     * three, row 0 gets the base_sw_dp_20 top margin that separates groups, rows 0 and 1 show
     * view_line, and row 2 hides it. A single-item group gets the margin and no line.
     */
    internal fun handleAccountGroupItem(list: List<AccountManagerItem>, parent: LinearLayout) {
        for (index in list.indices) {
            val item = list[index]
            val itemView = layoutInflater.inflate(
                R.layout.account_item_account_manager, parent, false
            )
            if (index == 0) {
                // Inflating with a LinearLayout parent and attachToRoot false gives LinearLayout
                // params, which are MarginLayoutParams, so the cast holds.
                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.base_sw_dp_20)
                itemView.layoutParams = layoutParams
            }
            itemView.findViewById<View>(R.id.view_line).visibility =
                if (index == list.size - 1) View.GONE else View.VISIBLE
            // Each row's listener captures its own item. If AccountManager.me.imageLoader is null,
            // the icon load below is skipped.
            itemView.setOnSingleClickListener {
                hanItemClick(item)
            }
            //加载图片
            AccountManager.me.imageLoader?.loadImage(
                itemView.findViewById<ImageView>(R.id.imageIcon),
                item.icon
            )
            itemView.findViewById<TextView>(R.id.tv_title).text = item.text ?: ""
            //有描述再显示subTitle
            itemView.findViewById<TextView>(R.id.tv_sub_title).apply {
                // A null or empty desc hides the subtitle with GONE, so a row with no description
                // lays out without that line.
                if (!item.desc.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    text = item.desc ?: ""
                } else {
                    visibility = View.GONE
                }
            }
            // A null operateText leaves the action label empty instead of showing "null".
            itemView.findViewById<TextView>(R.id.tv_credential).text = item.operateText ?: ""
            linearLayout.addView(itemView)
        }
    }

    private fun hanItemClick(item: AccountManagerItem) {
        AccountLogger.i(":账号管理页", "列表点击  $item  ")
        // Both false and null count as not operable. The dialog's button then jumps with the types
        // from item.dialog, and if those are null, jumpByItem does nothing.
        if (item.canOperate != true) {
            //不可直接操作，点击弹出提示框
            AccountManagerDialog.showDialog(this, item, object : AccountManagerDialog.BtnClickListener {
                override fun onDialogBtnClick(item: AccountManagerItem) {
                    jumpByItem(item.dialog?.credentialType, item.dialog?.operateType)
                }
            })
            return
        }
        //可直接操作，点击直接跳转
        jumpByItem(item.credentialType, item.operateType)
    }

    /**
     * 根据 凭证类型 操作类型 跳转到具体页面
     *
     * @param credentialType 凭证类型 1 手机 2 微信 7 华为
     * @param operateType 操作类型 1 修改 2 绑定 3 解绑
     */
    private fun jumpByItem(credentialType: Int?, operateType: Int?) {
        // Combinations without a branch do nothing, for example credential 7 with operate 1, or a
        // null type. Change pages receive only the callback, while bind and unbind pages also
        // receive bindConfiguration.
        when(credentialType) {
            /**
             * 手机
             */
            1 -> {
                when (operateType) {
                    // 修改
                    1 -> {
                        AccountManager.me.showChangePhoneActivity(this, AccountManager.me.originResultCallBack)
                    }
                    // 绑定手机号
                    2 -> {
                        AccountManager.me.showPhoneBindActivity(this, bindConfiguration, null, AccountManager.me.originResultCallBack)
                    }
                    // 解绑手机号
                    3 -> {
                        AccountManager.me.showPhoneUnbindActivity(this, bindConfiguration, AccountManager.me.originResultCallBack)
                    }
                }
            }

            /**
             * 微信
             */
            2 -> {
                when (operateType) {
                    // 修改
                    1 -> {
                        AccountManager.me.showChangeWechatActivity(this, AccountManager.me.originResultCallBack)
                    }
                    // 绑定微信
                    2 -> {
                        AccountManager.me.showWeChatBindActivity(this, bindConfiguration, AccountManager.me.originResultCallBack)
                    }
                    // 解绑微信
                    3 -> {
                        AccountManager.me.showWeChatUnbindActivity(this, bindConfiguration, AccountManager.me.originResultCallBack)
                    }
                }
            }


            /**
             * 华为
             */
            7 -> {
                when (operateType) {
                    // 绑定华为
                    2 -> {
                        AccountManager.me.showHwBindActivity(this, bindConfiguration, AccountManager.me.originResultCallBack)
                    }
                    // 解绑华为
                    3 -> {
                        AccountManager.me.showHwUnbindActivity(this, bindConfiguration, AccountManager.me.originResultCallBack)
                    }
                }
            }

        }
    }

    override fun onLoadErrorClick() {
        // Success appends rows rather than replacing them, so the old rows are removed first to
        // avoid showing groups twice after a retry.
        linearLayout.removeAllViews()
        disMissLoadError()
        showLoading()
        loadData()
    }

    override fun getPageName(): String {
        return "SDK-账号管理"
    }

    override fun needPageSensor(): Boolean {
        return true
    }

    /**
     * 启动当前页面
     */
    companion object {
        /**
         * 跳转账号管理页面
         */
        fun startActivityFor(activity: Activity, bindConfiguration: AccountConfiguration) {
            // Uses the same "EXTRA_LOGIN_CONFIG" key that TranslucentActivity writes, and initView
            // reads the configuration back from this intent.
            val intent = Intent(activity, AccountManagerActivity::class.java).apply {
                putExtra("EXTRA_LOGIN_CONFIG", bindConfiguration)
            }
            // Started for result, so the caller receives this page's result under request code
            // 1300.
            activity.startActivityForResult(intent, 1300)
        }
    }

}
