package cn.ralneza.jaltetro.android.common.release_candidate.refresher

import cn.ralneza.jaltetro.android.common.release_candidate.repository.ReleaseCandidateRepository
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

object RemoteRCManager : RCSceneManger {

    override fun getSceneData(scene: String): Int {
        return try {
            // blockingFirst() blocks the calling thread until the first value arrives; any error
            // gives the locally stored state, or 0 when there is none.
            return ReleaseCandidateRepository.me.checkReleaseCandidateState(scene).blockingFirst()
        } catch (e: Throwable) {
            LocalRCManager.getSceneData(scene) ?: 0
        }
    }

    fun getSystemCallGray(grayKey: String, fallback: Int = UserStorage.me.companionStudyState): Int {
        return try {
            // If the request fails, fallback (by default the stored companionStudyState) is
            // returned instead of 0.
            return ReleaseCandidateRepository.me.getSystemCallGray(grayKey).blockingFirst()
        } catch (e: Throwable) {
            fallback
        }
    }

}
