/*
 * Fragment for the study end screen. newInstance packs the scores, keys, end info, page records
 * and optional extra data into arguments. onViewCreated finds the end view, ties it to the
 * fragment lifecycle and wires its callbacks to study navigation and finishing the activity.
 * initData then reads the arguments back and fills and shows the view, so it relies on
 * onViewCreated having run first.
 */
package com.braronix.common.studylib.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.EndInfo;
import com.braronix.common.studylib.mvp.model.entity.EndExtraData;
import com.braronix.common.studylib.widget.endview.IStudyEndControlView;
import com.braronix.common.studylib.widget.endview.StudyEndControlView;
import com.braronix.commonsdk.base.JojoBaseFragment;
import com.braronix.commonsdk.utils.ARouterUtils;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

import java.util.ArrayList;

public class StudyEndFragment extends JojoBaseFragment {


    /**
     * Assigned in onViewCreated. initData and back handling dereference it, so it must be set
     * before they run.
     */
    private StudyEndControlView mEndView;

    /**
     * extraData and the record list may be null. ReadEndActivity, for example, passes null extra
     * data.
     */
    public static StudyEndFragment newInstance(int stepType, String classKey, String lessonKey, String batchId, int currentScore,int allScore, EndInfo endInfo, ArrayList<UploadPageRecordInfo> lessonDataInfo, EndExtraData extraData) {
        StudyEndFragment fragment = new StudyEndFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("stepType", stepType);
        bundle.putString("classKey", classKey);
        bundle.putString("lessonKey", lessonKey);
        bundle.putString("batchId", batchId);
        bundle.putInt("currentScore", currentScore);
        bundle.putInt("allScore", allScore);
        bundle.putParcelable("endInfo", endInfo);
        bundle.putParcelableArrayList("lessonDataInfo", lessonDataInfo);
        bundle.putParcelable("extraData", extraData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments the view is left unfilled and not shown.
        if(arguments == null) return;
        ArrayList<UploadPageRecordInfo> lessonDataInfo = arguments.getParcelableArrayList("lessonDataInfo");
        // Missing int values read as 0.
        int stepType = arguments.getInt("stepType",0);
        String classKey = arguments.getString("classKey");
        String lessonKey = arguments.getString("lessonKey");
        int currentScore = arguments.getInt("currentScore");
        int allScore = arguments.getInt("allScore",0);
        String batchId = arguments.getString("batchId");
        EndInfo endInfo = arguments.getParcelable("endInfo");
        EndExtraData extraData = arguments.getParcelable("extraData");
        // Point and card data are set only when extra data exists. setData still receives
        // extraData, even when it is null.
        if (extraData != null){
            mEndView.setPointData(extraData.getTestGradeStart(),extraData.getTestGradeFinish(),
                    extraData.getRightNum(),extraData.getWrongNum());
            mEndView.setCardPageData(extraData.getStudyEndDataBean());
        }
        mEndView.setData(stepType,classKey,lessonKey,currentScore,allScore,batchId,endInfo,lessonDataInfo,extraData);
        mEndView.showView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_study_fragment_end;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEndView = view.findViewById(R.id.common_end_view);
        // Registered as an observer so the view receives the fragment's lifecycle events.
        getLifecycle().addObserver(mEndView);
        mEndView.setStudyEndListener(new IStudyEndControlView.OnStudyEndListener() {
            @Override
            public void retry(int stepType,String classKey,String lessonKey,String lessonTitle) {
                // Retry and next step both reopen study through ARouterUtils and differ only in
                // the last argument, 0 versus 1.
                ARouterUtils.navigationStudy(stepType,classKey,lessonKey,lessonTitle,true,0);
            }

            @Override
            public void nextStep(int stepType,String classKey,String lessonKey,String lessonTitle) {
                ARouterUtils.navigationStudy(stepType,classKey,lessonKey,lessonTitle,true,1);
            }

            @Override
            public void showLessonEndView() {

            }

            @Override
            public void finishView() {
                // The activity is finished about 100 ms later, through a Handler on the calling
                // thread's looper, not inside the callback.
                new Handler().postDelayed(() -> _mActivity.finish(), 100);
            }

            @Override
            public void uploadSuccess() {

            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // The end view gets the back press first. When it returns true the press is consumed and
        // the default handling is skipped.
        if (mEndView.onBackPressed()) return true;
        return super.onBackPressedSupport();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }


}
