/*
 * Shows the result screen that follows a test: it uploads the test record, then shows a loading
 * view, a retry view or the result content depending on the outcome. newInstance packs the test
 * identifiers, duration and page records into the arguments, and initData reads them back and
 * starts uploadData. The upload outcome is kept in uploadScoreType, which showLoading, showError
 * and showContent each set; onBackPressedSupport and the cancel dialog read it. Until the upload
 * succeeds, back and the toolbar arrow open a dialog offering exit or wait/retry instead of
 * leaving. On success the score image, report button, optional continue button, click-tracking
 * data and a sound are set up.
 */
package com.braronix.common.studylib.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import cn.ralneza.android.core.base.audio.TinyAudio;
import cn.ralneza.android.core.base.audio.interfaces.Music;
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint;
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider;
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.mvp.model.entity.TestDataUploadResult;
import com.braronix.common.studylib.net.UploadRepository;
import com.braronix.commonres.widget.dialog.CustomDialog;
import com.braronix.commonres.widget.stateview.StateView;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.commonsdk.base.JojoBaseFragment;
import com.braronix.commonsdk.core.BaseResponseRxMapper;
import com.braronix.commonsdk.utils.ARouterUtils;
import com.braronix.commonsdk.utils.AppUtils;
import com.braronix.commonsdk.utils.ImageLoaderUtil;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class TestingEndFragment extends JojoBaseFragment {

    private JojoToolbar toolbar;
    private StateView stateView;

    private ImageView resultImageView;
    private View content;
    private View btnReport;
    private View btnContinue;

    private String batchId;
    private String testKey;
    private String classKey;
    private String lessonKey;
    private List<UploadPageRecordInfo> recordInfos;

    private long durationTime;
    private int uploadScoreType; // 0 上传测试数据中  1 上传测试数据成功  2 上传测试数据失败

    private CustomDialog cancelDialog;
    private Music music;

    private String courseKey;

    /**
     * The bundle keys written here must match the ones initData reads; putParcelableArrayList is
     * why the records must be passed as an ArrayList of Parcelable items.
     */
    public static TestingEndFragment newInstance(String batchId, String classKey, String testKey, String lessonKey, long durationTime, ArrayList<UploadPageRecordInfo> recordInfos) {
        TestingEndFragment fragment = new TestingEndFragment();
        Bundle bundle = new Bundle();
        bundle.putString("batchId", batchId);
        bundle.putString("testKey", testKey);
        bundle.putString("classKey", classKey);
        bundle.putString("lessonKey", lessonKey);
        bundle.putLong("durationTime", durationTime);
        bundle.putParcelableArrayList("recordInfos", recordInfos);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_testing_fragment_end;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        stateView = view.findViewById(R.id.state_view);

        resultImageView = view.findViewById(R.id.iv_result);
        content = view.findViewById(R.id.content);
        btnReport = view.findViewById(R.id.btn_report);
        btnContinue = view.findViewById(R.id.btn_continue);

        // The activity is finished only when onBackPressedSupport returns false. In upload states
        // 0 and 2 it returns true after opening the dialog, so the arrow does not leave the screen
        // until the upload has succeeded.
        toolbar.getToolbar().setNavigationOnClickListener(v -> {
            if (!onBackPressedSupport()) {
                _mActivity.finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Retry re-runs the whole upload, and uploadData puts the screen back into the loading
        // state first.
        stateView.setOnRetryClickListener(this::uploadData);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, toolbar.getToolbar());

        Bundle arguments = getArguments();
        // With no arguments no upload starts and uploadScoreType keeps its default 0, so back
        // keeps showing the "uploading" dialog.
        if (arguments == null) return;

        batchId = arguments.getString("batchId");
        testKey = arguments.getString("testKey");
        classKey = arguments.getString("classKey");
        lessonKey = arguments.getString("lessonKey");
        recordInfos = arguments.getParcelableArrayList("recordInfos");
        durationTime = arguments.getLong("durationTime");
        uploadData();
    }

    private void uploadData() {
        showLoading();

        LogUtils.d("上传测试数据");
        // RxLifecycleUtils binds the stream until the fragment's DESTROY event, so neither
        // callback runs on a destroyed view. BaseResponseRxMapper turns the response wrapper into
        // the TestDataUploadResult handed to showContent; failures reach showError.
        UploadRepository.uploadTestData(batchId, classKey, testKey, durationTime, recordInfos)
                .compose(RxUtil.io2main())
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                .compose(RxUtil.retry2())
                .map(new BaseResponseRxMapper<>())
                .subscribe(this::showContent, this::showError);
    }

    /**
     * The dialog is dismissed here so that a retry started from the dialog or the state view does
     * not leave it open over the loading view.
     */
    private void showLoading() {
        uploadScoreType = 0;
        stateView.showLoading();
        content.setVisibility(View.GONE);
        hideCancelDialog();
    }

    /**
     * State 2 makes the cancel dialog switch to the failure text and a retry button, and makes its
     * right button upload again.
     */
    private void showError(Throwable throwable) {
        uploadScoreType = 2;
        stateView.showRetry(throwable);
        content.setVisibility(View.GONE);
        hideCancelDialog();
    }

    /**
     * State 1 is the only state in which onBackPressedSupport falls through to the base back
     * handling.
     */
    private void showContent(TestDataUploadResult result) {
        uploadScoreType = 1;
        stateView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        hideCancelDialog();

        ImageLoaderUtil.loadImage(getActivity(), result.getScoreLevelUrl(), resultImageView);
        // The URL is chosen when the button is clicked, from the same isReport flag that later
        // picks the button background.
        btnReport.setOnClickListener(v -> {
            if (result.isReport()) {
                ARouterUtils.navigationWebWithShare(null, AppUtils.freeCourseURL(result.getTestReportUrl()));
            } else {
                ARouterUtils.navigationWebWithShare(null, AppUtils.freeCourseURL(result.getTestResultUrl()));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // courseKey must be set before the addMaker calls below, because addMaker puts it into the
        // tracking payload; it becomes "" when no course info is stored for lessonKey or its key
        // is empty.
        CourseStorageBean courseStorageBean = LessonDataStorage.Companion.getMe().getCourseInfo(lessonKey);
        if (courseStorageBean == null || TextUtils.isEmpty(courseStorageBean.getCourseKey())) {
            courseKey = "";
        } else {
            courseKey = courseStorageBean.getCourseKey();
        }
        addMaker(btnContinue,"月测评分_继续测试");
        // The continue button appears only when both the next test's config URL and its test key
        // are non-empty, since both are passed to navigationTesting.
        if (StringUtils.isEmpty(result.getNextTestConfigV1Url()) || StringUtils.isEmpty(result.getTestKey())) {
            btnContinue.setVisibility(View.GONE);
        } else {
            btnContinue.setVisibility(View.VISIBLE);
        }
        btnContinue.setOnClickListener(v -> {
            // The current activity is finished before opening the next test, which reuses this
            // classKey with the next test's key, config URL and type.
            _mActivity.finish();
            ARouterUtils.navigationTesting(classKey, result.getTestKey(), result.getNextTestConfigV1Url(), result.getNextTestType());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // isReport drives three things together: the button image, the tracked element name and
        // which sound plays.
        if (result.isReport()) {
            btnReport.setBackgroundResource(R.drawable.common_btn_testing_check_report);
            addMaker(btnReport,"月测评分_查看测试报告");
            playMusic(R.raw.test_end_report);
        } else {
            btnReport.setBackgroundResource(R.drawable.common_btn_testing_check_analysis);
            addMaker(btnReport,"月测评分_查看测试解析");
            playMusic(R.raw.test_end);
        }
    }

    /**
     * Builds the click-tracking properties from the element name plus the course, class and test
     * keys, and adds class id, lesson name and course name when course info exists. If a
     * JSONException is thrown, the trace is printed and the view gets no tracking data.
     */
    private void addMaker(View view, String elementName){
        try {
            JSONObject object = SensorDataProvider.Companion.addElementName(elementName).put("course_key", courseKey)
                    .put("class_key", classKey)
                    .put("test_key", testKey);
            CourseStorageBean courseStorageBean = LessonDataStorage.Companion.getMe().getCourseInfo(lessonKey);
            if (courseStorageBean != null) {
                object.put("class_id", courseStorageBean.getClassId());
                object.put("lesson_name", courseStorageBean.getScheduleName());
                object.put("course_name", courseStorageBean.getCourseName());
            }
            BuriedPoint.INSTANCE.getMarker().setAppClickElement(view,object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Levels 1 to 4 map to their own images; any other value, including 0 or negative levels,
     * falls back to the level 2 image.
     */
    @DrawableRes
    private int getResultImageResByLevel(int level) {
        switch (level) {
            case 1:
                return R.drawable.common_ic_testing_result_a_plus;
            case 2:
                return R.drawable.common_ic_testing_result_a;
            case 3:
                return R.drawable.common_ic_testing_result_a_neg;
            case 4:
                return R.drawable.common_ic_testing_result_b;
            default:
                return R.drawable.common_ic_testing_result_a;
        }
    }


    /**
     * The dialog is built once on first use and then reused. The left button exits the activity;
     * the right button only dismisses, except in state 2 where it also restarts the upload.
     */
    private void showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = new CustomDialog.DialogBuilder(_mActivity)
                    .setTitle(_mActivity.getString(R.string.public_prompt))
                    .setContent(_mActivity.getString(R.string.public_test_data_is_uploading_exit_will_not_get_score))
                    .setLeftText(_mActivity.getString(R.string.public_exit))
                    .setRightText(_mActivity.getString(R.string.public_wait))
                    .onLeftBtnClick(v -> {
                        cancelDialog.dismiss();
                        _mActivity.finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .onRightBtnClick(v -> {
                        cancelDialog.dismiss();
                        if (uploadScoreType == 2) {
                            uploadData();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .create();
        }
        cancelDialog.show();
        // The texts for the current state are applied after show(), on top of the text set at
        // creation.
        if (uploadScoreType == 2) {
            cancelDialog.setContent(getResources().getString(R.string.public_test_data_upload_fail_will_not_get_score));
            cancelDialog.setRightText(getResources().getString(R.string.public_just_retry));
        } else {
            cancelDialog.setContent(getResources().getString(R.string.public_test_data_is_uploading_exit_will_not_get_score));
            cancelDialog.setRightText(getResources().getString(R.string.public_wait));
        }
    }

    /**
     * The null check is needed because the dialog is only created the first time back is pressed
     * before the upload succeeds.
     */
    private void hideCancelDialog() {
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releasing before super.onDestroy stops and frees the sound together with the fragment.
        releaseMusic();
        super.onDestroy();
    }

    private void playMusic(@RawRes int rawId) {
        // Any earlier sound is disposed first, so at most one Music instance is held in the field.
        releaseMusic();
        music = TinyAudio.INSTANCE.newMusic(rawId);
        music.play();
    }

    private void releaseMusic() {
        if (music != null) {
            music.dispose();
            // Clearing the field makes a second releaseMusic call do nothing.
            music = null;
        }
    }

    @Override
    public boolean onBackPressedSupport() {

        // Returning true consumes the back press while the upload is pending (0) or has failed
        // (2), so only the dialog's exit button can leave.
        if (uploadScoreType != 1) {
            showCancelDialog();
        } else {
            return super.onBackPressedSupport();
        }

        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
