/*
 * A dialog that, once shown, checks a list of URLs in turn and then downloads them into a
 * temporary app directory. Each step of the chain (non-empty input, storage permission, free
 * space, JSON parsing, download) reports its own StatusCode to the listener and dismisses the
 * dialog when it ends the flow. The download runs inside an Rx Observable on the io scheduler, and
 * its result is handled on the main thread. expandParameterBean is filled during parsing and later
 * decides whether pathRoute moves the finished files into the movies directory.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ProgressBar
import android.widget.TextView

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.R
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean.ExpandParameterBean
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.H5FileDownloadListener
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.Type

class FileDownloadDialog(context: Context,/*下载链接列表数据*/private val downloadContentList: String,
                         private val cdnList: String,/*业务标示id*/
                         private val downloadId: Double,/*扩展字段 预留*/
                         private val expandParameter: String,private val listener: H5FileDownloadListener) : BaseDialog(context) {
    private var tvCancelDownload: TextView? = null
    var progressDownload: ProgressBar? = null
    var tvProgress: TextView? = null
    /**
     * Assigned only inside the io-thread Observable, so a cancel before the download starts finds
     * it null and only reports and dismisses.
     */
    private var defaultEngine: Downloader? = null
    /**
     * Kept so that dismiss can dispose the subscription, after which neither the success handler
     * nor the failure handler runs.
     */
    private var mDownloadDisposable: Disposable? = null
    /**
     * Stays null when expandParameter is empty, and in that case pathRoute returns without moving
     * anything.
     */
    private var expandParameterBean:ExpandParameterBean? = null
    override fun getLayoutId(): Int {
        return R.layout.webview_file_download_dialog
    }

    override fun init() {
        tvCancelDownload = findViewById(R.id.tv_cancel_download)
        progressDownload = findViewById(R.id.progress_download)
        tvProgress = findViewById(R.id.tv_progress)

        // Cancelling goes through dismiss, which disposes the download subscription, so the
        // listener gets CODE_CANCEL and not a later success or failure code as well.
        tvCancelDownload?.setOnSingleClickListener {
            defaultEngine?.stopAllDownload()
            listener?.result(
                StatusCode.CODE_CANCEL,
                StringUtils.getString(R.string.feature_webview_download_has_be_cancelled)
            )
            dismiss()
        }

    }

    override fun show() {
        // The checks start only after super.show(), so the dialog is already on screen while the
        // permission prompt is pending.
        super.show()
        check()
    }

    private fun check() {
        // This catches only an empty string; a JSON "[]" gets past it and is rejected later in
        // parseData.
        if (TextUtils.isEmpty(downloadContentList)) {
            listener?.result(
                StatusCode.CODE_EMPTY_LIST,
                StringUtils.getString(R.string.feature_webview_downloadContentList_is_empty)
            )
            dismiss()
            return
        }
        // The callback receives a granted flag, and a false value ends the flow with
        // CODE_NO_PERMISSION.
        JoJoCustomPermissionUtils.requestPermission("h5权限请求", "Storage"){
            if (it){
               checkUserSpace()
            }else{
                listener.result(StatusCode.CODE_NO_PERMISSION, StringUtils.getString(R.string.feature_webview_has_not_storage_permissions))
                dismiss()
            }
        }
    }

    private fun checkUserSpace() {
        // The directory is created first so that the size query runs on a path that exists.
        FileUtils.createOrExistsDir(PathUtils.getExternalMoviesPath())
        val availableSize = FileUtils.getFsAvailableSize(PathUtils.getExternalMoviesPath())
        //用户剩余空间小于50M 请清理空间
        if (availableSize / 1024 / 1024 < 50) {
            listener?.result(
                StatusCode.CODE_SPACE_FULL,
                StringUtils.getString(R.string.feature_webview_user_storage_space_not_enough)
            )
            dismiss()
            return
        }
        parseData(downloadContentList, cdnList, expandParameter)
    }

    private fun parseData(
        downloadContentList: String,
        cdnList: String,
        expandParameter: String
    ) {
        try {
            // downloadContentList must be a JSON array of URL strings. A malformed list or
            // expandParameter ends with CODE_PARS_FAILED. An empty array starts no download and
            // ends with CODE_EMPTY_LIST.
            val type: Type = object : TypeToken<List<String>>() {}.type
            val gson: Gson = GsonUtils.getGson()
            val list: List<String> = gson.fromJson(downloadContentList, type)
            if (!TextUtils.isEmpty(expandParameter)) {
                expandParameterBean = gson.fromJson(expandParameter, ExpandParameterBean::class.java)
                // When showNativeProgress is absent, the bar keeps the visibility it has in the
                // layout.
                if (expandParameterBean?.showNativeProgress != null) {
                    if (expandParameterBean!!.showNativeProgress!!) {
                        progressDownload?.visible()
                    } else {
                        progressDownload?.gone()
                    }
                }
            }
            if (list.isNotEmpty()) {
                fileDownload(list, expandParameterBean)
            } else {
                listener?.result(
                    StatusCode.CODE_EMPTY_LIST,
                    StringUtils.getString(R.string.feature_webview_downloadContentList_is_empty)
                )
                dismiss()
            }
        } catch (e: Throwable) {
            listener?.result(
                StatusCode.CODE_PARS_FAILED,
                StringUtils.getString(R.string.feature_webview_parse_data_failure)
            )
            dismiss()
        }
    }

    private fun fileDownload(
        downloadUrlList: List<String>,
        expandParameterBean: ExpandParameterBean?
    ) {
        // This block never emits anything itself; the success or error handler runs only through
        // the emitter handed to FileDownloadCallBack, together with this dialog and the planned
        // file paths.
        mDownloadDisposable = Observable.create<List<String>> {
            val downloadConfigs = mutableListOf<DownloaderConfig>()
            //记录filePath 方便移动到指定路由
            val filePathList = mutableListOf<String>()
            val downLoadRootPath = getDownloadPath()
            downloadUrlList.forEach { downLoadItemUrl ->
                val fileName = getFileName(downLoadItemUrl)
                val downloaderConfig = DownloaderConfig(
                    downLoadItemUrl,
                    downLoadRootPath,
                    false,
                    fileName
                )
                // The root path ends with "/", so plain concatenation gives for example
                // DIR_APP_ROOT/TempVideo/v.mp4.
                filePathList.add(downLoadRootPath + fileName)
                downloadConfigs.add(downloaderConfig)
            }

            val multiDownloaderConfig = MultiDownloaderConfig(null, downloadConfigs, 1, null)
            defaultEngine = DownloaderManager.getDefaultEngine()
            defaultEngine?.download(multiDownloaderConfig, FileDownloadCallBack(it, expandParameterBean, this, filePathList))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                listener?.result(StatusCode.CODE_SUCCESS,
                    StringUtils.getString(R.string.feature_webview_download_success))
                dismiss()
            }) {
            listener?.result(StatusCode.CODE_FAILED,
                StringUtils.getString(R.string.feature_webview_download_failure))
            dismiss()
        }

    }


    /**
     * For ALBUM, each file keeps its name and is moved into the external movies directory, deleted
     * at its old path, and passed to the media scanner; for example …/TempVideo/v.mp4 becomes
     * <movies>/v.mp4. Any other saveRoute value does nothing.
     */
    internal fun pathRoute(allFileName: List<String>) {
        val saveRoute = expandParameterBean?.saveRoute ?: ""
        if (TextUtils.isEmpty(saveRoute)) {
            return
        }
        when (saveRoute) {
            //相册路由 将文件移动到相册
            Route.ROUTE_ALBUM -> {
                val rootDir = PathUtils.getExternalMoviesPath()
                allFileName.forEach {
                    val targetPath = rootDir + File.separator + File(it).name
                    FileUtils.move(it,targetPath)
                    FileUtils.delete(it)
                    FileUtils.notifySystemToScan(targetPath)
                }
            }
        }
    }

    /**
     * The trailing slash is required, because fileDownload appends file names directly to this
     * path.
     */
    private fun getDownloadPath(): String {
       return CommonConstant.DIR_APP_ROOT + File.separator + "TempVideo/"
    }


    @Synchronized
    private fun getFileName(url: String): String {
        try {
            val splits = url.split("/")
            val name = splits[splits.size - 1].split("?")
            return name[0]
        } catch (e: Throwable) {
            try {
                return System.currentTimeMillis().toString()
            } catch (e: Throwable) {
            }
        }
        return ""
    }

    /**
     * Passed as the first argument of listener.result; 200 marks success, and the 4000-series
     * codes each mark one way the flow ended early.
     */
    object StatusCode {
        const val CODE_FAILED = 4000  // 下载失败,未下载完成
        const val CODE_EMPTY_LIST = 4001// 下载列表为空
        const val CODE_EMPTY_ID = 4002// 业务ID为空
        const val CODE_PARS_FAILED = 4003// 解析失败
        const val CODE_CANCEL = 4004// 用户取消
        const val CODE_SPACE_FULL = 4005// 用户空间不足
        const val CODE_NO_PERMISSION = 4006// 权限不足
        const val CODE_SUCCESS = 200// 下载成功
    }

    object Route {
        const val ROUTE_ALBUM = "ALBUM"
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every exit path, because each result branch above calls dismiss, so the Rx
        // subscription never outlives the dialog.
        mDownloadDisposable?.dispose()
    }
}
