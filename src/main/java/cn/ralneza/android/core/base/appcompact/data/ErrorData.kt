/*
 * Bundles a failure with a pull-to-refresh flag, optional data and an optional drawable resource.
 */
package cn.ralneza.android.core.base.appcompact.data

import androidx.annotation.DrawableRes

data class ErrorData<D>(val e: Throwable, val pullToRefresh: Boolean,val data:D?=null,@DrawableRes val errorDrawable:Int?=null)
