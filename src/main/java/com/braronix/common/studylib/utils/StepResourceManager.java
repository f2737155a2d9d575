/*
 * Starts resource downloads through the shared ResourceManager and maps resource names to local
 * files or remote URLs. Pre-download first checks that the feature is on and that the step type
 * and lesson key are usable. It then asks a lazily created config service for the remaining items
 * and downloads them one after another. Full downloads pass percent progress to a callback until
 * the returned stream is disposed, and can take a lesson step's CDN list from stored lesson data.
 * URL lookup prefers a file already under the step directory, located by getFilePath, and
 * otherwise builds a remote URL.
 */
package com.braronix.common.studylib.utils;

import android.net.Uri;

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage;
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager;
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManagerServiceProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.utils.pre_download.PreDownloadConfigServiceImpl;
import com.braronix.commonres.widget.toast.ToastUtil;
import com.braronix.commonsdk.http.Api;
import com.braronix.commonsdk.utils.Constant;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class StepResourceManager {

    /**
     * Receives the first value of each progress pair times 100, truncated to an int, plus the
     * second value of the pair unchanged.
     */
    public interface ResourceManagerCall{
        void onProcessCall(int processCall,Long total);
    }

    /**
     * 预下载资源
     *
     * @param preDownloadData 预下载数据
     * @param cdnList         CDN地址列表
     */
    private static <T> Observable<T> preDownload(String key, T preDownloadData, List<String> cdnList) {
        // Operators added after this call run on the io scheduler.
        return ResourceManager.INSTANCE.preDownloadWithRxJava(key, preDownloadData, cdnList, null)
                .observeOn(Schedulers.io());
    }


    /**
     * Created on the first pre-download call that passes the checks, then reused by later calls.
     */
    private static PreDownloadConfigServiceImpl preDownloadConfigService;

    static long time;

    public static Observable<Object> preDownload(int stepType, String lessonKey) {
        if (!ResourceManagerServiceProvider.INSTANCE.getResourceManagerUtilService().preDownloadEnable()) {
            return Observable.error(new RuntimeException(Utils.getApp().getString(R.string.public_pre_load_not_open)));
        }

        // Step types -1 and 0 are rejected, and so is a null or empty lesson key. Both come back
        // as an error stream, not a thrown exception.
        if (stepType == -1 || stepType == 0 || lessonKey == null || lessonKey.isEmpty()) {
            String message = Utils.getApp().getString(R.string.public_pre_load_parameter_error) + "：stepType=" + stepType + ",lessonKey=" + lessonKey;
            return Observable.error(new RuntimeException(message));
        }

        if (preDownloadConfigService == null) {
            preDownloadConfigService = new PreDownloadConfigServiceImpl();
        }
        // Each remaining item becomes its own pre-download stream, keyed by a fresh random UUID.
        // concat subscribes to them in list order, so with three items the second starts only
        // after the first completes. An error from any item ends the whole chain.
        return preDownloadConfigService.generateRemainConfigData(lessonKey, stepType)
                .map(list -> CollectionsKt.map(list, item -> preDownload(UUID.randomUUID().toString(), (Object) item.getDownloadData(), item.getCdnTest())))
                .flatMap(Observable::concat)
                .doOnSubscribe(disposable -> {

                }).doOnComplete(() -> {

                }).doOnDispose(() -> {

                }).doOnError(throwable -> {

                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param dataList      下载数据
     * @param resourceCall  进度回调
     * @param cdnList       CDN地址列表
     * @param <T>           下载数据的类型
     * @return 返回一个Observable对象，dispose后不再回调下载进度
     */
    public static <T> Observable<T> download(T dataList, ResourceManagerCall resourceCall, List<String> cdnList) {
        // A one-element array, so the anonymous observer and the dispose lambda can share a flag
        // they can both change.
        final boolean[] isDispose = {false};
        // requireNonNull turns a null return from ResourceManager into a NullPointerException at
        // this point.
        return Objects.requireNonNull(ResourceManager.INSTANCE
                .downloadWithRxJava(dataList, new Observer<Pair<Double, Long>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<Double, Long> doubleLongPair) {
                        // Converts the fraction to a percent by truncation, e.g. 0.456 becomes 45.
                        int process = (int) (doubleLongPair.getFirst() * 100);
                        // Once the returned stream has been disposed, progress updates are dropped
                        // even if ResourceManager keeps emitting them.
                        if (isDispose[0]) return;
                        if (resourceCall != null) {
                            resourceCall.onProcessCall(process, doubleLongPair.getSecond());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }, cdnList, null, true, null, true))
                .observeOn(Schedulers.io())
                .doOnDispose(() -> {
                    isDispose[0] = true;
                });
    }

    /**
     * Uses the CDN list stored for this lesson step. When there is no stored info or no step, null
     * is passed on as the CDN list.
     */
    public static <T> Observable<T> download(T dataList, ResourceManagerCall resourceCall, String lessonKey, int stepType) {
        CourseStorageBean courseStorageBean = LessonDataStorage.Companion.getMe().getLessonStepInfo(lessonKey, stepType);
        List<String> cdnList = null;
        if (courseStorageBean != null && courseStorageBean.getLessonStep() != null) {
            cdnList = courseStorageBean.getLessonStep().getCdnList();
        }
        return download(dataList, resourceCall, cdnList);
    }


    public static String getResourceUrl(String fileName) {
        if (StringUtils.isTrimEmpty(fileName)) {
            return null;
        }
        String path = getFilePath(fileName);
        if (FileUtils.isFileExists(path)) {
            return "file://" + path;
        } else {
            if (!fileName.startsWith("https://")
                    && !fileName.startsWith("http://")
                    && !fileName.startsWith("file://")) {

                Uri fileUri = Uri.parse(fileName);
                String currentFileName = fileUri.getQueryParameter("fileName");
                // Resolves the parameter with a recursive call, so the local-file check runs again
                // on that inner name.
                if (currentFileName != null) {
                    return getResourceUrl(currentFileName);
                } else {
                    if (AppUtils.isAppDebug()) {
                        ToastUtil.showError(Utils.getApp().getString(R.string.public_resource_file_cdn_contact_error_please_check_x, fileName));
                    }
                    fileName = Api.getResourceUrl() + fileName;
                }
            }
        }
        return fileName;
    }

    /**
     * Maps any resource name onto Constant.Step_DIR. An absolute path that exists is returned
     * untouched, while one that does not exist is appended to Step_DIR as it is. For an http or
     * https URL only its path is kept: a URL whose path is /img/a.png gives Step_DIR + /img/a.png.
     * A relative a.png gives Step_DIR + /a.png.
     */
    public static String getFilePath(String fileName) {
        //如果是绝对路径 且 文件也存在则直接返回 直接返回这个路径
        if (fileName.startsWith("/")) {
            if (FileUtils.isFileExists(fileName)) {
                return fileName;
            }
        } else {
            //很多资源的url都是http或者https开头的，这里需要用文件名去找本地文件，这里需要去掉资源的协议头和cdn头，只保留文件名
            if (fileName.startsWith("http://") || fileName.startsWith("https://")) {
                Uri parse = Uri.parse(fileName);
                fileName = parse.getPath();
            }
            if (fileName != null && !fileName.startsWith("/")) {
                fileName = "/" + fileName;
            }
        }
        return Constant.Step_DIR + fileName;
    }
}
