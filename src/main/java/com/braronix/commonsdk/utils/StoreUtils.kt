/*
 * Saves a bitmap as a quality-80 JPEG into the shared MediaStore images collection; it returns
 * silently when the row cannot be inserted.
 */
package com.braronix.commonsdk.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

import com.blankj.utilcode.util.LogUtils

fun storeBitmap(context: Context, bitmap: Bitmap) {
    val contentValues = ContentValues()
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return

    val saved = try {
        context.contentResolver.openOutputStream(uri).use { os ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os)
        }
    } catch (e: Exception) {
        // The inserted row is deleted before the exception is rethrown, so no empty image entry
        // stays behind; a failed compress removes it the same way below.
        context.contentResolver.delete(uri, null, null)
        throw e
    }
    if (saved) {
        LogUtils.e("保存成功了")
    } else {
        context.contentResolver.delete(uri, null, null)
        LogUtils.e("保存失败了")
    }
}
