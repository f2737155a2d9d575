/*
 * Dispatches a study step. onCreate injects the route arguments and maps stepType to a real type.
 * It then opens either the game container route or a "/study_step<group>/type<suffix>" route with
 * the same arguments, and finishes itself right away. Along the way it can switch off debug
 * teaching and store course info parsed from the extra JSON. The order matters: extra handling
 * runs before the container check, the container check before the version check, and that before
 * the route group is chosen.
 */
package com.braronix.common.studylib.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage;
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.step.RouterOtherInStepInfo;
import com.braronix.common.studylib.utils.unity.StepUnitySupportHelper;
import com.braronix.commonres.widget.toast.ToastUtil;
import com.braronix.commonsdk.config.LessonConfigActionMap;
import com.braronix.commonsdk.config.StepTypeUtil;

import java.util.List;

public class RouterActivity extends Activity {

    @Autowired
    int stepType;

    @Autowired
    String classKey;

    @Autowired
    String lessonKey;

    @Autowired
    String lessonTitle;

    @Autowired
    String testKey;

    @Autowired
    int testType;

    @Autowired
    int scheduleId;

    @Autowired
    String name ;

    @Autowired
    int loadingType;

    @Autowired
    String configUrl;

    @Autowired
    int cacheCleanType;

    int deviceOrientation = -1;

    /**
     * Reports whether this class, lesson and step should open in game container mode.
     */
    private final StepUnitySupportHelper stepUnitySupportHelper=new StepUnitySupportHelper();

    @Autowired
    int groupStepType;

    @Autowired
    String extraType;

    @Autowired
    String extra;

    @Autowired
    boolean fromStep;

    @Autowired
    int isSupportUnity;

    /**
     * Checked when the route group is 17_21 to decide whether the video-process variant of the
     * route is used.
     */
    @Autowired
    String processName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    ARouter.getInstance().inject(this);
        LogUtils.d(processName);
        // Any non-empty testKey switches debug teaching off in the shared StepStatusStorage before
        // routing.
        if (!TextUtils.isEmpty(testKey)) {
            StepStatusStorage.Companion.getMe().setDebugTeaching(false);
        }
        String desSuffix = "";
        // realType picks the route group, but the raw stepType is what gets forwarded.
        int realType = StepTypeUtil.getRealStepType(stepType);
        String realTypeStr = realType + "";//转换为真正的stepType
        // For mistake notes, realTypeStr becomes "errorQuestion". If realType is 2, this gives
        // "/study_steperrorQuestion/type".
        if ("eliminateWrongAnswerFromMistakeNotes".equals(extraType)) {
            realTypeStr = "errorQuestion";
        }else if("otherInStep".equals(extraType)){
            RouterOtherInStepInfo routerOtherInStepInfo=null;
            // A parse failure is printed and swallowed, which leaves the info null so nothing is
            // stored.
            try{
                 routerOtherInStepInfo=GsonUtils.fromJson(extra,RouterOtherInStepInfo.class);
            }catch (Exception e){
                e.printStackTrace();
            }

            if(routerOtherInStepInfo!=null){
                LessonDataStorage.Companion.getMe().setCourseInfo(lessonKey,routerOtherInStepInfo.toCourseStorageBean());
            }
            // Clearing extra keeps the raw JSON out of the forwarded route. It also makes the
            // container branch read the unity parameter from LessonDataStorage, which was just
            // written above.
            extra=null;
        }
        // A value of 2 (PARAMS_TO_NATIVE) keeps native routing even when the helper reports
        // container mode. A value of 1 forces container mode.
        boolean isSupportGameContainer=isSupportUnity== PARAMS_TO_NATIVE;
        boolean isGameContainerMode=isSupportUnity==PARAMS_TO_UNITY_CONTAINER || stepUnitySupportHelper.isSupportGameContainerMode(classKey,lessonKey,stepType);
        if(isGameContainerMode && !isSupportGameContainer){
            String extra_game=extra;
            // With no extra passed in, the container uses the unity parameter stored with this
            // lesson step, if there is one.
            if(extra_game==null || extra_game.isEmpty()){
                CourseStorageBean courseStorageBean= LessonDataStorage.Companion.getMe().getLessonStepInfo(lessonKey,stepType);
                if(courseStorageBean!=null && courseStorageBean.getLessonStep()!=null){
                    extra_game=courseStorageBean.getLessonStep().getUnityParam();
                }
            }
            //使用游戏容器，跳转到游戏容器
            navigationToGameContainer(extra_game);
            // Returning here keeps the native step route from also being opened.
            finish();
            return;
        }

