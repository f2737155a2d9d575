/*
 * Page upload data that adds a game event and combination data to the fields inherited from
 * UploadPageData. Both are plain get/set properties with no checks, so either may be null.
 */
package com.braronix.common.studylib.utils.gamedata;

import com.braronix.common.studylib.model.dressup.CombinationData;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageData;

public class CocosPageData extends UploadPageData {

    private CocosGameEventData gameEvent;

    private CombinationData combinationData;

    public CocosGameEventData getGameEvent() {
        return gameEvent;
    }

    public void setGameEvent(CocosGameEventData gameEvent) {
        this.gameEvent = gameEvent;
    }

    public CombinationData getCombinationData() {
        return combinationData;
    }

    public void setCombinationData(CombinationData combinationData) {
        this.combinationData = combinationData;
    }
}
