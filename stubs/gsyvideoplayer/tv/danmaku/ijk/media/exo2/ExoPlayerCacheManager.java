/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
