/*
 * Connects the ButterKnife fields of IntroPagerFragment to views in the inflated layout and sends
 * both intro buttons to onViewClicked through debouncing listeners; unbind clears those fields and
 * listeners again.
 */
package com.braronix.common.studylib.base;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronix.common.studylib.R;
import com.braronix.commonres.widget.toolbar.JojoToolbar;

public class IntroPagerFragment_ViewBinding implements Unbinder {
  private IntroPagerFragment target;

  /**
   * Button views are kept so unbind can detach their click listeners.
   */
  private View introLastView;

  private View introNextView;

  public IntroPagerFragment_ViewBinding(final IntroPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if no view with that id exists, naming the field in the
    // message.
    target.mJojoToolbar = Utils.findRequiredViewAsType(source, R.id.jojo_toolbar, "field 'mJojoToolbar'", JojoToolbar.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.intro_viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.intro_last, "field 'tvIntroLast' and method 'onViewClicked'");
    target.tvIntroLast = Utils.castView(view, R.id.intro_last, "field 'tvIntroLast'", TextView.class);
    introLastView = view;
    // DebouncingOnClickListener treats a quick double tap as one click, so a single tap cannot
    // move two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_next, "field 'tvIntroNext' and method 'onViewClicked'");
    target.tvIntroNext = Utils.castView(view, R.id.intro_next, "field 'tvIntroNext'", TextView.class);
    introNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IntroPagerFragment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJojoToolbar = null;
    target.mViewpager = null;
    target.tvIntroLast = null;
    target.tvIntroNext = null;
    target.llView = null;

    // Listeners are removed so the views no longer refer to the fragment.
    introLastView.setOnClickListener(null);
    introLastView = null;
    introNextView.setOnClickListener(null);
    introNextView = null;
  }
}
