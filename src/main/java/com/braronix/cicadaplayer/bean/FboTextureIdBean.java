package com.braronix.cicadaplayer.bean;

/**
 * The player's frame texture as sent to Unity, with the video size.
 */
public class FboTextureIdBean {

    private int textureId;
    private int width;
    private int height;

    public FboTextureIdBean(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
