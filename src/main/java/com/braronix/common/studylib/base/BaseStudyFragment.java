/*
 * Base for study-step screens. When the activity is created, it points the toolbar back arrow at
 * the same exit prompt as the system back key and starts the step timer. It then works out whether
 * this is a first study, asking the server only when local storage says so, and calls the subclass
 * hook learnStart. Subclasses supply keys and the step type through overridable getters; the
 * defaults (step type -1, null keys) switch off the timer and the status request. The exit prompt
 * is one CustomDialog, built lazily and reused, whose buttons run overridable dialog hooks.
 * Network subscriptions and the optional pre-download share one CompositeDisposable, which
 * onDestroy clears along with the dialog and the background music.
 */
package com.braronix.common.studylib.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.ralneza.android.core.base.audio.TinyAudio;
import cn.ralneza.android.core.base.audio.interfaces.Music;
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepRestudyStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.mvp.IPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.net.UploadRepository;
import com.braronix.common.studylib.utils.StepResourceManager;
import com.braronix.common.studylib.utils.StepStudyImpl;
import com.braronix.common.studylib.utils.StepTimeUtil;
import com.braronix.common.studylib.utils.identify.EmotionRecognizeStorage;
import com.braronix.commonres.widget.dialog.CustomDialog;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.commonsdk.base.JojoBaseFragment;
import com.braronix.commonsdk.config.StepTypeUtil;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public abstract class BaseStudyFragment<P extends IPresenter> extends JojoBaseFragment<P> {

    /**
     * Holds the status request and pre-download subscriptions; onDestroy clears it so their
     * callbacks stop once the fragment is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built on the first back press and reused after that; hideProgress drops it.
     */
    protected CustomDialog mToastOutDialog;

    /**
     * One looping player for playBgm, created on first use and disposed in onDestroy.
     */
    private Music bgmMusic;

    /**
     * A subclass sets this to false before onActivityCreated to skip starting the step timer.
     */
    protected boolean mRecordLearnStart = true;

    /**
     * Returning true consumes the back key, so the user leaves only through the prompt's exit
     * button.
     */
    @Override
    public boolean onBackPressedSupport() {
        showToastEnd();
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is found by resource name because a subclass layout may not contain it;
        // without it, only the system back key opens the prompt.
        if (findViewByName(_mActivity.getApplicationContext(), jojoView, "jojo_toolbar") != null) {
            ((JojoToolbar) findViewByName(_mActivity.getApplicationContext(), jojoView, "jojo_toolbar")).getToolbar()
                    .setNavigationOnClickListener(v -> {
                        onBackPressedSupport();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
        }

        saveStartTime();

        getStudyStatusAndLearnStart();

        // Pre-download runs only when a subclass returns true; the default false skips it.
        if(!startPreDownloadAfterStudy()){
            return;
        }
        startPreDownload();

    }

    /**
     * 记录学习开始时间
     */
    private void saveStartTime() {
        // -1 is the default from getStepType, so a subclass without a step type starts no timer.
        int stepType = getStepType();
        if (stepType == -1) {
            return;
        }

        if (!mRecordLearnStart) {
            return;
        }

        // The first child step starts the parent timer and every other step starts the child
        // timer; onResume and onPause then resume and pause whichever is running.
        if (StepStudyImpl.INSTANCE.isFirstChildStep(stepType)) {
            StepTimeUtil.INSTANCE.start(StepTimeUtil.StepTimeType.PARENT);
        } else {
            StepTimeUtil.INSTANCE.start(StepTimeUtil.StepTimeType.CHILD);
        }
    }

    protected boolean isBuriedPointPage() {
        return true;
    }

    /**
     * 获取学习状态并开始学习
     */
    private void getStudyStatusAndLearnStart() {
        int type = getStepType();
        final String lessonKey = getLessonKey();
        // A page that returns false here never reaches learnStart from this method.
        if (!isBuriedPointPage()) {
            return;
        }

        final CourseStorageBean info = LessonDataStorage.Companion.getMe().getCourseInfo(lessonKey);
        //判断是否第1次学习
        final int firstStudy = StepStatusStorage.Companion.getMe().isFirstStudy(lessonKey, type);
        // A class key saved with the stored course info wins over the subclass value.
        String classKey = getClassKey();
        if (info != null) {
            classKey = info.getClassKey();
        }

        // The server is asked only while storage still reports first study (0), both keys are
        // present and the step type is above 0; otherwise setup starts at once.
        if (firstStudy == 0 && lessonKey != null && classKey != null && getStepType() > 0) {
            UploadRepository.getStudyStatus(type, classKey, lessonKey, getCommentType(type))
                    .compose(RxUtil.io2main())
                    .subscribe(new Observer<StudyStatusInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);

                        }

                        @Override
                        public void onNext(StudyStatusInfo studyStatusInfo) {
                            // Worked values: finishStatus 0 gives firstStudy 1, stored as 0 (still
                            // first study for getIsFirstStudy); finishStatus 2 gives firstStudy 0,
                            // stored as 1 (already studied).
                            int firstStudy = studyStatusInfo.getFinishStatus() == 0 ? 1 : 0;
                            StepStatusStorage.Companion.getMe().setFistStudy(lessonKey, type, firstStudy == 1 ? 0 : 1);
                            learnStart();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failed status request still starts the study and leaves the stored
                            // value unchanged.
                            learnStart();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            learnStart();
        }
    }

    /**
     * 学习流程初始化（子类重写）
     */
    protected void learnStart() {
    }

    /**
     * 获取点赞类型
     */
    private int getCommentType(int type) {
        // The check runs on the type returned by getRealStepType, not the raw type; the five
        // listed values give 5 and every other value gives 0.
        type = StepTypeUtil.getRealStepType(type);
        if (type == 17
                || type == 21
                || type == 34
                || type == 2
                || type == 20
        ) {
            return 5;
        } else {
            return 0;
        }
    }

    /**
     * 获取学习类型
     */
    protected int getStepType() {
        // The default -1 turns off the timer in saveStartTime and the status request, which needs
        // a value above 0.
        return -1;
    }

    protected abstract String getLessonKey();

    /**
     * 视频当前播放时间，返回值为视频当前播放的进度值
     */
    protected long getVideoCurrentTime() {
        return 0;
    }

    protected String getCustomState() {
        return null;
    }

    protected String getClassKey() {
        return null;
    }


    protected String getPageId() {
        return "0";
    }

    protected String getUserTag() {
        return "";
    }

    /**
     * 获取录屏视频地址
     */
    protected String getRecordVideoUrl() {
        return null;
    }

    protected String getLearnStepPattern() {
        return null;
    }

    protected JSONObject getPointJsonObject() {
        return null;
    }


    protected String getOutDialogContent() {
        return getResources().getString(R.string.study_out_toast);
    }

    protected String getOutDialogRightText() {
        return getString(R.string.public_think_again);
    }

    protected String getTestKey() {
        return null;
    }

    /**
     * Runs on the exit button after learnOut; the default also finishes the host activity, so an
     * override can keep the user on the page.
     */
    protected void dialogCancel(DialogInterface dialog) {
        dialog.dismiss();
        _mActivity.finish();
    }

    /**
     * Runs on the stay button; the default only closes the prompt.
     */
    protected void dialogConfirm(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Called before every showing of the prompt, including each reuse of the existing dialog.
     */
    protected void dialogStart() {

    }

    protected void dialogDismiss() {

    }

    protected void learnOut() {
        if (getLessonKey() != null && !getLessonKey().isEmpty()) {

        }
    }

    protected void setContinuePlayYes() {
    }

    protected void setContinuePlayNo() {
    }

    private void setContinuePlay(String by) {

    }

    protected List<String> getAnswerOptions() {
        return EmotionRecognizeStorage.INSTANCE.getRecord(getClassKey(), getLessonKey(), getStepType());
    }

    /**
     * A stored 0 means first study, matching the value written in getStudyStatusAndLearnStart.
     */
    protected boolean getIsFirstStudy() {
        return StepStatusStorage.Companion.getMe().isFirstStudy(getLessonKey(), getStepType()) == 0;
    }


    protected boolean outDialogIsShowing() {
        return mToastOutDialog != null && mToastOutDialog.isShowing();
    }

    private void showToastEnd() {
        // No prompt is shown while detached or hidden, because the dialog needs the host activity
        // as its context.
        if (_mActivity == null || !isVisible() || getContext() == null) {
            return;
        }
        dialogStart();
        if (mToastOutDialog == null) {
            // The keyboard is hidden only when the dialog is first built; later showings reuse the
            // dialog as it is.
            KeyboardUtils.hideSoftInput(requireActivity());
            mToastOutDialog = new CustomDialog.DialogBuilder(_mActivity)
                    .setTitle(getString(R.string.public_prompt))
                    .setContent(getOutDialogContent())
                    .setLeftText(getString(R.string.public_exit))
                    .setRightText(getOutDialogRightText())
                    .onLeftBtnClick((dialog, which) -> {
                        // Restudy storage is cleaned before the exit hooks run, so learnOut and
                        // dialogCancel already see it empty.
                        StepRestudyStorage.INSTANCE.clean();
                        learnOut();
                        dialogCancel(dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .onRightBtnClick((dialog, which) -> {
                        dialogConfirm(dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setOnDismissListener(dialog -> {
                        dialogDismiss();
                    })
                    .create();
            mToastOutDialog.show();
        } else {
            mToastOutDialog.show();
        }
    }


    /**
     * Dismisses the prompt only if its host activity is neither finishing nor destroyed, then
     * drops the reference so a later showToastEnd builds a new dialog.
     */
    private void hideProgress() {
        if (mToastOutDialog != null && mToastOutDialog.isShowing()) {
            Context context = mToastOutDialog.getContext();
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext != null) {
                if (baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        mToastOutDialog.dismiss();
                    }
                } else {
                    mToastOutDialog.dismiss();
                }
            }

            mToastOutDialog = null;
        }
    }

    /**
     * Looks up the id by name in the context's package and searches below the given view; the
     * result is cast to whatever type the caller assigns it to.
     */
    public static <T extends View> T findViewByName(Context context, View activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", context.getPackageName());
        return activity.findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        StepTimeUtil.INSTANCE.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        StepTimeUtil.INSTANCE.pause();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before super.onDestroy, so a late status response no longer
        // reaches learnStart.
        compositeDisposable.clear();
        super.onDestroy();
        hideProgress();
        stopBgm();
    }

    public void playBgm(String url) {
        // When the URL resolves to null nothing changes, and any music already playing keeps
        // going.
        final String resourceUrl = StepResourceManager.getResourceUrl(url);
        if (resourceUrl == null) {
            return;
        }

        // The player is created once and later calls reuse it with a new URL; looping is switched
        // on each time a source finishes preparing.
        if (bgmMusic == null) {
            bgmMusic = TinyAudio.INSTANCE.newMusic();
            bgmMusic.setOnPrepareListener(() -> bgmMusic.setLooping(true));
        }
        bgmMusic.play(resourceUrl);

    }

    private void stopBgm() {
        if (bgmMusic != null) {
            bgmMusic.dispose();
            bgmMusic = null;
        }
    }

    protected boolean startPreDownloadAfterStudy(){
        return false;
    }
    /**
     * 开始预下载
     */
    protected void startPreDownload() {
        // Subscribed with no callbacks; the disposable is kept so onDestroy can stop an unfinished
        // download.
        final Disposable disposable = StepResourceManager.preDownload(getStepType(), getLessonKey()).subscribe();
        compositeDisposable.add(disposable);
    }

}
