package com.braronix.commonres.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.braronix.commonsdk.utils.PopBean;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the course dialogs: inflates getLayoutId(), binds the ButterKnife views of the subclass,
 * then calls initData() to fill them. appendData passes the texts of a pop-up to a dialog that
 * shows them.
 */
public abstract class JojoBaseDialog extends DialogFragment {

    private Unbinder unbinder;

    private boolean addPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPending = false;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    /** The texts of a pop-up; a dialog that shows them overrides this. */
    public void appendData(PopBean popBean) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /** Shows the dialog unless it is already added; state loss is allowed. */
    public void show(FragmentManager manager) {
        if (isAdded() || addPending || manager.isStateSaved()) {
            return;
        }
        addPending = true;
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
