/*
 * Serializable page entry with its contents, order number and type string, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

import java.io.Serializable

data class PictureBooksPageInfoItem(

	val pageContents: PageContents?,

	val pageOrder: Int?,

	val pageType: String?
):Serializable
