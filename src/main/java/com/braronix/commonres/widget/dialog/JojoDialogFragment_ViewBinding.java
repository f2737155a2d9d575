/*
 * Looks up the dialog fragment's title, close icon, content text and two buttons in a source view
 * and stores them in the target's fields. Clicks on the close icon and on both buttons all go to
 * the target's one onViewClicked handler through debouncing listeners. The three clickable views
 * are kept in fields so that unbind can detach their listeners. unbind clears the target reference
 * first, so a second call throws.
 */
package com.braronix.commonres.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronix.commonres.R;

public class JojoDialogFragment_ViewBinding implements Unbinder {
  private JojoDialogFragment target;

  /**
   * The clickable views are held only so unbind can later remove their listeners.
   */
  private View view1397;

  private View view1394;

  private View view1395;

  public JojoDialogFragment_ViewBinding(final JojoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", AppCompatTextView.class);
    // The close icon is found once as a plain View and then cast to its field type, so the field
    // and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onViewClicked'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", AppCompatImageView.class);
    view1397 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.public_btn_left, "field 'publicBtnLeft' and method 'onViewClicked'");
    target.publicBtnLeft = Utils.castView(view, R.id.public_btn_left, "field 'publicBtnLeft'", AppCompatButton.class);
    view1394 = view;
    // All three clickable views share onViewClicked, so the handler has to tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_btn_right, "field 'publicBtnRight' and method 'onViewClicked'");
    target.publicBtnRight = Utils.castView(view, R.id.public_btn_right, "field 'publicBtnRight'", AppCompatButton.class);
    view1395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JojoDialogFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of on the views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.ivDialogClose = null;
    target.tvDialogContent = null;
    target.publicBtnLeft = null;
    target.publicBtnRight = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    view1397.setOnClickListener(null);
    view1397 = null;
    view1394.setOnClickListener(null);
    view1394 = null;
    view1395.setOnClickListener(null);
    view1395 = null;
  }
}
