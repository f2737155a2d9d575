/*
 * Holds the settings for one image load. It is built with build() or the constructor and then
 * adjusted through chained setters. Each setter writes one or two fields in place and returns the
 * same instance. Because nothing is copied, sharing one TitianOption between loads also shares
 * every later change. Decode format and bitmap transformation use Glide types, and being a data
 * class gives equals and copy() over all constructor fields.
 */
package cn.ralneza.android.core.titian.option

import android.graphics.Bitmap
import android.graphics.ColorMatrixColorFilter
import cn.ralneza.android.core.titian.bean.ScaleType
import cn.ralneza.android.core.titian.config.SVGATargetConfig
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation

/**
 * A null field means the setting was never given; only imageScale, forceBackground, format and
 * autoTag start with concrete values.
 */
data class TitianOption(
    var err: Int? = null,
    var placeHolder: Int? = null,
    var scaleType: ScaleType? = null,
    var imageScale: Float = 1f,//图片真实的加载大小
    var overrideWidth :Int ? =null,
    var overrideHeight:Int? =null,//指定的宽高
    var forceBackground: Boolean = false,
    var format: DecodeFormat = DecodeFormat.PREFER_ARGB_8888,//存放到内存中的质量以及格式
    var transformation: Transformation<Bitmap>? = null,//对源数据进行加工，如果需要使用到ColorFilter，可以去看看这里
    var colorMatrixColorFilter :ColorMatrixColorFilter? = null,//扩展滤镜
    @Deprecated(message = "Glide 使用ViewTarget框架层会保证加载不错位")
    var autoTag: Boolean = false,
    var svgaTargetConfig: SVGATargetConfig? = null//对svga的配置对象
) {
    companion object {
        fun build() = TitianOption()
    }

    /**
     * Takes a drawable resource id for the error image.
     */
    fun err(drawable: Int): TitianOption {
        err = drawable
        return this
    }


    fun placeHolder(drawable: Int): TitianOption {
        placeHolder = drawable
        return this
    }

    fun scaleType(scope: ScaleType): TitianOption {
        scaleType = scope
        return this
    }

    /**
     * Width and height are always set together, so this method cannot override only one side.
     */
    fun override(width: Int, height: Int): TitianOption {
        overrideWidth = width
        overrideHeight = height
        return this
    }

    /**
     * The value is stored as given; nothing here checks it for zero or negative values.
     */
    fun imageScale(imageScale: Float): TitianOption {
        this.imageScale = imageScale
        return this
    }


    fun forceBackground(forceBackground: Boolean): TitianOption {
        this.forceBackground = forceBackground
        return this
    }

    /**
     * 主要去对各个自定义Bitmap 进行自定义的转换，可以高斯模糊，叠加滤镜（这里是真正的叠加），也可以扩展自定义transformation
     *
     */
    fun transformation(transformation: Transformation<Bitmap>): TitianOption {
        this.transformation = transformation
        return this
    }

    /**
     * Stored separately from transformation, so both can be set on the same option.
     */
    fun colorMatrix(colorMatrixColorFilter: ColorMatrixColorFilter): TitianOption {
        this.colorMatrixColorFilter = colorMatrixColorFilter
        return this
    }

    /**
     * Holds the SVGA settings used by SVGA loads.
     */
    fun svgaTargetConfig(svgaTargetConfig: SVGATargetConfig): TitianOption {
        this.svgaTargetConfig = svgaTargetConfig
        return this
    }
}
