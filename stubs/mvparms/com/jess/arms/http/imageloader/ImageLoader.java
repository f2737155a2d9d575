// Stand-in for MVPArms (com.jess.arms): ImageLoader. The app sets its strategy in its ConfigModule
// (not in this build); until one is set it loads the request's url into its view with Glide,
// showing the placeholder while loading and errorPic on failure.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {
    private BaseImageLoaderStrategy strategy;

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (strategy != null) {
            strategy.loadImage(context, config);
            return;
        }
        if (config.getImageView() == null) return;
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) options = options.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) options = options.error(config.getErrorPic());
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        if (strategy != null) strategy.clear(context, config);
        else if (config.getImageView() != null) Glide.with(context).clear(config.getImageView());
    }
}
