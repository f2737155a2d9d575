/*
 * A portrait-skinned player view that differs from JojoVideoPlayerView only in the layout resource
 * returned by getLayoutId, inheriting everything else unchanged.
 */
package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.braronix.commonres.widget.R;

public class JojoVideoSkinPortraitPlayer extends JojoVideoPlayerView {

    public JojoVideoSkinPortraitPlayer(Context context) {
        super(context);
    }

    public JojoVideoSkinPortraitPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.public_jojo_player_view_skin_portrait;
    }



}
