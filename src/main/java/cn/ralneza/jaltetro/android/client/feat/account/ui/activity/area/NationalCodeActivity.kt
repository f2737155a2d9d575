/*
 * Shows a list of national calling codes for the user to pick from, and returns the pick to the
 * activity that launched it. A caller uses start to pass the current selection as a parcelable
 * extra. initView reads that extra, binds views through the UI provider, wires the close button
 * and the adapter, and then requests the list. A successful request refreshes the cache and the
 * list, while a failed one falls back to the cache or shows a retry error. Tapping an item
 * finishes with RESULT_OK and the item attached, and closing finishes with RESULT_CANCELED.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.area

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.NationalCodeCache
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.area.adapter.NationalCodeAdapter
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseLoadingActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.area.NationalCodeProvider

class NationalCodeActivity : BaseLoadingActivity<NationalCodeProvider>() {

    companion object {
        private const val EXTRA_NATIONAL_CODE = "EXTRA_NATIONAL_CODE"
        /**
         * Launches for a result, so the caller matches requestCode in its result callback and
         * reads the chosen item from the "data" extra.
         */
        fun start(
            activity: BaseActivity<*>,
            nationalCode: NationalCodeInfo,
            requestCode: Int,
        ) {
            val intent = Intent(activity, NationalCodeActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_NATIONAL_CODE, nationalCode)
            intent.putExtras(bundle)
            activity.startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    /**
     * 标题栏返回按钮
     */
    private lateinit var btnNavBlack: View
    private lateinit var rvNationalCode: RecyclerView
    /**
     * The selection passed in by the caller, which the adapter uses to highlight its row.
     */
    private lateinit var selNationalCode: NationalCodeInfo

    private lateinit var mAdapter: NationalCodeAdapter

    override fun createUIProvider(): NationalCodeProvider =
        AccountManager.getMe().accountUiConfig.nationalCodeProvider

    override fun getPageName(): String = ""

    override fun needPageSensor() = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // API 33 and later use the typed getParcelableExtra, and older versions use the deprecated
        // untyped one. A missing extra falls back to the default code, so this field is always set
        // before initRv builds the adapter.
        selNationalCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_NATIONAL_CODE, NationalCodeInfo::class.java) ?: NationalCodeInfo.defaultNationCodeInfo
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_NATIONAL_CODE) ?: NationalCodeInfo.defaultNationCodeInfo
        }
        btnNavBlack = findViewById(uiProvider.getNavCloseButtonId())
        rvNationalCode = findViewById(uiProvider.getRecyclerViewId())

        // initRv must run before requestNationalCode, because both request callbacks call
        // setNewData on the lateinit mAdapter.
        initListener()
        initRv()
        requestNationalCode()
    }

    private fun initListener() {
        btnNavBlack.setOnSingleClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun initRv() {
        mAdapter = NationalCodeAdapter(this, selNationalCode)
        rvNationalCode.adapter = mAdapter
        // The chosen item goes back under the "data" key and is written with putSerializable,
        // unlike the parcelable extra that start uses.
        mAdapter.onItemClickListener = {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("data", it)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun requestNationalCode() {
        disMissLoadError()
        showLoading()
        AccountCoreManager.getMe().requestNationalCodes(object : OperationCallBack<List<NationalCodeInfo>>(this) {
            override fun onOperateSucceed(data: List<NationalCodeInfo>) {
                // Fresh data replaces the cache so that a later failed request can still show the
                // list.
                NationalCodeCache.cache(data)
                updateNationalCodeInfo(data)
            }

            override fun onOperateFailed(error: OperationError) {
                disMissLoading()
                // On failure a non-empty cache is shown as if it had loaded. Only an empty cache
                // leads to the error view, whose click retries through onLoadErrorClick.
                val cache = NationalCodeCache.cache
                if (cache.isEmpty()) {
                    showLoadError()
                } else {
                    updateNationalCodeInfo(cache)
                }
            }

        })
    }

    private fun updateNationalCodeInfo(codeInfoList: List<NationalCodeInfo>) {
        disMissLoading()
        mAdapter.setNewData(codeInfoList)
    }

    /**
     * Re-runs the whole request, which hides the error view and shows loading again.
     */
    override fun onLoadErrorClick() {
        super.onLoadErrorClick()
        requestNationalCode()
    }
}
