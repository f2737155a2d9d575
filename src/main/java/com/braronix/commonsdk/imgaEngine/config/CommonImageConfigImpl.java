/*
 * Holds one image request. The Builder collects each setting, and build() copies them into the
 * fields inherited from ImageConfig (url, imageView, placeholder, errorPic), plus the
 * transformations array kept here. The loader then reads the config through ImageConfig's
 * accessors and getTransformations().
 */
package com.braronix.commonsdk.imgaEngine.config;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * The image request that ImageLoaderUtil hands to the app's ImageLoader: url, target view,
 * placeholder and error drawables, and the Glide transformations to apply.
 */
public class CommonImageConfigImpl extends ImageConfig {
    /**
     * This is the same array given to the Builder. It stays null if transformations() was never
     * called.
     */
    private final BitmapTransformation[] transformations;

    /**
     * The constructor is private, so build() is the only way to make a config.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.transformations = builder.transformations;
    }

    public BitmapTransformation[] getTransformations() {
        return transformations;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        /**
         * Stays 0 when placeholder() is not called, and so does errorPic.
         */
        private int placeholder;
        private int errorPic;
        private BitmapTransformation[] transformations;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * A call with no arguments stores an empty array, not null.
         */
        public Builder transformations(BitmapTransformation... transformations) {
            this.transformations = transformations;
            return this;
        }

        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
