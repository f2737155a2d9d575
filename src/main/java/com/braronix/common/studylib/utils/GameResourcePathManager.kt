/*
 * Normalizes a resource URL into a local path by asking the router-provided resource manager
 * service for its parent directory and file name and joining them with a slash, wrapping the
 * outcome in a single-item Observable of GameResponseInfo carrying a status code and message.
 */
package com.braronix.common.studylib.utils

import android.text.TextUtils
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerUtilService
import com.alibaba.android.arouter.launcher.ARouter
import com.braronix.common.studylib.model.GameResourcePathResponseInfo
import com.braronix.common.studylib.model.GameResponseInfo
import io.reactivex.Observable

object GameResourcePathManager {

    /**
     * Resolved through ARouter only on first use, so a null url never triggers the lookup.
     */
    private val resourceManagerUtilService by lazy {
        ARouter.getInstance().navigation(IResourceManagerUtilService::class.java) as IResourceManagerUtilService
    }

    private const val PATH_NULL = 4001

    fun resourcePath(url: String?): Observable<GameResponseInfo<GameResourcePathResponseInfo>> {
        if (url == null) {
            return Observable.just(GameResponseInfo(400, "PARA_ERROR_CORE "))
        }
        val parentPath = resourceManagerUtilService.pathUtilGetParentPath(url)
        val fileName = resourceManagerUtilService.pathUtilGetGetFileName(url)
        return if (!TextUtils.isEmpty(parentPath) && !TextUtils.isEmpty(fileName)) {
            val path = "$parentPath/$fileName"
            Observable.just(GameResponseInfo(200, "Success",GameResourcePathResponseInfo(path)))
        } else {
            Observable.just(GameResponseInfo(PATH_NULL, "PATH_NULL"))
        }
    }

}
