/*
 * Binds GroupActivity's state view and toolbar by looking up required views under the given root,
 * which defaults to the window's decor view, and clears them again on unbind.
 */
package com.braronix.lib_component_group.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronix.commonres.widget.stateview.StateView;
import com.braronix.commonres.widget.toolbar.JojoToolbar;
import com.braronix.lib_component_group.R;

public class GroupActivity_ViewBinding implements Unbinder {
    private GroupActivity target;

    public GroupActivity_ViewBinding(GroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupActivity_ViewBinding(GroupActivity target, View source) {
        this.target = target;
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
        target.mJojoToolbar = Utils.findRequiredViewAsType(source, R.id.jojo_toolbar, "field 'mJojoToolbar'", JojoToolbar.class);
    }

    @Override
    public void unbind() {
        GroupActivity target = this.target;
        // A second unbind throws because the first sets target to null; the fields are nulled so
        // the activity no longer holds the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mStateView = null;
        target.mJojoToolbar = null;
    }
}
