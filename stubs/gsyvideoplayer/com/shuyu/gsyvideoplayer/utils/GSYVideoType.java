/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** Show types (how the video fills the view): default keeps its ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int renderType;
    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static int getRenderType() {
        return renderType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
