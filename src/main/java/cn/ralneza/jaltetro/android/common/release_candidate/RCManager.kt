package cn.ralneza.jaltetro.android.common.release_candidate

import cn.ralneza.jaltetro.android.common.release_candidate.refresher.LocalRCManager
import cn.ralneza.jaltetro.android.common.release_candidate.refresher.RemoteRCManager
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object RCManager {
    /**
     * Holds scenes in insertion order without duplicates. refresh() walks this list.
     */
    private val refreshList = mutableListOf<String>()

    /**
     * 获取RC场景的状态
     *
     * @param scene RC场景属性
     * @return Int 状态码（本地无缓存时返回0）
     */
    fun getSceneState(scene: String): Int {
        // Registers the scene first, so later refresh() calls cover it even when this call finds
        // no cached value.
        addScene(scene)
        val sceneData = LocalRCManager.getSceneData(scene)
        if (sceneData == null) {
            // Fire-and-forget fetch on io. This call still returns 0, and the fetched value is
            // only seen by a later call once stored.
            refresh(scene).subscribeOn(Schedulers.io()).subscribe()
            return 0
        }
        return sceneData
    }

    /**
     * 刷新已加入列表的全部场景
     *
     */
    fun refresh() {
        refreshList.forEach {
            refresh(it).subscribeOn(Schedulers.io()).subscribe()
        }
    }

    /**
     * 加入场景列表
     *
     * @param scene 场景
     */
    fun addScene(scene: String) {
        if (refreshList.contains(scene)) {
            return
        }
        refreshList.add(scene)
    }

    /**
     * 更新场景
     *
     * @param scene 场景
     * @return 场景状态
     */
    fun refresh(scene: String): Observable<Int> {
        // Cold: nothing is fetched until subscribed, and the caller picks the scheduler. The value
        // is cached before downstream receives it.
        return Observable.just(scene)
            .map {
                RemoteRCManager.getSceneData(it)
            }
            .doOnNext {
                LocalRCManager.setSceneData(scene, it)
            }
            .doOnError { t: Throwable -> t.printStackTrace() }
    }

    /**
     * 灰度配置
     *
     * @param grayKey 灰度key
     * @return 结果
     */
    fun getSystemCallGray(grayKey: String): Observable<Int> {
        return Observable.just(grayKey)
            .map {
                RemoteRCManager.getSystemCallGray(it)
            }
            .doOnNext { t: Int -> UserStorage.me.setCompanionStudyState(t) }
            .doOnError { it.printStackTrace() }
    }

    /**
     * 灰度配置
     *
     * @param grayKey 灰度key
     * @return 结果
     */
    fun getCommonGray(grayKey: String): Observable<Int> {
        // Uses the same remote call as getSystemCallGray but caches the result under grayKey
        // locally, so getSceneState(grayKey) can read it. The companion study state is left alone;
        // a failed request keeps the value cached under grayKey (0 when there is none).
        return Observable.just(grayKey)
            .map {
                RemoteRCManager.getSystemCallGray(it, LocalRCManager.getSceneData(it) ?: 0)
            }
            .doOnNext { t: Int -> LocalRCManager.setSceneData(grayKey,t) }
            .doOnError { it.printStackTrace() }
    }

}
