/*
 * ButterKnife binding for the intro fragment. The constructor finds the illustration, the
 * container and the toolbar under the fragment's root view, and gives the first two debounced
 * click listeners that call onViewClicked. unbind clears the fields and listeners and may run only
 * once.
 */
package com.braronix.common.studylib.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronix.common.studylib.R;
import com.braronix.commonres.widget.toolbar.JojoToolbar;

public class BaseStartPlayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BaseStartPlayFragment target;

  private View commonIvStartView;

  private View commonClView;

  @UiThread
  public BaseStartPlayFragment_ViewBinding(final BaseStartPlayFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so subclasses cannot swap in a
    // layout without these views.
    view = Utils.findRequiredView(source, R.id.common_iv_start, "field 'commonIvStart' and method 'onViewClicked'");
    target.commonIvStart = Utils.castView(view, R.id.common_iv_start, "field 'commonIvStart'", ImageView.class);
    commonIvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_cl, "field 'commonCl' and method 'onViewClicked'");
    target.commonCl = Utils.castView(view, R.id.common_cl, "field 'commonCl'", ConstraintLayout.class);
    commonClView = view;
    // The container gets a listener too, although onViewClicked currently acts only on the
    // illustration's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is looked up only; it has no click binding.
    target.mJojoToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mJojoToolbar'", JojoToolbar.class);
  }

  @Override
  public void unbind() {
    BaseStartPlayFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIvStart = null;
    target.commonCl = null;
    target.mJojoToolbar = null;

    // Removing the listeners drops the views' references back to the fragment.
    commonIvStartView.setOnClickListener(null);
    commonIvStartView = null;
    commonClView.setOnClickListener(null);
    commonClView = null;
  }
}
