/*
 * Serves as an abstract base activity that combines the MVP BaseActivity with Fragmentation's
 * SupportActivityDelegate. The delegate receives this activity's lifecycle, back and touch events
 * and carries out all fragment stack operations exposed here. The class also plays slide
 * transitions on open and finish. It routes resource lookups, layout setup, orientation requests
 * and configuration changes through ScreenCompatManager, and implements the screen tracking
 * interfaces with null defaults for subclasses to override.
 */
package com.braronix.commonsdk.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import cn.ralneza.android.core.base.appcompact.widget.JoJoWindowPage;
import cn.ralneza.android.core.base.screencompat.ScreenCompatManager;
import cn.ralneza.android.core.base.util.ResourceExtensionKt;
import cn.ralneza.jaltetro.android.common.buriedpoint.CustomizeScreenAutoTracker;
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider;

import com.blankj.utilcode.util.DeviceUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.braronix.commonsdk.R;
import com.braronix.commonsdk.config.AppFromUtil;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.json.JSONObject;

public abstract class JojoBaseActivity<P extends IPresenter> extends BaseActivity<P> implements ISupportActivity, CustomizeScreenAutoTracker, JoJoWindowPage {
    /**
     * Created once per activity with this activity as host; it must receive onCreate, onPostCreate
     * and onDestroy in the order used below.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    protected final int ADAPT_NORMAL = 0;
    protected final int ADAPT_WIDTH = 1;
    protected final int ADAPT_HEIGHT = 2;

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // On devices whose model string contains this marker, night mode is forced off before
        // super.onCreate, so the setting is already in effect when the activity is created.
        if(DeviceUtils.getModel().contains("xstv")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The delegate is called before super here and in onDestroy, and after super in
        // onPostCreate.
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Opening slides this screen in from the right while the previous screen moves left;
        // finish plays the reverse pair.
        overridePendingTransition(R.anim.public_translate_right_to_center, R.anim.public_translate_center_to_left);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mDelegate.onDestroy();
        super.onDestroy();
    }

    public boolean statusBarDarkFont() {
        // Returns true for dark status bar text only when AppFromUtil.isReadApp reports true for
        // this activity.
        return AppFromUtil.isReadApp(this);
    }

    /**
     * 不建议复写该方法,请使用 {@link #onBackPressedSupport} 代替
     */
    @Override
    final public void onBackPressed() {
        // The method is final, so subclasses handle back through onBackPressedSupport; the
        // delegate decides whether a fragment consumes the event.
        mDelegate.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate returns true, the normal dispatch is skipped and the event counts as
        // handled.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /****************************************以下为可选方法(Optional methods)******************************************************/

    /**
     * 回退事件处理,请复写该方法代替 onBackPressed()
     */
    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    /**
     * 获取设置的全局动画
     */
    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    /**
     * 设置Fragment内的全局动画
     */
    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * 构建Fragment转场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }

    /********************************
     * 以下为 Fragmentation 使用方法
     *****************************************************/
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    public void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        mDelegate.start(toFragment, launchMode);
    }

    /**
     * @param requestCode 请求码,用以处理返回结果
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    /**
     * 启动目标Fragment,并出栈当前Fragment
     */
    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        mDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void pop() {
        mDelegate.pop();
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    /**
     * @param afterPopTransactionRunnable 出栈完成后执行的任务
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    /**
     * 设置Fragment默认的背景
     */
    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        mDelegate.setDefaultFragmentBackground(backgroundRes);
    }

    public ISupportFragment getTopFragment() {
        // Looks up fragments only in this activity's support fragment manager; the same holds for
        // findFragment.
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the closing transition after finish so the screen slides out to the right.
        overridePendingTransition(R.anim.public_translate_left_to_center, R.anim.public_translate_center_to_right);
    }

    @Override
    public Resources getResources() {
        // Every call re-applies the font and density constraints to the same Resources object
        // before returning it, so values read anywhere reflect ScreenCompatManager's adjustments.
        ResourceExtensionKt.constraintFontDisplay(super.getResources());
        ScreenCompatManager.INSTANCE.constraintDensity(this, super.getResources());
        return super.getResources();
    }

    /**
     * 扩展字段 用于神策上报
     *
     * @param view_type           上报的字段key
     * @param content_id          上报的字段value值
     */
    public JSONObject setStudyData(String view_type, int content_id) {
        // Builds and returns the study data object through SensorDataProvider; nothing is stored
        // on this activity.
        return SensorDataProvider.Companion.addStudyData(view_type, content_id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is set, so ScreenCompatManager adjusts an activity whose content
        // already exists.
        ScreenCompatManager.INSTANCE.adjustOnCreate(this);
    }

    @Override
    public void setRequestedOrientation(int orientationId) {
        // The manager records the requested orientation before the framework applies it.
        ScreenCompatManager.INSTANCE.updateManualOrientation(this, orientationId);
        super.setRequestedOrientation(orientationId);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The manager adjusts for the new configuration before the framework and subclasses handle
        // it.
        ScreenCompatManager.INSTANCE.adjustOnChanged(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Nullable
    @Override
    public String getScreenUrl() {
        // Returns null by default; subclasses override this to supply their own screen URL for
        // tracking.
        return null;
    }

    @Nullable
    @Override
    public JSONObject getTrackProperties() {
        // Returns null by default, so no extra tracking properties are sent unless a subclass
        // supplies them.
        return null;
    }
}
