// Stand-in for the Cicada player SDK (com.renvovan.player): draws one texture; the stand-in keeps the id only.
package com.renvovan.player.utils.render;

import android.content.Context;

public class ThumbRender {

    private int textureId;

    public void init(Context context) { }

    public void setTextureId(int textureId) { this.textureId = textureId; }

    public int getTextureId() { return textureId; }

    public void draw(int width, int height, float[] mvp) { }
}
