/*
 * Writes plain text to the system clipboard and reads the first clip item back as text. Both do
 * nothing, or return null, when the clipboard service is not available.
 */
package com.braronix.commonsdk.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Copies plain text to the system clipboard and reads it back.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The package name serves as the clip's label.
            cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), text));
        }
    }

    public static CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText also turns non-text items into text.
            return clip.getItemAt(0).coerceToText(Utils.getApp());
        }
        return null;
    }
}
