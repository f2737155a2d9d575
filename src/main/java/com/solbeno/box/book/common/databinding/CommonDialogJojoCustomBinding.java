/*
 * Gives typed access to the custom dialog layout: a title, a message text and yes and cancel
 * buttons. The inflate overloads build the view tree from the layout resource and pass it to bind.
 * bind looks up each required child by id and returns a binding whose getRoot is the root
 * ConstraintLayout. If any child is absent it throws at once instead of handing back a partly
 * filled binding.
 */
package com.solbeno.box.book.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.common.R;

public final class CommonDialogJojoCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button jojoCustomDialogCancel;

  @NonNull
  public final TextView jojoCustomDialogTv;

  @NonNull
  public final Button jojoCustomDialogYes;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogJojoCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button jojoCustomDialogCancel, @NonNull TextView jojoCustomDialogTv,
      @NonNull Button jojoCustomDialogYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jojoCustomDialogCancel = jojoCustomDialogCancel;
    this.jojoCustomDialogTv = jojoCustomDialogTv;
    this.jojoCustomDialogYes = jojoCustomDialogYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogJojoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied until
    // the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogJojoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent.
    // Attaching is then done by hand below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_dialog_jojo_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogJojoCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view in id. For example, if the yes button is absent, id is R.id.jojo_custom_dialog_yes and
    // the tv_title lookup never runs.
    missingId: {
      id = R.id.jojo_custom_dialog_cancel;
      Button jojoCustomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogCancel == null) {
        break missingId;
      }

      id = R.id.jojo_custom_dialog_tv;
      TextView jojoCustomDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogTv == null) {
        break missingId;
      }

      id = R.id.jojo_custom_dialog_yes;
      Button jojoCustomDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (jojoCustomDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CommonDialogJojoCustomBinding((ConstraintLayout) rootView, jojoCustomDialogCancel,
          jojoCustomDialogTv, jojoCustomDialogYes, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
