/*
 * ButterKnife binding for the end activity. The constructor looks up each required view under a
 * root view, stores it in the target's fields, and attaches debounced click listeners to the
 * continue and read-again buttons, both routed to onViewClicked. unbind reverses this exactly once
 * by nulling the target's fields and detaching both listeners.
 */
package com.braronix.common.studylib.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronix.common.studylib.R;
import com.braronix.commonres.widget.toolbar.JojoToolbar;

public class BaseEndActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private BaseEndActivity target;

  /**
   * Kept so unbind can detach the click listener even after the target's field is nulled.
   */
  private View commonTvContinueView;

  private View commonTvReadagentView;

  @UiThread
  public BaseEndActivity_ViewBinding(BaseEndActivity target) {
    // For an activity, the window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseEndActivity_ViewBinding(final BaseEndActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", JojoToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_reyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws with this description if the id is missing, so every bound id must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.common_tv_continue, "field 'commonTvContinue' and method 'onViewClicked'");
    target.commonTvContinue = Utils.castView(view, R.id.common_tv_continue, "field 'commonTvContinue'", TextView.class);
    commonTvContinueView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // cannot trigger doContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tv_readagent, "field 'commonTvReadagent' and method 'onViewClicked'");
    target.commonTvReadagent = Utils.castView(view, R.id.common_tv_readagent, "field 'commonTvReadagent'", TextView.class);
    commonTvReadagentView = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.common_iv_end, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseEndActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.commonTvContinue = null;
    target.commonTvReadagent = null;
    target.mImageView = null;

    // Detaches the listeners so the views no longer reference the target activity.
    commonTvContinueView.setOnClickListener(null);
    commonTvContinueView = null;
    commonTvReadagentView.setOnClickListener(null);
    commonTvReadagentView = null;
  }
}
