/*
 * Shared state for a study step, held in MediatorLiveData fields that screens observe and set; the
 * Config type parameter fixes what configLiveData carries. Both helper methods read the current
 * downloadDataLiveData value and follow the same path: the first data entry, its first step, then
 * that step's page list. Any null or empty link on that path counts as no local data.
 */
package com.braronix.common.studylib.base;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.braronix.common.studylib.model.EndInfo;
import com.braronix.common.studylib.model.StartInfo;
import com.braronix.common.studylib.mvp.model.bean.EntranceInfo;
import com.braronix.step_data_service.common.mvp.model.entity.CommonUplodEntity;
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData;
import com.braronix.step_data_service.common.mvp.model.entity.DownloadPageDataList;

import java.util.List;

public abstract class BaseStudyViewModel<Config> extends ViewModel {
    public MediatorLiveData<String> lessonTitle = new MediatorLiveData<>();

    public MediatorLiveData<Integer> stepTypeLiveData = new MediatorLiveData<>();

    public MediatorLiveData<String> classKeyLiveData = new MediatorLiveData<>();
    public MediatorLiveData<String> lessonKeyLiveData = new MediatorLiveData<>();
    public MediatorLiveData<String> batchIdLiveData = new MediatorLiveData<>();
    public MediatorLiveData<String> testKeyLiveData = new MediatorLiveData<>();
    /**
     * Source for both helper methods below.
     */
    public MediatorLiveData<DownloadDataData> downloadDataLiveData = new MediatorLiveData<>();
    public MediatorLiveData<List<DownloadPageDataList>> downloadPageDataList = new MediatorLiveData<>();
    public MediatorLiveData<String> endAudio = new MediatorLiveData<>();

    public MediatorLiveData<EntranceInfo> entranceInfo = new MediatorLiveData<>();
    public MediatorLiveData<CommonUplodEntity> uplodEntity = new MediatorLiveData<>();

    public MediatorLiveData<Config> configLiveData = new MediatorLiveData<>();

    public MediatorLiveData<StartInfo> startInfo = new MediatorLiveData<>();
    public MediatorLiveData<EndInfo> endInfo = new MediatorLiveData<>();


    /**
     * 是否已经有本地存储的数据
     */
    public boolean isAlreadyStudied() {
        // Reads the value at call time; before any value is set it is null and the result is
        // false.
        DownloadDataData downloadDataData = downloadDataLiveData.getValue();
        // True exactly when studiedPageCount would return more than 0.
        return downloadDataData != null && downloadDataData.getDataList() != null && !downloadDataData.getDataList().isEmpty() &&
                downloadDataData.getDataList().get(0) != null && downloadDataData.getDataList().get(0).getStepList() != null &&
                !downloadDataData.getDataList().get(0).getStepList().isEmpty() && downloadDataData.getDataList().get(0).getStepList().get(0) != null
                && downloadDataData.getDataList().get(0).getStepList().get(0).getPageDataList() != null && !downloadDataData.getDataList().get(0).getStepList().get(0).getPageDataList().isEmpty();
    }
    /**
     * 已学习的页数
     */
    public int studiedPageCount() {
        // Only pages of the first data entry's first step are counted; pages in other entries or
        // steps are ignored.
        DownloadDataData downloadDataData = downloadDataLiveData.getValue();
        if(downloadDataData != null && downloadDataData.getDataList() != null && !downloadDataData.getDataList().isEmpty() && downloadDataData.getDataList().get(0) != null && downloadDataData.getDataList().get(0).getStepList() != null &&
                !downloadDataData.getDataList().get(0).getStepList().isEmpty() && downloadDataData.getDataList().get(0).getStepList().get(0) != null
                && downloadDataData.getDataList().get(0).getStepList().get(0).getPageDataList() != null && !downloadDataData.getDataList().get(0).getStepList().get(0).getPageDataList().isEmpty()){
            // Example: a first step with three page entries returns 3, while a null or empty link
            // anywhere on the path returns 0.
            return downloadDataData.getDataList().get(0).getStepList().get(0).getPageDataList().size();
        }
        return 0;
    }
}
