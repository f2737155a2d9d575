/*
 * Holds typed references to the views of the developer-tool screen and builds them from that
 * screen's view tree. The inflate methods create the tree from R.layout.activity_dev_tool,
 * optionally add it to a parent, and hand it to bind. bind looks up each required child by id and
 * throws with the resource name of the first one that is absent. The constructor is private, so
 * bind is the only way an instance is made, and every field is set once and never changes.
 */
package com.solbeno.box.book.features.devtool.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoToolbar;

import com.solbeno.box.book.features.devtool.pkg.R;

public final class ActivityDevToolBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts whatever root it receives to ConstraintLayout, so the
   * layout's root element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJavaCrash;

  @NonNull
  public final TextView btnNativeCrash;

  @NonNull
  public final LinearLayout llOpenGame;

  /**
   * The six SwitchCompat fields below are the toggles of the screen, each bound to the switch with
   * the matching id in the layout.
   */
  @NonNull
  public final SwitchCompat switchIsOpenDns;

  @NonNull
  public final SwitchCompat switchIsOpenFlutterProxy;

  @NonNull
  public final SwitchCompat switchIsOpenGameDevMode;

  @NonNull
  public final SwitchCompat switchIsOpenMultipleProcesses;

  @NonNull
  public final SwitchCompat switchIsOpenNetworkEncode;

  @NonNull
  public final SwitchCompat switchMockMemoryFull;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final JoJoToolbar viewDevToolbar;

  /**
   * Reached only from bind after all eleven lookups succeeded, so none of the references passed
   * here is null.
   */
  private ActivityDevToolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJavaCrash,
      @NonNull TextView btnNativeCrash, @NonNull LinearLayout llOpenGame,
      @NonNull SwitchCompat switchIsOpenDns, @NonNull SwitchCompat switchIsOpenFlutterProxy,
      @NonNull SwitchCompat switchIsOpenGameDevMode,
      @NonNull SwitchCompat switchIsOpenMultipleProcesses,
      @NonNull SwitchCompat switchIsOpenNetworkEncode, @NonNull SwitchCompat switchMockMemoryFull,
      @NonNull TextView tvInfo, @NonNull JoJoToolbar viewDevToolbar) {
    this.rootView = rootView;
    this.btnJavaCrash = btnJavaCrash;
    this.btnNativeCrash = btnNativeCrash;
    this.llOpenGame = llOpenGame;
    this.switchIsOpenDns = switchIsOpenDns;
    this.switchIsOpenFlutterProxy = switchIsOpenFlutterProxy;
    this.switchIsOpenGameDevMode = switchIsOpenGameDevMode;
    this.switchIsOpenMultipleProcesses = switchIsOpenMultipleProcesses;
    this.switchIsOpenNetworkEncode = switchIsOpenNetworkEncode;
    this.switchMockMemoryFull = switchMockMemoryFull;
    this.tvInfo = tvInfo;
    this.viewDevToolbar = viewDevToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so root stays the
    // inflated layout itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_dev_tool, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevToolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found; only a full run of all lookups reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one in this sequence.
      id = R.id.btn_java_crash;
      TextView btnJavaCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnJavaCrash == null) {
        break missingId;
      }

      id = R.id.btn_native_crash;
      TextView btnNativeCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnNativeCrash == null) {
        break missingId;
      }

      id = R.id.llOpenGame;
      LinearLayout llOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (llOpenGame == null) {
        break missingId;
      }

      id = R.id.switch_is_open_dns;
      SwitchCompat switchIsOpenDns = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOpenDns == null) {
        break missingId;
      }

      id = R.id.switch_is_open_flutter_proxy;
      SwitchCompat switchIsOpenFlutterProxy = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOpenFlutterProxy == null) {
        break missingId;
      }

      id = R.id.switch_is_open_game_dev_mode;
      SwitchCompat switchIsOpenGameDevMode = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOpenGameDevMode == null) {
        break missingId;
      }

      id = R.id.switch_is_open_multiple_processes;
      SwitchCompat switchIsOpenMultipleProcesses = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOpenMultipleProcesses == null) {
        break missingId;
      }

      id = R.id.switch_is_open_network_encode;
      SwitchCompat switchIsOpenNetworkEncode = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOpenNetworkEncode == null) {
        break missingId;
      }

      id = R.id.switch_mock_memory_full;
      SwitchCompat switchMockMemoryFull = ViewBindings.findChildViewById(rootView, id);
      if (switchMockMemoryFull == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_dev_toolbar;
      JoJoToolbar viewDevToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewDevToolbar == null) {
        break missingId;
      }

      // The cast happens here, after the child lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityDevToolBinding((ConstraintLayout) rootView, btnJavaCrash, btnNativeCrash,
          llOpenGame, switchIsOpenDns, switchIsOpenFlutterProxy, switchIsOpenGameDevMode,
          switchIsOpenMultipleProcesses, switchIsOpenNetworkEncode, switchMockMemoryFull, tvInfo,
          viewDevToolbar);
    }
    // getResourceName yields the package:type/entry form, so a missing tvInfo is reported with a
    // name ending in id/tvInfo instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
