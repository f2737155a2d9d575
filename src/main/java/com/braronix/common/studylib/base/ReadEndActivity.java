/*
 * Shows the end-of-reading result screen. ARouter fills the annotated fields first. The activity
 * then turns landscape if asked, hides the toolbar, builds an EndInfo from whatever EndBean was
 * routed in, and hosts a StudyEndFragment in the shared content layout. The fragment gets the step
 * keys, the upload batch id and the page records.
 */
package com.braronix.common.studylib.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.EndBean;
import com.braronix.common.studylib.model.EndInfo;
import com.braronix.common.studylib.net.UploadManager;
import com.braronix.commonsdk.base.JojoBaseActivity;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

import java.util.ArrayList;

/**
 * 读后结算页，承载 StudyEndFragment
 */
public class ReadEndActivity extends JojoBaseActivity {
  @Autowired
  int stepType;
  @Autowired
  String  classKey;
  @Autowired
  String lessonKey;
  @Autowired
  ArrayList<UploadPageRecordInfo> recordList;
  @Autowired
  EndBean mEndInfo;
  @Autowired
  boolean isLand;
  @Override
  public int initView(@Nullable Bundle bundle) {
    return R.layout.public_layout_content;
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    // Injection has to run before any annotated field is read. Without it isLand stays false and
    // mEndInfo stays null.
    ARouter.getInstance().inject(this);
    if (isLand){
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    findViewById(R.id.toolbar).setVisibility(View.GONE);
    EndInfo endInfo = new EndInfo();
    // With no EndBean routed in, the fragment still gets a fresh EndInfo with its defaults rather
    // than null.
    if (mEndInfo != null) {
      // Only non-empty strings are copied, so a null or empty value keeps the EndInfo default,
      // while the type is always copied.
      if (!TextUtils.isEmpty(mEndInfo.getAudio())) {
        endInfo.setAudio(mEndInfo.getAudio());
      }
      if (!TextUtils.isEmpty(mEndInfo.getButton_image())) {
        endInfo.setButtonImage(mEndInfo.getButton_image());
      }
      if (!TextUtils.isEmpty(mEndInfo.getButton_text())) {
        endInfo.setButtonText(mEndInfo.getButton_text());
      }
      if (!TextUtils.isEmpty(mEndInfo.getImage())) {
        endInfo.setImage(mEndInfo.getImage());
      }
      endInfo.setType(mEndInfo.getType());
    }

    // If a StudyEndFragment is already present, for example after the activity is recreated, no
    // second copy is loaded.
    if (findFragment(StudyEndFragment.class) == null) {
      // The score is passed as 3 out of 3, and extra data is null, so the fragment skips its point
      // and card setup.
      loadRootFragment(R.id.fl_container , StudyEndFragment.newInstance(stepType,classKey,lessonKey, UploadManager.getBatchId(),3,3,endInfo,recordList,null));
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

}
