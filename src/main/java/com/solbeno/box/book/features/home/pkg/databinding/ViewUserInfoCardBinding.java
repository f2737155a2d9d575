/*
 * Binds a card layout with a ConstraintLayout root to seven required children: a CircleImageView,
 * a plain View, a LinearLayout and four TextViews. Both inflate overloads inflate the card and
 * forward its root to bind, which searches the seven ids in a fixed order and stops at the first
 * one not found. A binding is built only when every lookup succeeds, so each public field is
 * non-null for as long as the binding exists.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The field is declared as View rather than a concrete layout type, so any view class under
   * ll_content satisfies the lookup in bind. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View llContent;

  @NonNull
  public final LinearLayout llUidInfo;

  @NonNull
  public final TextView tvCopyUid;

  @NonNull
  public final TextView tvEditPersonalInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUid;

  private ViewUserInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View llContent, @NonNull LinearLayout llUidInfo,
      @NonNull TextView tvCopyUid, @NonNull TextView tvEditPersonalInfo,
      @NonNull TextView tvNickname, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llUidInfo = llUidInfo;
    this.tvCopyUid = tvCopyUid;
    this.tvEditPersonalInfo = tvEditPersonalInfo;
    this.tvNickname = tvNickname;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the card layout params from parent; the optional
    // addView below attaches it.
    View root = inflater.inflate(R.layout.view_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so the throw below can name whichever lookup
      // failed. A missing tv_uid, the last of seven, is reported only after the first six have all
      // been found.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_uid_info;
      LinearLayout llUidInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUidInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy_uid;
      TextView tvCopyUid = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUid == null) {
        break missingId;
      }

      id = R.id.tv_edit_personal_info;
      TextView tvEditPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      return new ViewUserInfoCardBinding((ConstraintLayout) rootView, ivAvatar, llContent,
          llUidInfo, tvCopyUid, tvEditPersonalInfo, tvNickname, tvUid);
    }
    // Resolves the failed id to its resource name for the message. For example, a missing
    // ll_uid_info yields a message ending with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
