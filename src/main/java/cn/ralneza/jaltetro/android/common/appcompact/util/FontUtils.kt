package cn.ralneza.jaltetro.android.common.appcompact.util

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces loaded from the app's assets by path, loaded once and kept. A font that is not in the
 * assets gives null, and the view keeps its typeface.
 */
class FontUtils private constructor() {

    private val typefaces = HashMap<String, Typeface>()

    fun getTypeFaceFromFontName(context: Context, fontName: String): Typeface? = synchronized(typefaces) {
        typefaces[fontName] ?: try {
            Typeface.createFromAsset(context.applicationContext.assets, fontName).also { typefaces[fontName] = it }
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        private val INSTANCE by lazy { FontUtils() }

        @JvmStatic
        fun getInstance(): FontUtils = INSTANCE

        val instance: FontUtils
            @JvmName("instanceOf") get() = INSTANCE
    }
}
