package cn.ralneza.android.core.base.appcompact.widget.drager

/**
 * 卡片配置文件
 * @xOffset    item向x轴偏量
 * @translationY    item替换向y轴偏量
 * @showItems    展示卡片数量
 * @flyInScale    飞入展示卡片比例值
 * @rotateDegree    卡片最大旋转角度
 * @animationDuration   卡片飞出/返回动画时间
 * @threshold 超过该比例成功滑走，否则返回原位
 */
class ItemScaleConfig(
    var xOffset: Int = 0,
    var translationY: Int = 0,
    var minSpaceHeight:Int=0,
    var showItems: Int = 3,
    var rotateDegree: Float = 15f,
    var animationDuration: Long = 300L,
    var flyInScale: Float = 0.5f,
    var threshold: Float = 0.5f,
    var outAnimationRatio: Float = 1.5f
)
