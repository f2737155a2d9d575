/*
 * Runs an upgrade dialog for the version described by a JSON extra, letting the user download,
 * install, cancel or open an app store. onCreate gets the ViewModel, wires the buttons, attaches
 * the LiveData observers and only then runs initData. initData parses the JSON, checks the cache
 * for a usable package to choose the first state, and binds AppUpgradeService. Once connected, the
 * service reports state and progress through UpdateListener into the ViewModel, and the state
 * observer switches between the wait, download/merge and install panels. With forceUpdate set,
 * finish() refuses to close the page.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.ui

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.ralneza.android.core.base.appcompact.app.BaseActivity
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.upgrade.UpgradeManager
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import cn.ralneza.jaltetro.android.common.upgrade.utils.checkFileMd5

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.braronix.jojo.read.featureUpgrade.pkg.R
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeActivityState
import com.braronix.jojo.read.featureUpgrade.pkg.bean.UpgradeEvent
import com.braronix.jojo.read.featureUpgrade.pkg.bean.valueForState
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.AppUpgradeService
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.DownloadControllerAIDL
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.UpdateListenerAidl
import com.braronix.jojo.read.featureUpgrade.pkg.ui.viewbinder.UpGradeItemBinder
import com.braronix.jojo.read.featureUpgrade.pkg.ui.widget.UpGradeMaxHeightRecyclerView
import com.braronix.jojo.read.featureUpgrade.pkg.util.AppStoreUtils
import com.braronix.jojo.read.featureUpgrade.pkg.util.UpgradeFileUtils
import com.braronix.jojo.read.featureUpgrade.pkg.viewmodel.UpgradeViewModel

import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus

class UpgradeActivity : BaseActivity() {

    /**
     * Null until onServiceConnected and again after a disconnect, so every call on it uses a safe
     * call and does nothing while unbound.
     */
    private var downloadController: DownloadControllerAIDL? = null
    /**
     * One instance for the whole page, so the register call and both unRegisterListener calls pass
     * the same object.
     */
    private val updateListener = UpdateListener()
    /**
     * Set in initData, where a null flag counts as false; it picks the button panel and blocks
     * finish().
     */
    private var forceUpdate = false
    /**
     * Kept as the raw string because the service receives it unparsed in updateUi, downloadApp and
     * cancelDownload.
     */
    private var upgradeInfoJson: String? = null
    /**
     * Set back to null after unbinding in finish, so onDestroy skips a second unbindService, which
     * Android rejects with IllegalArgumentException.
     */
    private var serverConnect: ServiceConnection? = null
    private lateinit var upgradeViewModel: UpgradeViewModel
    /**
     * Comes from the cache check or from onApkFileReady; the install button reads it.
     */
    private var apkFilePath: String? = null

    private fun initData() {
        // forceUpdate is still false here, so finish() really closes the page when the extra is
        // missing or empty.
        upgradeInfoJson = intent.getStringExtra("upgradeInfoJson")
        if (upgradeInfoJson.isNullOrEmpty()) {
            finish()
            return
        }
        val version = GsonUtils.fromJson(upgradeInfoJson, NewVersionInfo::class.java)
        // A missing forceUpdate value counts as an optional update.
        forceUpdate = version.forceUpdate ?: false
        upgradeViewModel.initData(version)
        handleUpgradeInfo(version)
        // Bound last, after the first state has been posted from the cached files.
        bindAppUpgradeService()
    }

    private fun handleUpgradeInfo(version: NewVersionInfo) {
        // externalCacheDir is null when external storage is unavailable, so the internal cache is
        // used instead.
        val folder = externalCacheDir?.absolutePath ?: this.cacheDir.absolutePath
        // With no config, no state is posted, so the state observer never runs for this start.
        val con = UpgradeManager.generateDownloadConfig(version, folder) ?: return
        val name = UpgradeFileUtils.getFileName(con.url)
        val path = UpgradeFileUtils.getNewPackagePath(con.dir, name)
        // A false result means no usable download yet, so the page opens on the wait panel.
        val fileExist = checkFileMd5(path, con.md5)
        if (!fileExist) {
            upgradeViewModel.state.postValue(UpgradeActivityState.WAITING_DOWN)
            return
        }
        // fileExist is always true past the early return, so isPatch alone decides the branch.
        if (fileExist && !con.isPatch) {
            val appIntent = IntentUtils.getInstallAppIntent(FileUtils.getFileByPath(path))
            // If no install intent can be built, nothing is posted and the page keeps no state.
            if (appIntent != null) {
                apkFilePath = path
                upgradeViewModel.state.postValue(UpgradeActivityState.FOR_INSTALL)
            }
            return
        }

        if (fileExist && con.isPatch) {
            checkAndSetPatchApk(con, version)
            return
        }
    }

    /**
     * The cached file is a patch, so the finished package is expected at dir/upgrade.apk and
     * checked against channelPackageMd5. If that check fails or no install intent can be built,
     * the page goes back to WAITING_DOWN to download again.
     */
    private fun checkAndSetPatchApk(con: UpgradeManager.DownloadConfig, version: NewVersionInfo) {
        val path = "${con.dir}/upgrade.apk"
        val fileExist = checkFileMd5(path, version.channelPackageMd5 ?: "")
        if (fileExist) {
            val appIntent = IntentUtils.getInstallAppIntent(FileUtils.getFileByPath(path))
            if (appIntent != null) {
                apkFilePath = path
                upgradeViewModel.state.postValue(UpgradeActivityState.FOR_INSTALL)
                return
            }
        }
        upgradeViewModel.state.postValue(UpgradeActivityState.WAITING_DOWN)
    }

    private fun bindAppUpgradeService() {
        val service = Intent(this, AppUpgradeService::class.java)
        // The connection is created once and reused on later binds; BIND_AUTO_CREATE starts the
        // service if it is not running.
        if (null == serverConnect) {
            serverConnect = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    downloadController = DownloadControllerAIDL.Stub.asInterface(service)
                    // The listener is registered before updateUi, so callbacks that updateUi
                    // triggers reach this page.
                    downloadController?.registerListener(updateListener)
                    downloadController?.updateUi(upgradeInfoJson)
                }

                // Keeps the binding, so the system connects it again when the service restarts.
                // Until onServiceConnected runs, downloadController stays null and
                // download() only shows a toast.
                override fun onServiceDisconnected(name: ComponentName) {
                    downloadController = null
                }
            }
        }
        // The !! holds because the field was assigned just above when it was null.
        bindService(service, serverConnect!!, BIND_AUTO_CREATE)
    }

    private fun initView() {

        // Under a forced update, finish() returns early, so this only sends updateLater and the
        // dialog stays.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            downloadController?.updateLater()
            finish()
        }

        // The forced and optional containers each have a download button; showWaitDownUi shows
        // only one of them.
        findViewById<LinearLayout>(R.id.linear_btn_upgrade_not_force).setOnSingleClickListener {
            download()
        }

        findViewById<LinearLayout>(R.id.linear_btn_upgrade_force).setOnSingleClickListener {
            download()
        }

        // 开始下载并关闭页面，在后台继续下载
        findViewById<TextView>(R.id.tvGoBackDown).setOnSingleClickListener {
            // download() runs before finish(), because finish() unbinds the service and drops
            // downloadController.
            download()
            finish()
        }

        findViewById<TextView>(R.id.btn_cancel_down).setOnSingleClickListener {
            // The panel changes only if the service then reports a state, such as CANCEL, through
            // updateListener.
            downloadController?.cancelDownload(upgradeInfoJson)
        }

        findViewById<TextView>(R.id.btn_cancel_install).setOnClickListener {
            if (forceUpdate) {
                // 清空下载进度，回到刚进来的界面。
                upgradeViewModel.state.postValue(UpgradeActivityState.WAITING_DOWN)
                upgradeViewModel.progress.postValue(0)
            } else {
                // An optional update can be put off, so the page tells the service and closes.
                downloadController?.updateLater()
                finish()
            }
        }

        findViewById<LinearLayout>(R.id.linear_btn_upgrade_install).setOnSingleClickListener {
            // apkFilePath stays empty until a cached package is found or the service reports a
            // ready file.
            if (TextUtils.isEmpty(apkFilePath)) {
                ToastUtils.showShort(getString(R.string.upgrade_install_package_error))
                return@setOnSingleClickListener
            }
            // let is needed because a mutable property cannot be smart-cast after the emptiness
            // check.
            apkFilePath?.let { AppUtils.installApp(it) }
        }

        findViewById<View>(R.id.viewFly).setOnSingleClickListener {
            toMarketUpgrade()
        }
    }

    /**
     * A click before the service connects shows a toast instead of starting a download.
     */
    private fun download() {
        if (null == downloadController) {
            ToastUtils.showShort(getString(R.string.upgrade_install_service_error))
            return
        }
        downloadController?.downloadApp(upgradeInfoJson)
    }

    private fun initObserve() {
        upgradeViewModel.upgradeInfoData.observe(this, Observer {
            // The format arguments are the current version name and code, then the new version and
            // code; empty strings fill in for null values.
            findViewById<TextView>(R.id.tvUpgradeVersion).text =
                getString(
                    R.string.upgrade_to_new_version,
                    AppUtils.getAppVersionName(),
                    "${AppUtils.getAppVersionCode()}",
                    it.version ?: "",
                    it.code ?: ""
                )

            if (it.version == null || it.code == null) {
                // INVISIBLE keeps the line's space in the layout while hiding text that has a
                // blank version or code.
                findViewById<TextView>(R.id.tvUpgradeVersion).visibility = View.INVISIBLE
            }

            if (it.showUpdateContentTitle) {
                findViewById<TextView>(R.id.tvUpGradeContentTitle).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvUpGradeContentTitle).visibility = View.GONE
            }
        })

        upgradeViewModel.upgradeDesc.observe(this, Observer {
            // Each line becomes one list row, so "Fix A\nFix B" shows two items; a new adapter is
            // built on every emission.
            val descList = it.split("\n")
            adapter = MultiTypeAdapter().apply {
                register(String::class.java, UpGradeItemBinder())
            }
            adapter.setItems(descList)
            findViewById<UpGradeMaxHeightRecyclerView>(R.id.recyclerUpGradeContent).adapter = adapter
        })

        upgradeViewModel.state.observe(this, Observer {
            // A null state is ignored, so the panels keep their current look.
            if (null == it) return@Observer
            // Runs before the switch; inside the observer state.value already equals the new
            // state.
            showBackDown()

            when (it) {
                // A cancel or a failed download or merge returns to the wait panel, so the user
                // can try again.
                UpgradeActivityState.WAITING_DOWN,
                UpgradeActivityState.CANCEL,
                UpgradeActivityState.DOWN_FAILED,
                UpgradeActivityState.MERGE_FAILED -> {
                    // 显示等待下载
                    showWaitDownUi()
                }

                UpgradeActivityState.DOWNING -> {
                    // 显示下载中
                    showDowningUi()
                }
                // Merging shares the progress panel; the progress observer swaps the percentage
                // for the merge label.
                UpgradeActivityState.MERGE -> {
                    showMergeUI()
                }
                UpgradeActivityState.FOR_INSTALL -> {
                    // 显示等待安装
                    showInstallUi()
                }
                else -> {
                }
            }
        })
        upgradeViewModel.progress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.progress_download).progress = it
            // The state is read when a progress value arrives, so the merge label appears only on
            // the next progress post.
            if (upgradeViewModel.state.value == UpgradeActivityState.MERGE) {
                findViewById<TextView>(R.id.tv_progress).text = getString(R.string.upgrade_in_merge)
                findViewById<TextView>(R.id.tv_merge_tip).visibility = View.VISIBLE
            } else {
                // A progress of 45 shows as "45%", since %% prints a literal percent sign.
                findViewById<TextView>(R.id.tv_progress).text = String.format("%s%%", it)
                findViewById<TextView>(R.id.tv_merge_tip).visibility = View.GONE
            }
        })
        upgradeViewModel.localFileExist.observe(this, Observer {
            // When localFileExist is true, both download buttons read as install instead of
            // upgrade.
            val btnText = getString(if (it) R.string.install else R.string.immediately_upgrade)
            findViewById<TextView>(R.id.btn_upgrade_force).text = btnText
            findViewById<TextView>(R.id.btn_upgrade_not_force).text = btnText
        })
    }

    private fun showInstallUi() {
        findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.upgrade_app_install)
        findViewById<View>(R.id.include_fore_container).visibility = View.GONE
        findViewById<View>(R.id.include_not_fore_container).visibility = View.GONE
        findViewById<View>(R.id.include_progress).visibility = View.GONE
        findViewById<LinearLayout>(R.id.linearUpgradeContentContainer).visibility = View.VISIBLE
        findViewById<View>(R.id.wait_install).visibility = View.VISIBLE

        if (forceUpdate) {
            // A forced update offers no way out of the install panel.
            findViewById<TextView>(R.id.btn_cancel_install).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.btn_cancel_install).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the same views as showDowningUi; only the progress observer tells the two states
     * apart.
     */
    private fun showMergeUI() {
        findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.upgrade_app_downing)
        findViewById<View>(R.id.include_fore_container).visibility = View.GONE
        findViewById<View>(R.id.include_not_fore_container).visibility = View.GONE
        findViewById<View>(R.id.include_progress).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linearUpgradeContentContainer).visibility = View.GONE
        findViewById<View>(R.id.wait_install).visibility = View.GONE
    }

    private fun showDowningUi() {
        findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.upgrade_app_downing)
        findViewById<View>(R.id.include_fore_container).visibility = View.GONE
        findViewById<View>(R.id.include_not_fore_container).visibility = View.GONE
        findViewById<View>(R.id.include_progress).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linearUpgradeContentContainer).visibility = View.GONE
        findViewById<View>(R.id.wait_install).visibility = View.GONE
    }


    private fun showWaitDownUi() {
        // Uses the ViewModel's title when present, otherwise the default new-version string.
        findViewById<TextView>(R.id.tvTitle).text = upgradeViewModel.upgradeInfoData.value?.title
            ?: getString(R.string.upgrade_title_new_version)
        if (forceUpdate) {
            findViewById<View>(R.id.include_fore_container).visibility = View.VISIBLE
            findViewById<View>(R.id.include_not_fore_container).visibility = View.GONE
        } else {
            findViewById<View>(R.id.include_fore_container).visibility = View.GONE
            findViewById<View>(R.id.include_not_fore_container).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.include_progress).visibility = View.GONE
        findViewById<LinearLayout>(R.id.linearUpgradeContentContainer).visibility = View.VISIBLE
        findViewById<View>(R.id.wait_install).visibility = View.GONE

    }

    /**
     * The back-down link shows only for an optional update that is not waiting to install.
     */
    private fun showBackDown() {
        var show = true
        if (forceUpdate) show = false
        if (upgradeViewModel.state.value == UpgradeActivityState.FOR_INSTALL) show = false
        if (show) {
            findViewById<TextView>(R.id.tvGoBackDown).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivGoBackDown).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvGoBackDown).visibility = View.GONE
            findViewById<ImageView>(R.id.ivGoBackDown).visibility = View.GONE
        }
    }

    /**
     * Assigned only in the upgradeDesc observer.
     */
    private lateinit var adapter: MultiTypeAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let { window ->
            val lp = window.attributes
            // Dims what lies behind the window and stretches the window to full screen under the
            // translucent background set below.
            lp.dimAmount = 0.3f
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp

            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#4D000000")))
        }
        // The ViewModel must exist before initObserve and initData; observers are attached before
        // initData posts the first state.
        upgradeViewModel = ViewModelProvider(this).get(UpgradeViewModel::class.java)
        initView()
        initObserve()
        initData()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_upgrade
    }

    /**
     * Under a forced update this returns without closing, so every finish() call in this class
     * (cancel, back-down, failed init) leaves the page open. The listener is unregistered and the
     * service unbound here when the page really closes, and otherwise in onDestroy.
     */
    override fun finish() {
        if (forceUpdate) {
            return
        }
        downloadController?.unRegisterListener(updateListener)
        serverConnect?.run { unbindService(this) }
        UpgradeManager.unnecessaryCanceled()
        serverConnect = null
        super.finish()
    }

    override fun onDestroy() {
        // With serverConnect nulled by a real finish(), only the listener call repeats here; a
        // forced page is cleaned up here alone.
        downloadController?.unRegisterListener(updateListener)
        serverConnect?.run { unbindService(this) }
        serverConnect = null
        // Posted on every destruction, whether or not finish() closed the page.
        EventBus.getDefault().post(UpgradeEvent("event_close"))
        super.onDestroy()
    }

    /**
     * @desc 跳转到应用商店升级获取更新
     */
    private fun toMarketUpgrade() {
        var intent: Intent?
        val packageName: String = AppUtils.getAppPackageName()

        // An empty package name falls back to the store intent that takes no package.
        intent = if (packageName.isEmpty()) {
            AppStoreUtils.getAppStoreIntent()
        } else {
            AppStoreUtils.getAppStoreIntent(packageName)
        }

        if (null == intent) {
            ToastUtils.showShort(R.string.you_not_install_any_android_market)
            return
        }

        try {
            // The action is set to ACTION_VIEW on whichever intent was returned.
            intent.action = Intent.ACTION_VIEW
            ActivityUtils.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ToastUtils.showShort(R.string.you_not_install_any_android_market)
            handleEx(ex)
        }
    }

    /**
     * Only prints the stack trace; nothing is rethrown.
     */
    private fun handleEx(ex: Exception) {
        ex.printStackTrace()
    }

    /**
     * Binder callbacks may arrive off the main thread, so each one uses postValue rather than
     * setValue.
     */
    inner class UpdateListener : UpdateListenerAidl.Stub() {
        override fun onUpdateStateChange(state: Int, reason: Int) {
            // The service's integer code is mapped to an UpgradeActivityState by valueForState
            // before it reaches the observer.
            upgradeViewModel.state.postValue(state.valueForState())
        }

        override fun onProgressChange(progress: Int) {
            upgradeViewModel.progress.postValue(progress)
        }

        override fun onApkFileReady(path: String?) {
            // Saved for the install button only; no state change is posted from here.
            apkFilePath = path
        }
    }

}
