package com.braronix.commonsdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Base fragment of the study pages: inflates getLayoutId() into jojoView, keeps its activity in
 * _mActivity and starts the next fragment through the activity's Fragmentation delegate.
 */
public abstract class JojoBaseFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    protected FragmentActivity _mActivity;
    protected View jojoView;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            _mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jojoView = inflater.inflate(getLayoutId(), container, false);
        return jojoView;
    }

    /**
     * False lets the activity handle the back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(ISupportFragment toFragment) {
        ((ISupportActivity) _mActivity).getSupportDelegate().start(toFragment);
    }

    /**
     * Starts toFragment and removes this fragment from the back stack.
     */
    public void startWithPop(ISupportFragment toFragment) {
        ((ISupportActivity) _mActivity).getSupportDelegate().startWithPop(toFragment);
    }

    public void pop() {
        ((ISupportActivity) _mActivity).getSupportDelegate().pop();
    }
}
