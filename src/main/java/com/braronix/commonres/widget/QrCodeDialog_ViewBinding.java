/*
 * Links QrCodeDialog's annotated fields and click handler to views under a root view. The
 * constructor looks up each view by id and fails when one is missing, then routes close clicks
 * through a debouncing listener to onViewClicked. unbind clears those references and the listener,
 * and throws if the bindings were already cleared.
 */
package com.braronix.commonres.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronix.commonres.R;

public class QrCodeDialog_ViewBinding implements Unbinder {
  private QrCodeDialog target;

  private View ivCloseView;

  public QrCodeDialog_ViewBinding(final QrCodeDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mImageViewQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mImageViewQrCode'", ImageView.class);
    View view;
    // The close view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImageViewQrCode = null;

    // Removes the click listener so the view no longer calls back into the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
