/*
 * Saves the image at a file path into the device album as PNG after asking for storage permission,
 * reporting success as a Boolean Observable.
 */
package com.braronix.common.studylib.utils

import android.graphics.Bitmap
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.Observable

object PhotoAlbumUtil {

    fun save(path: String?): Observable<Boolean> {
        // Null or empty paths answer false at once without asking for permission.
        if (path.isNullOrEmpty()) {
            return Observable.just(false)
        }
        return Observable.create<Boolean> {
            JoJoCustomPermissionUtils.requestPermission("互动学习", "Storage") { granted ->
                if (granted == true) {
                    // Existence is checked only after permission is granted; a missing file or a
                    // denial emits false.
                    if (!FileUtils.isFileExists(path)) {
                        it.onNext(false)
                    } else {
                        ImageUtils.save2Album(ImageUtils.getBitmap(path), Bitmap.CompressFormat.PNG)
                        it.onNext(true)
                    }
                } else {
                    it.onNext(false)
                }
            }
        }.compose(RxJava2Util.io2main())
    }

}
