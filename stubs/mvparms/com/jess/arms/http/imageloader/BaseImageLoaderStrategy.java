// Stand-in for MVPArms (com.jess.arms): the strategy an ImageLoader hands its requests to.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
