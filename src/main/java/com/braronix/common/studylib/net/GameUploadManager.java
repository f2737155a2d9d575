/*
 * Uploads local files for game pages and reports each batch as a GameResponseInfo that carries a
 * status code instead of an error. Both public methods check their inputs, build one upload
 * Observable per file on a shared thread pool, join them with zip, and turn any failure in the
 * chain into code 4003 through onErrorReturn. onGameFilePaths takes a JSON array of paths and
 * records each remote path against its local file in OssLocalPathMapper. onScreenshotFilePaths
 * takes a JSON object whose entries carry their own file info, extension and content type, and
 * returns the remote path, file key and local path for each file.
 */
package com.braronix.common.studylib.net;

import android.net.Uri;
import android.text.TextUtils;

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult;
import cn.ralneza.jaltetro.android.common.uploader.JoJoStrategyUploader;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.GameMessageKt;
import com.braronix.common.studylib.model.GameResponseInfo;
import com.braronix.common.studylib.model.GameScreenshotBean;
import com.braronix.common.studylib.model.GameScreenshotInfo;
import com.braronix.common.studylib.model.GameScreenshotList;
import com.braronix.common.studylib.model.GameScreenshotResponseInfo;
import com.braronix.common.studylib.model.GameUploadResponseInfo;
import com.braronix.step_data_service.utils.OssLocalPathMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GameUploadManager {
    private static volatile GameUploadManager mConfigDataManager;
    /**
     * 切换 io 数据 到 线程处理
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    /**
     * Schedulers.from wraps the fixed pool, so subscribing the uploads on it runs their
     * subscriptions on at most one pool thread per processor; extra subscriptions wait in the
     * executor's queue.
     */
    private Scheduler scheduler = Schedulers.from(fixedThreadPool);
    public static GameUploadManager getInstance(){
        if (mConfigDataManager == null) {
            synchronized (GameUploadManager.class) {
                if (mConfigDataManager == null) {
                    mConfigDataManager = new GameUploadManager();
                }
            }
        }
        return mConfigDataManager;
    }
    @Inject
    public GameUploadManager() {

    }

    /**
     * Checks the four arguments in order and returns the first failure as an already completed
     * response: an empty paths gives 4001, and an empty strategyPath, defaultExt or
     * defaultContentType gives 4002. The last three are passed unchanged to every upload in the
     * batch.
     */
    public Observable<GameResponseInfo<GameUploadResponseInfo>> onGameFilePaths(String paths, String strategyPath, String defaultExt, String defaultContentType){
        if(TextUtils.isEmpty(paths))
            return Observable.just(new GameResponseInfo(4001,"paths"+ Utils.getApp().getString(R.string.public_is_null)));
        if(TextUtils.isEmpty(strategyPath))
            return Observable.just(new GameResponseInfo(4002,"strategyPath"+ Utils.getApp().getString(R.string.public_is_null)));
        if(TextUtils.isEmpty(defaultExt))
            return Observable.just(new GameResponseInfo(4002,"defaultExt"+ Utils.getApp().getString(R.string.public_is_null)));
        if(TextUtils.isEmpty(defaultContentType))
            return Observable.just(new GameResponseInfo(4002,"defaultContentType"+ Utils.getApp().getString(R.string.public_is_null)));
        List<String> pathList = new ArrayList<>();
        // A string that is not a JSON array of strings is caught here and answered with 4001 and
        // the decode-failure message before any upload is created; for example a bare a.png fails,
        // while a one-element array yields one path.
        try{
            pathList=GsonUtils.getGson().fromJson(paths, new TypeToken<List<String>>(){}.getType());
        }catch (Exception e){
            e.printStackTrace();
            return Observable.just(new GameResponseInfo(4001, Utils.getApp().getString(R.string.public_paths_decode_fail)));
        }
        if(pathList.isEmpty())
            return Observable.just(new GameResponseInfo(4001,"paths"+ Utils.getApp().getString(R.string.public_is_null)));
        List<ObservableSource<Object>> observableList = new ArrayList<>();
        for (String path:pathList){
            // Each path becomes its own upload Observable. Nothing runs until zip subscribes, and
            // subscribeOn moves each subscription onto the pool so the files start side by side
            // rather than one after another.
            ObservableSource observableSource = JoJoStrategyUploader.Companion.getMe().uploadFile(FileUtils.getFileByPath(path),
                            strategyPath, defaultExt, defaultContentType)
                    .subscribeOn(scheduler);
            observableList.add(observableSource);
        }
        // zip waits for every upload and lists results in the same order as the input paths. One
        // failed file fails the whole batch, which becomes 4003. An empty array is answered
        // with 4001 before any upload starts.
        return Observable.zip(observableList, objects -> {
            List<String> pathLists = new ArrayList<>();
            for (Object obj : objects) {
                // Only UploadResult items are counted, so the list holds one remote path for each
                // upload result, in input order.
                if (obj instanceof UploadResult) {
                    UploadResult uploadResult = (UploadResult) obj;
                    String ossPath = uploadResult.getRalnezaPath();
                    pathLists.add(ossPath);
                    // The key is the URL-decoded remote path and the value is the local file path,
                    // so a remote path containing %20 is stored with a space.
                    OssLocalPathMapper.INSTANCE.put(Uri.decode(ossPath),uploadResult.getFile().getPath());
                }
            }
            return new GameResponseInfo<>(200,"success", new GameUploadResponseInfo(pathLists));
        }).onErrorReturn(throwable -> new GameResponseInfo<>(4003, GameMessageKt.errorClean(throwable.getMessage())));
    }

    /**
     * Only an empty paths is checked up front and gives 4001. The JSON parse runs inside the
     * chain, so malformed JSON surfaces as an error that the final onErrorReturn turns into 4003,
     * not the 4001 that onGameFilePaths returns.
     */
    public Observable<GameResponseInfo<GameScreenshotResponseInfo>> onScreenshotFilePaths(String paths){
        if(TextUtils.isEmpty(paths))
            return Observable.just(new GameResponseInfo(4001,"paths"+ Utils.getApp().getString(R.string.public_is_null)));
        return Observable.just(paths).map(new Function<String, List<GameScreenshotBean>>() {
            @Override
            public List<GameScreenshotBean> apply(String s) throws Exception {
                // Parses the captured paths rather than s; both hold the same string because the
                // chain starts from Observable.just(paths). If getPathList returns null, RxJava's
                // map rejects the null and the batch ends as 4003.
                GameScreenshotList list = GsonUtils.fromJson(paths, GameScreenshotList.class);
                return list.getPathList();
            }
        }).map(new Function<List<GameScreenshotBean>, List<ObservableSource<UploadResult>>>() {
            @Override
            public List<ObservableSource<UploadResult>> apply(List<GameScreenshotBean> screenshotList) throws Exception {
                List<ObservableSource<UploadResult>> observableList = new ArrayList<>();
                for (GameScreenshotBean bean:screenshotList){
                    // Unlike onGameFilePaths, each bean supplies its own file info, extension and
                    // content type, so one batch can mix file kinds.
                    ObservableSource observableSource = JoJoStrategyUploader.Companion.getMe().uploadQuestionScreen(FileUtils.getFileByPath(bean.getPath()),
                        bean.getScreenshotFileInfo(), null, true, bean.getDefaultExt(), bean.getDefaultContentType())
                        .subscribeOn(scheduler);
                    observableList.add(observableSource);
                }
                return observableList;
            }
        }).flatMap(new Function<List<ObservableSource<UploadResult>>, ObservableSource<GameResponseInfo<GameScreenshotResponseInfo>>>() {
            @Override
            public ObservableSource<GameResponseInfo<GameScreenshotResponseInfo>> apply(List<ObservableSource<UploadResult>> observables) throws Exception {
                // Same rules as in onGameFilePaths: results keep the input order, any single
                // failure turns the whole batch into 4003, and an empty list is answered with 4001.
                if (observables.isEmpty())
                    return Observable.just(new GameResponseInfo(4001,"paths"+ Utils.getApp().getString(R.string.public_is_null)));
                return Observable.zip(observables, objects -> {
                    List<GameScreenshotInfo> resultInfoList = new ArrayList<>();
                    for (Object obj : objects) {
                        if (obj instanceof UploadResult) {
                            UploadResult uploadResult = (UploadResult) obj;
                            String ossPath = uploadResult.getRalnezaPath();
                            // One GameScreenshotInfo per upload result, linking the remote URL and
                            // file key back to the local path it came from, so callers can match
                            // results to their inputs.
                            GameScreenshotInfo screenshotInfo = new GameScreenshotInfo();
                            screenshotInfo.setOssUrl(ossPath);
                            screenshotInfo.setFileKey(uploadResult.getFileKey());
                            screenshotInfo.setPath(uploadResult.getFile().getPath());
                            resultInfoList.add(screenshotInfo);
                        }
                    }
                    return new GameResponseInfo<>(200,"success", new GameScreenshotResponseInfo(resultInfoList));
                });
            }
        }).onErrorReturn(throwable -> new GameResponseInfo<>(4003, GameMessageKt.errorClean(throwable.getMessage())));
    }

}
