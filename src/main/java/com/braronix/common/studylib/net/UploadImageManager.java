/*
 * Uploads question screenshots. Each local file in a comma-separated path is uploaded, the joined
 * remote paths are sent with the page's image metadata through UploadRepository, and the local
 * files are deleted once that request succeeds. uploadInfo first stores each request in errorData
 * and then restarts every stored request, so a failure that uploadInfoRetry puts back is retried
 * on the next uploadInfo call. setStepInfo and setBatchId change the step fields read when the
 * metadata request is built, and dispose both cancels running uploads and drops the stored ones.
 */
package com.braronix.common.studylib.net;

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult;
import cn.ralneza.jaltetro.android.common.uploader.JoJoUploader;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataImageDataInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UploadImageManager {

    private String TAG = "UploadImageManager";
    private int stepType;
    private String batchId;
    private String classKey;
    private String lessonKey;
    private CompositeDisposable mCompositeDisposable;
    //题干图片是否全部上传
    private boolean uploadAllImage;

    /**
     * Pending or failed requests keyed by stepId_pageId_lessonId; for example step 5, page 12,
     * lesson 3 gives 5_12_3. A newer request with the same key replaces the older one.
     */
    private Map<String, UploadDataImageDataInfo> errorData = new HashMap<>();

    public UploadImageManager(int stepType, String batchId, String classKey, String lessonKey) {
        this.stepType = stepType;
        this.batchId = batchId;
        this.classKey = classKey;
        this.lessonKey = lessonKey;
    }

    public void setUploadAllImage(boolean uploadAllImage) {
        this.uploadAllImage = uploadAllImage;
    }

    public void setStepInfo(int stepType, String batchId, String classKey, String lessonKey) {
        this.stepType = stepType;
        this.batchId = batchId;
        this.classKey = classKey;
        this.lessonKey = lessonKey;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * 上传截图数据
     */
    public void uploadInfo(int stepId, String path, int pageId, int lessonId, String bgImage, String bgColor, int isCorrect, String studyDataId, String parentPageId) {
        // A null path stores nothing but still restarts the entries stored earlier.
        if (path != null) {
            errorData.put(stepId + "_" + pageId + "_" + lessonId, getImageInfo(stepId, path, pageId, lessonId, bgImage, bgColor, isCorrect, studyDataId, parentPageId));
        }
        uploadRetry();
    }

    /**
     * Chains the file upload and the metadata request for one screenshot set. When the chain ends
     * in error, the request is stored again under its key so that the next uploadInfo call
     * restarts it.
     */
    public void uploadInfoRetry(int stepId, String path, int pageId, int lessonId, String bgImage, String bgColor, int isCorrect, String studyDataId, String parentPageId) {
        if (path == null) return;
        Disposable disposable = uploadImages(path)
                .flatMap(new Function<String, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(String remotePaths) throws Exception {
                        return uploadImageData(remotePaths, pageId, lessonId, bgImage, bgColor, isCorrect, studyDataId, stepId, parentPageId);
                    }
                })
                .compose(RxUtil.io2main())
                .compose(RxUtil.retry2())
                .subscribe(isSuccess -> {
                    LogUtils.d(TAG, "上传截图成功");
                    // The same comma-separated string that was uploaded names the local files
                    // removed on success.
                    String[] array = path.split(",");
                    for (String s:array) {
                        FileUtils.delete(s);
                    }
                }, e -> {
                    errorData.put(stepId + "_" + pageId + "_" + lessonId, getImageInfo(stepId, path, pageId, lessonId, bgImage, bgColor, isCorrect, studyDataId, parentPageId));
                    LogUtils.d(TAG, "上传截图失败");
                });
        addDispose(disposable);
    }

    /**
     * Starts an upload for every stored entry and removes each one from the map; an entry comes
     * back only when that upload's error handler puts it back.
     */
    private void uploadRetry() {
        if (errorData == null || errorData.size() == 0) return;
        Iterator<Map.Entry<String, UploadDataImageDataInfo>> iterator = errorData.entrySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next().getKey();
            UploadDataImageDataInfo imageInfo = errorData.get(key);
            if (imageInfo != null) {
                // getImageInfo stored lessonId as subQuestionId, so reading it back here rebuilds
                // the same key when a failure is stored again.
                uploadInfoRetry(imageInfo.getStepId(), imageInfo.getScreenShot(), imageInfo.getPageId(), imageInfo.getSubQuestionId(), imageInfo.getBgImage(), imageInfo.getBgColor(), imageInfo.getIsCorrect(), imageInfo.getStudyDataId(), imageInfo.getParentPageId());
            }
            iterator.remove();
        }
    }

    private UploadDataImageDataInfo getImageInfo(int stepId, String path, int pageId, int lessonId, String bgImage, String bgColor, int isCorrect, String studyDataId, String parentPageId) {
        UploadDataImageDataInfo info = new UploadDataImageDataInfo();
        info.setStepId(stepId);
        info.setPageId(pageId);
        info.setSubQuestionId(lessonId);
        info.setBgColor(bgColor);
        info.setBgImage(bgImage);
        info.setScreenShot(path);
        info.setIsCorrect(isCorrect);
        info.setStudyDataId(studyDataId);
        info.setParentPageId(parentPageId);
        return info;
    }

    /**
     * uploadAllImage picks which repository call receives the same fields, together with the step
     * type, batch id, class key and lesson key current at the time of the call.
     */
    private Observable<Boolean> uploadImageData(String path, int pageId, int subQuestionId, String bgImage, String bgColor, int isCorrect, String studyDataId, int stepId, String parentPageId) {
        if (!uploadAllImage){
            return UploadRepository.uploadImageData(stepType, batchId, classKey, lessonKey, pageId, subQuestionId, bgImage, bgColor, path, isCorrect, studyDataId, stepId,parentPageId);
        } else {
            return UploadRepository.uploadAllImageData(stepType, batchId, classKey, lessonKey, pageId, subQuestionId, bgImage, bgColor, path, isCorrect, studyDataId, stepId,parentPageId);
        }
    }

    /**
     * Turns a.png,b.png into one upload per file and one string of remote paths in the same order,
     * such as r1,r2; if any single file fails, the whole result is an error.
     */
    private Observable<String> uploadImages(String filePaths) {
        return Observable.just(filePaths)
                .map(new Function<String, String[]>() {
                    @Override
                    public String[] apply(String paths) throws Exception {
                        return paths.split(",");
                    }
                })
                .map(new Function<String[], List<ObservableSource<UploadResult>>>() {
                    @Override
                    public List<ObservableSource<UploadResult>> apply(String[] strings) throws Exception {
                        List<ObservableSource<UploadResult>> observableList = new ArrayList<>();
                        for (String st : strings) {
                            ObservableSource observableSource = JoJoUploader.Companion.getMe().uploadQuestionScreen(new File(st));
                            observableList.add(observableSource);
                        }
                        return observableList;
                    }
                })
                .flatMap(new Function<List<ObservableSource<UploadResult>>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> apply(List<ObservableSource<UploadResult>> observableSources) throws Exception {
                        return Observable.zip(observableSources, args -> {
                            List<String> pathList = new ArrayList<>();
                            for (Object obj : args) {
                                // Items that are not UploadResult are skipped, which would leave
                                // their remote paths out of the joined string.
                                if (obj instanceof UploadResult) {
                                    UploadResult uploadResult = (UploadResult) obj;
                                    pathList.add(uploadResult.getRalnezaPath());
                                }
                            }
                            return pathList;
                        });
                    }
                })
                .map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> pathList) throws Exception {
                        StringBuilder builder = new StringBuilder();
                        for (String st : pathList) {
                            builder.append(",");
                            builder.append(st);
                        }
                        // Every entry was prefixed with a comma, so dropping the first comma
                        // yields the joined list; with no entries the result is an empty string.
                        return builder.toString().replaceFirst(",", "");
                    }
                });

    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Unlike UploadDataManager, this also empties errorData, so stored failures are not restarted
     * after dispose.
     */
    public void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mCompositeDisposable = null;
        errorData.clear();
    }
}
