/*
 * Acts as a routing step for a lesson group. It fetches the study status, then the step
 * configuration, downloads that step's resources while a StateView shows progress, and finally
 * opens the first child step's screen and finishes itself. initData injects the route extras and
 * starts getStepDataAndGroupStatus, whose doFinally chains into getStepData. For lessons marked
 * pre-download gray, two timer Disposables delay the loading view and progress updates, and
 * disposeDelay cancels both once content or an error is shown.
 */
package com.braronix.lib_component_group.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.braronix.common.studylib.base.BaseStudyActivity;
import com.braronix.common.studylib.model.ConfigDataMapper;
import com.braronix.common.studylib.model.step.StepConfigInfo;
import com.braronix.common.studylib.net.ConfigDataManager;
import com.braronix.common.studylib.net.UploadRepository;
import com.braronix.common.studylib.utils.StepResourceManager;
import com.braronix.common.studylib.utils.StepStudyImpl;
import com.braronix.common.studylib.utils.pre_download.CourseLinkBuriedPoint;
import com.braronix.commonres.widget.stateview.StateView;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.commonsdk.utils.ARouterUtils;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.lib_component_group.R;
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GroupActivity extends BaseStudyActivity {
    String classKey;
    String lessonKey;
    @BindView(7272)
    JojoToolbar mJojoToolbar;
    @BindView(7802)
    StateView mStateView;
    int stepType;
    /**
     * Timer for the delayed loading view, set only for pre-download gray lessons.
     */
    private Disposable delayShowLoading;
    /**
     * Timer for a delayed progress update. It stays null until gray-lesson progress arrives, and
     * the loading timer reads it to decide whether to show loading.
     */
    private Disposable delayShowProcess;
    /**
     * Re-read from StepStorage on each fetch; it chooses between immediate and delayed loading and
     * progress display.
     */
    private boolean isPreDownloadGray = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.app_component_study_activity_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Injection runs first so the keys and stepType are set before getStepDataAndGroupStatus
        // passes them to the requests.
        ARouter.getInstance().inject(this);
        super.initData(savedInstanceState);
        getStepDataAndGroupStatus();
        this.mStateView.setLoadingResource(getLoadingLayout());
        // Retry reruns the whole sequence, status request included, not only the config fetch.
        this.mStateView.setOnRetryClickListener(this::getStepDataAndGroupStatus);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * The null check covers the delayed timer callback, which may run while mStateView is not
     * bound.
     */
    public void showLoading() {
        StateView stateView = this.mStateView;
        if (stateView == null) {
            return;
        }
        stateView.showLoading();
    }

    /**
     * Pending delay timers are cancelled first so a late timer cannot put the loading view or a
     * progress update back over the content.
     */
    public void hideLoading() {
        disposeDelay();
        this.mStateView.showContent();
    }

    private void showErrorView(Throwable t) {
        t.printStackTrace();
        disposeDelay();
        this.mStateView.showRetry(t);
    }

    private void disposeDelay() {
        Disposable disposable = this.delayShowLoading;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable disposable2 = this.delayShowProcess;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    /**
     * Opens the step of the given type with the same keys and the group's stepType, then finishes
     * so this screen leaves the back stack.
     */
    private void startNext(int type) {
        ARouterUtils.navigationStudy(type, this.classKey, this.lessonKey, "", this.stepType, true);
        finish();
    }

    /**
     * Subscribes on io, delivers on main, and is dropped at DESTROY; on success the emitted child
     * step type picks the next screen.
     */
    private void getStepData() {
        getConfig(this.stepType, this.classKey, this.lessonKey).compose(RxUtil.io2main()).compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY)).subscribe(obj -> {
            hideLoading();
            startNext(obj);
        }, obj -> showErrorView(obj));
    }

    /**
     * delayShowProcess is cleared first so the new loading timer treats progress as not yet shown.
     * For gray lessons loading waits 330 ms and is skipped if a progress timer was set meanwhile;
     * otherwise it shows at once.
     */
    private void getStepDataAndGroupStatus() {
        this.delayShowProcess = null;
        this.isPreDownloadGray = StepStorage.Companion.getMe().isLessonPreDownloadGray(this.classKey, this.lessonKey);
        if (this.isPreDownloadGray) {
            // Show the loading view after a short delay, unless download progress is already being shown
            this.delayShowLoading = Observable.timer(330L, TimeUnit.MILLISECONDS).compose(RxUtil.io2main()).subscribe(ignored -> {
                if (this.delayShowProcess == null) {
                    showLoading();
                }
            });
        } else {
            showLoading();
        }
        // doFinally starts getStepData when the status call ends, so the config fetch follows both
        // success and error, and the empty onError swallows status failures.
        UploadRepository.getStudyStatus(this.stepType, this.classKey, this.lessonKey, 0).compose(RxUtil.io2main()).compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY)).doFinally(() -> getStepData()).subscribe(new Observer<StudyStatusInfo>() {
            @Override
            public void onNext(StudyStatusInfo studyStatusInfo) {
                // Example: finishStatus 0 gives unfinished 1 and stores 1 ^ 1 = 0; any other
                // status gives 0 ^ 1 = 1.
                int unfinished = studyStatusInfo.getFinishStatus() == 0 ? 1 : 0;
                StepStatusStorage.Companion.getMe().setFistStudy(GroupActivity.this.lessonKey, GroupActivity.this.stepType, unfinished ^ 1);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Loads the step config, downloads its resources, records loading markers, then stores the
     * config's start and end info on StepStudyImpl. It emits the type of the first child step
     * stored in LessonDataStorage for this lesson and type.
     */
    public Observable<Integer> getConfig(int type, String classKey, String lessonKey) {
        return ConfigDataManager.Companion.getInstance().setClass(StepConfigInfo.class).getConfigDatas(type, classKey, lessonKey).map(obj -> (StepConfigInfo) obj).flatMap(stepConfigInfo -> download(stepConfigInfo, lessonKey, type)).compose(CourseLinkBuriedPoint.markerLoadingInfo(lessonKey, type)).map(stepConfigInfo -> {
            CourseStorageBean courseStorage = LessonDataStorage.Companion.getMe().getLessonStepInfo(lessonKey, type);
            StepStudyImpl.INSTANCE.setStartInfo(ConfigDataMapper.getStart(stepConfigInfo.getStart()));
            StepStudyImpl.INSTANCE.setEndInfo(ConfigDataMapper.getEnd(stepConfigInfo.getEnd()));
            CourseStepStorageBean courseStepStorageBean = courseStorage.getLessonStep().getChildStep().get(0);
            return courseStepStorageBean.getStepType();
        });
    }

    /**
     * Progress is forwarded on the UI thread. Non-gray lessons update at once. Gray lessons
     * schedule one update 330 ms later and drop callbacks while that timer is pending. Setting
     * delayShowProcess also stops a pending loading timer from showing the loading view.
     */
    private Observable<StepConfigInfo> download(StepConfigInfo config, String lessonKey, int stepType) {
        return StepResourceManager.download(config, (progress, total) -> ViewUtils.runOnUiThread(() -> {
            StateView stateView = this.mStateView;
            if (stateView == null) {
                return;
            }
            if (!this.isPreDownloadGray) {
                stateView.updateProgress(progress, total);
            } else if (this.delayShowProcess == null || this.delayShowProcess.isDisposed()) {
                this.delayShowProcess = Observable.timer(330L, TimeUnit.MILLISECONDS).compose(RxUtil.io2main()).subscribe(ignored -> this.mStateView.updateProgress(progress, total));
            }
        }), lessonKey, stepType);
    }

    @Override
    public int getStepType() {
        return this.stepType;
    }

    @Override
    public String getClassKey() {
        return this.classKey;
    }

    @Override
    public String getLessonKey() {
        return this.lessonKey;
    }

    /**
     * Returns the same injected stepType as getStepType.
     */
    @Override
    public int getGroupStepType() {
        return this.stepType;
    }

    @Override
    public int getOrientation() {
        return -1;
    }
}
