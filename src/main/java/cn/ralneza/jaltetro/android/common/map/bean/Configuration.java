/*
 * Declares the abstract position, size and id that every map element supplies, plus screen getters
 * that are neither final nor abstract.
 */
package cn.ralneza.jaltetro.android.common.map.bean;

/**
 * 地图元素配置：一个元素在地图上的位置、大小和唯一标识。
 * <p>
 * 子类给出资源坐标（getResX/Y/W/H）和标识（getResId）；ConfigurableMapView 按屏幕坐标
 * （getScreenX/Y/W/H）摆放元素并判断是否在屏幕内，按 resId 比对新旧数据。
 * 资源坐标即地图内容上的像素坐标，所以屏幕坐标与之相同。
 */
public abstract class Configuration {

    /** 资源横坐标 */
    public abstract int getResX();

    /** 资源纵坐标 */
    public abstract int getResY();

    /** 资源宽 */
    public abstract int getResW();

    /** 资源高 */
    public abstract int getResH();

    /** 元素唯一标识，也是视图的 tag */
    public abstract Object getResId();

    /**
     * The screen getters can be overridden separately from the resource ones. For example, a
     * subclass could return getResX() + 10 here while keeping 0 as its resource x.
     */
    public int getScreenX() {
        return getResX();
    }

    public int getScreenY() {
        return getResY();
    }

    public int getScreenW() {
        return getResW();
    }

    public int getScreenH() {
        return getResH();
    }
}
