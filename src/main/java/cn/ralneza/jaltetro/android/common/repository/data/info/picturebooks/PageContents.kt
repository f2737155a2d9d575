/*
 * Serializable page content that pairs picture strings with a list of PageText blocks.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

import java.io.Serializable

data class PageContents(

	val pagePic: List<String>?,

	val pageText: List<PageText>?
):Serializable
