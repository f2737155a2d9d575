/*
 * The constructor stores the found TextView in the dialog's field. unbind clears that field and
 * the binding's own target, so calling unbind a second time throws instead of passing silently.
 */
package com.braronix.commonres.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronix.commonres.R;

/**
 * Binds the waiting text of JojoLoadingDialog (what ButterKnife's processor writes for its
 * @BindView). unbind releases it.
 */
public class JojoLoadingDialog_ViewBinding implements Unbinder {
  private JojoLoadingDialog target;

  public JojoLoadingDialog_ViewBinding(JojoLoadingDialog target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error.
    target.publicTvWaiting = Utils.findRequiredViewAsType(source, R.id.public_tv_waiting, "field 'publicTvWaiting'", TextView.class);
  }

  @Override
  public void unbind() {
    JojoLoadingDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTvWaiting = null;
  }
}
