/*
 * Holds typed references to the tip dialog's views: two buttons, a title text, a web view and the
 * root frame. Either inflate overload turns the layout resource into views and passes the root to
 * bind. bind looks up each child by id in a fixed order, then builds the binding through the
 * private constructor. If any child is absent, bind throws an exception naming the first missing
 * id, so a caller gets either every view or an exception.
 */
package com.solbeno.box.book.features.home.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.box.book.features.home.pkg.R;

public final class DialogEmotionRecognitionTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContent;

  /**
   * Private, so bind is the only caller, and it gets here only after all four child lookups have
   * returned views.
   */
  private DialogEmotionRecognitionTipBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnRefuse,
      @NonNull FrameLayout flContainer, @NonNull TextView tvTitle, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmotionRecognitionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to take layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmotionRecognitionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only for layout params. Attaching is done
    // by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_emotion_recognition_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmotionRecognitionTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the id lookups search only below the
      // root. The cast throws ClassCastException if the root is not a FrameLayout, and flContainer
      // and getRoot() end up as the same view.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new DialogEmotionRecognitionTipBinding((FrameLayout) rootView, btnAgree, btnRefuse,
          flContainer, tvTitle, webContent);
    }
    // getResourceName returns the full name, such as package:id/web_content when the WebView is
    // absent, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
