// Stand-in for Fragmentation (me.yokeyword.fragmentation): the activity delegate. Fragments are
// added to the activity's FragmentManager (start/startWithPop go on the back stack); a back press
// goes first to the top ISupportFragment, then to the activity's onBackPressedSupport, which pops
// the back stack or finishes the activity.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;
    private int containerId;
    private int defaultFragmentBackground;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always false here, where the library returns true while a transition runs so that the
        // touch is swallowed.
        return false;
    }

    public void onBackPressed() {
        ISupportFragment top = SupportHelper.getTopFragment(fm());
        if (top != null && top.onBackPressedSupport()) return;
        support.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (fm().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void setDefaultFragmentBackground(int backgroundRes) {
        // Only stored here, where the library sets it as the background of the fragments it
        // starts.
        defaultFragmentBackground = backgroundRes;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        this.containerId = containerId;
        FragmentTransaction ft = fm().beginTransaction().replace(containerId, fragment(toFragment), tag(toFragment));
        if (addToBackStack) ft.addToBackStack(tag(toFragment));
        ft.commitAllowingStateLoss();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        this.containerId = containerId;
        FragmentTransaction ft = fm().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = fragment(toFragments[i]);
            ft.add(containerId, f, tag(toFragments[i]));
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = fm().beginTransaction().show(fragment(showFragment));
        if (hideFragment == null) {
            for (Fragment f : fm().getFragments()) {
                if (f != showFragment) ft.hide(f);
            }
        } else {
            ft.hide(fragment(hideFragment));
        }
        ft.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        if (launchMode != ISupportFragment.STANDARD) {
            ISupportFragment existing = SupportHelper.findFragment(fm(), toFragment.getClass());
            if (existing != null && (launchMode == ISupportFragment.SINGLETASK || existing == SupportHelper.getTopFragment(fm()))) {
                // An existing instance is popped to or left on top without the onNewBundle call
                // that the library makes on it.
                if (launchMode == ISupportFragment.SINGLETASK) popTo(toFragment.getClass(), false);
                return;
            }
        }
        fm().beginTransaction().add(containerId, fragment(toFragment), tag(toFragment))
                .addToBackStack(tag(toFragment)).commitAllowingStateLoss();
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The requestCode is ignored, so no fragment result is ever delivered, unlike the library.
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        fm().popBackStackImmediate();
        start(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
        start(toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        FragmentTransaction ft = fm().beginTransaction().replace(containerId, fragment(toFragment), tag(toFragment));
        if (addToBackStack) ft.addToBackStack(tag(toFragment));
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        fm().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        // The pop animation is ignored, and no transaction here applies the fragment animator as
        // the library does.
        fm().popBackStackImmediate(targetFragmentClass.getName(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPopTransactionRunnable != null) afterPopTransactionRunnable.run();
    }

    private FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    private static Fragment fragment(ISupportFragment f) {
        return (Fragment) f;
    }

    private static String tag(ISupportFragment f) {
        return f.getClass().getName();
    }
}
