/*
 * Width and height are fixed by the constructor, and only getters expose them, so a created size
 * never changes.
 */
package com.braronix.cicadaplayer.bean;

/**
 * The video size sent to Unity.
 */
public class VideoSizeBean {

    private int width;
    private int height;

    public VideoSizeBean(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
