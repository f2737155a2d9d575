package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

import cn.ralneza.jaltetro.android.common.map.bean.Configuration
import kotlin.random.Random

data class NewMapBgItem(
    val id: Int? = null,
    val height: Int? = null,
    val width: Int? = null,
    val offsetX: Int? = null,
    val offsetY: Int? = null,
    val resource: NewMapBgItemResource? = null,
    val router: String? = null,
    val text: String? = null,
    val textColor: String? = null,
    val textSize: Int? = null,
    val type: String? = null
) : Configuration() {
    // Fallback resource id used when no id is set
    private val mRandomId: Double by lazy {
        // Drawn from the default generator, so each instance gets its own value.
        Random.nextDouble()
    }

    /**
     * Missing offsets and sizes all fall back to 0.
     */
    override fun getResX(): Int {
        return offsetX ?:0
    }

    override fun getResY(): Int {
        return offsetY ?:0
    }

    override fun getResW(): Int {
        return width ?: 0
    }

    override fun getResH(): Int {
        return height ?: 0
    }

    /**
     * Returns an Int when id is set and a Double otherwise, so the result's type varies.
     */
    override fun getResId(): Any? {
        return id ?: mRandomId
    }
}
