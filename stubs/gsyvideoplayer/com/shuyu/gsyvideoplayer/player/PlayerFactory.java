/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
