/*
 * Adds a View extension that loads a URL into the view through Titian, with an error drawable by
 * default.
 */
package com.solbeno.box.book.common.utils

import android.view.View
import cn.ralneza.android.core.titian.Titian
import cn.ralneza.android.core.titian.option.TitianOption
import com.solbeno.box.book.common.R

object ImageLoaderUtils {
    /**
     * 使用Titian.loadImageByViewTarget方法加载图片
     * @param url 图片URL
     * @param titianOption Titian加载选项，默认为TitianOption(R.drawable.ic_common_load_error)
     */
    fun View.loadImage(url: String, titianOption: TitianOption = TitianOption(R.drawable.ic_common_load_error)) {
        // The receiver view itself is passed as the load target.
        Titian.loadImageByViewTarget(this, url, titianOption)
    }
}
