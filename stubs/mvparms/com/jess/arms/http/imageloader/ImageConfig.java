// Stand-in for MVPArms (com.jess.arms): the base of an image request (url, target view, placeholder
// and error drawables) that an ImageLoader strategy loads.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() { return url; }

    public ImageView getImageView() { return imageView; }

    public int getPlaceholder() { return placeholder; }

    public int getErrorPic() { return errorPic; }
}
