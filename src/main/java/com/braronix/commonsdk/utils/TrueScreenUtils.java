/*
 * Returns the full screen width or height, minus endW or endH when the screen size exceeds the
 * app's usable size by more than beginW or beginH. For example, screen 2400, app 2200, beginH 100
 * and endH 150 give 2250.
 */
package com.braronix.commonsdk.utils;

import com.blankj.utilcode.util.ScreenUtils;

public class TrueScreenUtils {

    public static int getTrueWidth(int beginW,int endW){
        int screenW = ScreenUtils.getScreenWidth();
        //屏幕宽度超出应用可用宽度加beginW时，减去endW
        if(screenW <= ScreenUtils.getAppScreenWidth()+beginW) {
            return screenW;
        }else{
            return screenW-endW;
        }
    }

    public static int getTrueHeight(int beginH,int endH){
        int height = ScreenUtils.getScreenHeight();
        //屏幕高度超出应用可用高度加beginH时，减去endH
        if(height <= ScreenUtils.getAppScreenHeight() + beginH) {
            return height;
        }else{
            return height - endH;
        }
    }
}
