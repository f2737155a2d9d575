/*
 * Base activity for one study step. Before creation it applies an orientation taken from the
 * launching intent unless the orientation is locked. initData reports the lesson and step,
 * initialises the step-study state from the class and lesson keys, and uploads or clears that
 * state depending on whether this is a child step. It then registers the step with the identify
 * manager and stamps the load start time that showPlateNum later reports. getResources swaps in
 * locale-specific resources for the intent's class key, cached until the configuration changes.
 */
package com.braronix.common.studylib.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import cn.ralneza.android.core.base.util.i18n.I18nResources;
import cn.ralneza.jaltetro.android.common.flawless.annotation.FlawlessEntrance;
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nStorage;

import com.jess.arms.mvp.IPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.utils.PlateNumUtils;
import com.braronix.common.studylib.utils.StepStudyImpl;
import com.braronix.common.studylib.utils.buriedpoint.StepLoadBuriedPoint;
import com.braronix.common.studylib.utils.identify.StepIdentifyManager;
import com.braronix.commonres.widget.dialog.CustomDialog;
import com.braronix.commonsdk.base.JojoBaseActivity;
import com.braronix.commonsdk.utils.FlawlessUtil;

import java.util.Locale;

import org.json.JSONObject;

@FlawlessEntrance
public abstract class BaseStudyActivity<P extends IPresenter> extends JojoBaseActivity<P> {

    /**
     * Cached locale-aware wrapper around the base resources; built on first need and dropped on
     * configuration change.
     */
    private I18nResources i18nResources = null;

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    public int getLoadingLayout() {
        return R.layout.public_layout_loading;
    }

    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private CustomDialog mToastOutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A locked orientation is kept. Otherwise the intent's "orientation" extra, defaulting to
        // portrait, is applied before super.onCreate builds the window.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LOCKED) {
            Intent intent = getIntent();
            if(intent != null){
                setRequestedOrientation(intent.getIntExtra("orientation",ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
            }
        }
        super.onCreate(savedInstanceState);
    }

    public abstract String getClassKey();

    public abstract String getLessonKey();

    public abstract int getStepType();

    public abstract int getGroupStepType();

    /**
     * Subclasses must call super, because this sets up step-study state and loadStartTime, which
     * showPlateNum depends on.
     */
    @CallSuper
    @Override
    public void initData(Bundle savedInstanceState) {
        int stepType = getStepType();
        String classKey = getClassKey();
        String lessonKey = getLessonKey();
        FlawlessUtil.INSTANCE.reportStepInfoToFlawless(lessonKey,stepType);
        StepStudyImpl.INSTANCE.init(classKey,lessonKey);
        
        // Child steps upload the study info gathered so far; any other step type clears it
        // instead.
        if (StepStudyImpl.INSTANCE.isChildStep(stepType)) {
            StepStudyImpl.INSTANCE.uploadStudyInfo();
        }else{
            StepStudyImpl.INSTANCE.clear();
        }

        resetVideoSpeed();
        StepIdentifyManager.INSTANCE.register(lessonKey,stepType,this);

        // Taken as the last step of initData, so the load time reported later excludes the setup
        // above.
        loadStartTime = System.currentTimeMillis();
    }

    private long loadStartTime; //开始加载页面时间

    private void resetVideoSpeed() {
        if (StepStudyImpl.INSTANCE.isChildStep(getStepType())) {
            boolean isFirstStep = StepStudyImpl.INSTANCE.isFirstChildStep(getStepType());

        }
    }

    /**
     * The exit dialog is built once and reused on later calls.
     */
    private void showToastEnd() {
        if (null != mToastOutDialog) {
            mToastOutDialog.show();
            return;
        }
        mToastOutDialog = new CustomDialog.DialogBuilder(this)
                .setTitle(getString(R.string.public_prompt))
                .setContent(getString(R.string.study_out_toast))
                .setLeftText(getString(R.string.public_exit))
                .setRightText(getString(R.string.public_think_again))
                .onLeftBtnClick((di, i) -> {
                    di.dismiss();
                    // The left button leaves the step by finishing the activity.
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                })
                .onRightBtnClick((di, i) -> {
                    di.dismiss();
                    // The right button dismisses the dialog and calls onResume directly to resume
                    // the step.
                    onResume();
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                })
                .create();

        mToastOutDialog.show();
    }

    /**
     * Shows the plate number, then reports load completion using the start time from initData; if
     * initData never ran, the start time is 0.
     */
    protected void showPlateNum(String lessonKey, int stepType) {
        PlateNumUtils.INSTANCE.show(this, lessonKey, stepType);

        StepLoadBuriedPoint.INSTANCE.stepLoadFinish(getClassKey(),lessonKey,stepType,loadStartTime);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public JSONObject getTrackProperties() {
        // Analytics properties for this screen are derived from the lesson key and step type.
        return setStudyData(getLessonKey(),getStepType());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Clearing the cache makes the next getResources call rebuild the wrapper over resources
        // for the new configuration.
        i18nResources = null;
    }

    @Override
    public Resources getResources() {
        // Plain resources are returned when there is no intent or no locale stored for the class
        // key.
        if (getIntent() == null) {
            return super.getResources();
        }
        Locale locale = getLocale();
        if (locale == null) {
            return super.getResources();
        }
        if (i18nResources == null) {
            i18nResources = new I18nResources(super.getResources(), this);
        }
        return i18nResources.getResource(locale);
    }

    private Locale getLocale() {
        // The locale is looked up by the intent's "classKey" extra, not by getClassKey(), so both
        // must agree for the right language to load.
        String classKey = getIntent().getStringExtra("classKey");
        I18nStorage i18nStorage = I18nStorage.Companion.getMe();
        return i18nStorage.getLocale(classKey);
    }

}