        // A real type with no configured action is refused with a toast. A stepType of zero or
        // less skips this check.
        if (LessonConfigActionMap.actionMap.get(realType) == null && stepType > 0) {
            ToastUtil.showError(getString(R.string.public_current_version_does_not_support_this_step_please_update_app));
            finish();
            return;
        }

        // Paired step types share one route group. For example, realType 13 builds
        // "/study_step1_13/type".
        String routerPath = "";
        if (realType == 1 || realType == 13){
            routerPath = "1_13";
        } else if (realType == 10 || realType == 18) {
            routerPath = "10_18";
        } else if (realType == 3 || realType == 14) {
            routerPath = "3_14";
        } else if (realType == 12 || realType == 15) {
            routerPath = "12_15";
        } else if (realType == 2 || realType == 20 || (realType == -1 && testType == 0)) {
            if(!"eliminateWrongAnswerFromMistakeNotes".equals(extraType)){
                routerPath = "2_20";
            } else {
                routerPath = realTypeStr;
            }
        } else if (realType == 17 || realType == 21 || realType == 34) {
            String processName=this.processName;
            // The suffix is used when the passed process name, or any running process, ends with
            // ":videoStudy". For example, realType 21 then routes to "/study_step17_21/type_2".
            if((processName!=null && processName.endsWith(":videoStudy")) || isVideoProcess()){
                desSuffix="_2";
            }
            routerPath = "17_21";
        } else if(realType == 28) {
            routerPath = "28";
        } else if(StepTypeUtil.isGameType(realType) || (realType == -1 && testType == 1)) {
            //游戏界面
            routerPath = "22_23_27_29_30_35";
        } else if (realType == 999) {
            routerPath ="999";
        } else {
            routerPath = realTypeStr;
        }

        // Forwards every injected argument, plus the orientation measured right now from the
        // screen size.
        ARouter.getInstance().build("/study_step"+routerPath+"/type"+desSuffix)
                .withInt("stepType", stepType)
                .withString("classKey", classKey)
                .withString("lessonKey", lessonKey)
                .withString("lessonTitle", lessonTitle)
                .withString("testKey",testKey)
                .withInt("testType", testType)
                .withInt("scheduleId", scheduleId)
                .withInt("loadingType", loadingType)
                .withString("name", name)
                .withString("configUrl", configUrl)
                .withInt("groupStepType", groupStepType)
                .withString("extraType", extraType)
                .withString("extra", extra)
                .withBoolean("fromStep", fromStep)
                .withInt("orientation", getRealScreenOrientation())
                .withInt("cacheCleanType", cacheCleanType)
                .navigation();
        // With no transition, the hop through this activity isn't visible.
        overridePendingTransition(0,0);
        finish();
    }

    private void navigationToGameContainer(String unityParam) {
      ARouter.getInstance().build("/study_step/container-router")
            .withInt("stepType", stepType)
            .withString("classKey", classKey)
            .withString("lessonKey", lessonKey)
            .withInt("loadingType", loadingType)
            .withInt("deviceOrientation", deviceOrientation)
            .withString("extra", unityParam)
            .navigation();
    }

    /**
     * Landscape only when the app width is larger than the height. A square screen counts as
     * portrait.
     */
    private int getRealScreenOrientation(){
        int width= ScreenUtils.getAppScreenWidth();
        int height=ScreenUtils.getAppScreenHeight();
        if(width>height){
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    private static final int PARAMS_TO_UNITY_CONTAINER = 0x1;
    private static final int PARAMS_TO_NATIVE = 2;
  /**
   * True if any process listed by ActivityManager has a name ending in ":videoStudy". Any
   * exception is swallowed and gives false.
   */
  private boolean isVideoProcess(){
      Boolean isVideoProcess = false;
      try {
          ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
          if (am != null) {
              List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
              if (processes != null && processes.size() != 0) {
                  for (ActivityManager.RunningAppProcessInfo process : processes) {
                      if (process.processName != null) {
                          if (process.processName.endsWith(":videoStudy")) {
                              isVideoProcess = true;
                              break;
                          }
                      }
                  }
              }
          }
      }catch (Exception e){

      }
        return isVideoProcess;
  }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
