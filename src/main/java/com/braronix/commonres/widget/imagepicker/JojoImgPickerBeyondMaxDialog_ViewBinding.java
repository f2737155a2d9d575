/*
 * Binds the dialog's views in place of generated bindings. The constructor looks up the message
 * text into the dialog's field and puts a debounced click listener on the acknowledge view that
 * forwards to onViewClicked. unbind clears the field and detaches that listener, and can run only
 * once.
 */
package com.braronix.commonres.widget.imagepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronix.commonres.R;

public class JojoImgPickerBeyondMaxDialog_ViewBinding implements Unbinder {
    private JojoImgPickerBeyondMaxDialog target;

    private View homeWorkKownTxtView;

    public JojoImgPickerBeyondMaxDialog_ViewBinding(final JojoImgPickerBeyondMaxDialog target, View source) {
        this.target = target;

        View view;
        target.homeWorkBeyondMaxTxt = Utils.findRequiredViewAsType(source, R.id.homeWork_beyondMax_txt, "field 'homeWorkBeyondMaxTxt'", TextView.class);
        // The acknowledge view is kept only here, not on the dialog, so unbind can later remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.homeWork_kown_txt, "method 'onViewClicked'");
        homeWorkKownTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JojoImgPickerBeyondMaxDialog target = this.target;
        // A second unbind finds target already null and throws rather than repeating cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.homeWorkBeyondMaxTxt = null;

        homeWorkKownTxtView.setOnClickListener(null);
        homeWorkKownTxtView = null;
    }
}
