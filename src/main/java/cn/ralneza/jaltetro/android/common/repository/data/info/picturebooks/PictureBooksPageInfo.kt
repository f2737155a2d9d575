/*
 * An ArrayList of PictureBooksPageInfoItem pages whose overrides only forward to ArrayList.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.picturebooks

class PictureBooksPageInfo:ArrayList<PictureBooksPageInfoItem>(){
	override val size: Int get() { return super.size }
	override fun contains(element: PictureBooksPageInfoItem): Boolean { return super.contains(element) }

	/**
	 * Lookups use data-class equality, so any item with identical fields counts as a match.
	 */
	override fun indexOf(element: PictureBooksPageInfoItem): Int {
		return super.indexOf(element)
	}
	override fun lastIndexOf(element: PictureBooksPageInfoItem): Int {
		return super.lastIndexOf(element)
	}
	override fun remove(element: PictureBooksPageInfoItem): Boolean {
		return super.remove(element)
	}
	/**
	 * Removes by position, while remove removes the first equal item.
	 */
	override fun removeAt(index: Int): PictureBooksPageInfoItem {
		return super.removeAt(index)
	}
}
