package com.braronix.commonsdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.jess.arms.utils.ArmsUtils;
import com.braronix.commonsdk.R;
import com.braronix.commonsdk.http.Api;
import com.braronix.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import java.io.File;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class ImageLoaderUtil {

    /**
     * Set once when the class is initialized, so each load that uses it as a signature shares one
     * cache key for the life of the process. A new process gets a new value, so entries cached
     * under an earlier key are not matched.
     */
    private static long IMAGE_TEMP_TIME = System.currentTimeMillis();

    /**
     * A null url returns without calling the four-argument overload, so the view is left as it was
     * and no placeholder is shown.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (url == null) {
            return;
        }
        loadImage(context, url, imageView, R.drawable.sdk_ic_placeholder);
    }

    /**
     * No placeholder is shown while loading. The placeholder drawable is used only as the error
     * picture, and only for non-file URLs. A null url skips the startsWith check and goes to the
     * image loader branch.
     */
    public static void loadImageNoPlaceholder(Context context, String url, ImageView imageView) {
        if (url != null && url.startsWith("file://")) {
            Glide.with(context)
                    .load(new File(url.replace("file://","")))
                    .skipMemoryCache(false)//打开内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本的图像
                    .into(imageView);
        } else {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    CommonImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(imageView)
                            .errorPic(com.braronix.commonsdk.R.drawable.sdk_ic_placeholder)
                            .build());
        }
    }

    public static void loadImageWithResizable(Context context, String url, ImageView imageView) {
        int[] size = ImageUtils.getSize(url.replace("file://",""));
        int mWidth = JojoScreenUtils.getScreenWidth(context);
        // Picks the height at which the image fills the screen width at its own ratio. For
        // example, a 1000x500 file on a 1080-wide screen gives ceil(1080*500/1000) = 540. The
        // float cast keeps the fraction until ceil rounds up.
        int mHeight = (int) Math.ceil((float) mWidth * size[1] / size[0]);

        // New RelativeLayout params replace the view's old ones, so the parent is expected to be a
        // RelativeLayout, and any rules or margins set earlier are lost.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                mHeight);

        imageView.setLayoutParams(params);

        Glide.with(context)
                .load(new File(url.replace("file://","")))
                .signature(new ObjectKey(IMAGE_TEMP_TIME))//对于不变的资源使用固定的key不会重复下载
                .into(imageView);
    }

    /**
     * mWidth is used only to work out the height, while the view's width is set to MATCH_PARENT.
     * When loadGlide is false the view is only resized, and the caller supplies the image.
     */
    public static void loadImageWithValues(Context context, String filePath, ImageView imageView, float mWidth, boolean loadGlide) {
        int[] size = ImageUtils.getSize(filePath.replace("file://",""));
        // For example, mWidth 720 with a 400x600 file gives ceil(720*600/400) = 1080. Because
        // mWidth is a float, the division is done in float.
        int mHeight = (int) Math.ceil(mWidth * size[1] / size[0]);

        // Edits the existing params, so the view must already have layout params.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = mHeight;
        imageView.setLayoutParams(layoutParams);
        if (loadGlide) {
            Glide.with(context)
                    .load(new File(filePath.replace("file://","")))
                    .signature(new ObjectKey(IMAGE_TEMP_TIME))//对于不变的资源使用固定的key不会重复下载
                    .into(imageView);
        }
    }

    /**
     * Same as the placeholder overload with the rectangular placeholder, but a null context or
     * null url returns before anything is loaded.
     */
    public static void loadRectImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (url == null){
            return;
        }
        loadImage(context, url, imageView, R.drawable.sdk_ic_placeholder_rect);
    }

    //adjustViewBounds=true的imageview加载图片，调整测量宽高
    @SuppressLint("CheckResult")
    public static void loadAdjustViewBoundsImage(Context context, String url, ImageView imageView, float maxWidth, float maxHeight, @DrawableRes int backGroundResource) {
        if (context == null) {
            return;
        }
        if (url == null){
            return;
        }
        // Both branches ask for the bitmap at its original size, so the ratio test in the helper
        // compares the real pixel dimensions. File paths also turn on memory and full disk
        // caching, while other URLs are parsed as a Uri with Glide's default caching.
        if (url != null && url.startsWith("file://")) {
            Glide.with(context)
                    .asBitmap()
                    .load(new File(url.replace("file://","")))
                    .skipMemoryCache(false)//打开内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本的图像
                    .override(SIZE_ORIGINAL,SIZE_ORIGINAL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            loadAdjustViewBoundsImageOnResourceReady(imageView, resource, maxWidth, maxHeight, backGroundResource);
                        }

                        // Nothing is done when Glide clears the target, so the ImageView keeps any
                        // bitmap that was set earlier.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(Uri.parse(url))
                    .override(SIZE_ORIGINAL,SIZE_ORIGINAL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            loadAdjustViewBoundsImageOnResourceReady(imageView, resource, maxWidth, maxHeight, backGroundResource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Caps one side of the view at its maximum and sets the other to WRAP_CONTENT, so that a view
     * with adjustViewBounds sizes the wrapped side from the image ratio. The layout params are
     * changed in place, without calling setLayoutParams.
     */
    private static void loadAdjustViewBoundsImageOnResourceReady(ImageView imageView, Bitmap resource, float maxWidth, float maxHeight, @DrawableRes int backGroundResource) {
        int width = resource.getWidth();
        int height = resource.getHeight();

        // A zero height skips the resize, which avoids dividing by zero, but the bitmap and
        // background are still set.
        if (height != 0) {
            // Compares the image ratio with the box ratio. For example, an 800x400 image (2.0) in
            // a 300x300 box (1.0) counts as wide, so width becomes 300 and height wraps. A 400x800
            // image (0.5) instead gets height 300 and a wrapped width.
            if (width / (float)height > maxWidth / maxHeight) {//如果是宽图片
                imageView.getLayoutParams().width = (int)maxWidth;
                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.getLayoutParams().height = (int)maxHeight;
            }
        }

        imageView.setImageBitmap(resource);
        imageView.setBackgroundResource(backGroundResource);


    }

    /**
     * Only gender 1 picks the boy avatar. Any other value, including 0, gets the girl avatar.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView,int gender){
        loadImage(context, url, imageView, gender == 1?R.drawable.public_ic_avatar_boy:R.drawable.public_ic_avatar_girl);
    }

    /**
     * A null context returns at once. The destroyed-Activity check is needed because Glide.with
     * throws for a destroyed activity. A null url is not rejected here and goes to the image
     * loader branch. The same drawable serves as both placeholder and error picture.
     */
    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {

        if (context == null) {
            return;
        }
        //Activity已销毁时不再加载
        if (context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        if (url != null && url.startsWith("file://")) {
            Glide.with(context)
                    .load(new File(url.replace("file://","")))
                    .skipMemoryCache(false)//打开内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本的图像
                    .placeholder(placeholder)
                    .into(imageView);
        } else {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    CommonImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(imageView)
                            .placeholder(placeholder)
                            .errorPic(placeholder)
                            .build());
        }



    }

    /**
     * Differs from the placeholder overload by its parameter order, with the error id before the
     * view. The placeholder is fixed to the rectangular drawable, and the context is not checked.
     */
    public static void loadImage(Context context, String url,@DrawableRes int ErrorPic, ImageView imageView) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CommonImageConfigImpl
                        .builder()
                        .url(url)
                        .imageView(imageView)
                        .placeholder(R.drawable.sdk_ic_placeholder_rect)
                        .errorPic(ErrorPic)
                        .build());
    }

    public static void loadImageRadius(Context context, String url, ImageView imageView, int radius) {
        loadImageRadius(context, url, imageView, radius, R.drawable.sdk_ic_placeholder_rect);
    }

    /**
     * The transformations are listed as CenterCrop, then RoundedCorners. Glide's RoundedCorners
     * takes its radius in pixels. resId serves as both placeholder and error picture.
     */
    public static void loadImageRadius(Context context, String url, ImageView imageView, int radius,int resId) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CommonImageConfigImpl
                        .builder()
                        .transformations(new CenterCrop(), new RoundedCorners(radius))
                        .url(url)
                        .placeholder(resId)
                        .errorPic(resId)
                        .imageView(imageView)
                        .build());
    }

    /**
     * Shows a drawable resource through the same loader by passing an empty url, so the only
     * drawables given are the placeholder and error picture, both set to res.
     */
    public static void loadImageRadius(Context context, int res, ImageView imageView, int radius) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CommonImageConfigImpl
                        .builder()
                        .transformations(new CenterCrop(), new RoundedCorners(radius))
                        .url("")
                        .imageView(imageView)
                        .placeholder(res)
                        .errorPic(res)
                        .build());
    }

    public static void loadImageRadiusNoScaleType(Context context, String url, ImageView imageView) {
        loadImageRadiusNoScaleType(context,url,imageView,R.drawable.sdk_ic_placeholder_rect);
    }

    /**
     * No transformations are set here, so the view's own scale type decides how the image fits.
     */
    public static void loadImageRadiusNoScaleType(Context context, String url, ImageView imageView,int resId) {
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                CommonImageConfigImpl
                        .builder()
                        .url(url)
                        .placeholder(resId)
                        .errorPic(resId)
                        .imageView(imageView)
                        .build());
    }

    /**
     * Uses frame time 0, the start of a video source.
     */
    public static void loadCoverImage(Context context, String url, ImageView imageView, int error) {
        loadCoverImage(context,url,imageView,0,error);
    }

    /**
     * frameTimeMicros picks the frame for video sources; 0 from the overload above is the start.
     * The options apply to this request only, not to other loads from the same context.
     */
    public static void loadCoverImage(Context context, String url, ImageView imageView, int frameTimeMicros, int error) {
        // The url goes straight to Glide rather than through the app component's loader. The error
        // drawable also serves as the placeholder.
        Glide.with(context)
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(frameTimeMicros)
                                .centerCrop()
                                .error(error)
                                .placeholder(error))
                .into(imageView);
    }

    /**
     * Glide decodes the array as encoded image bytes. The error id is used only as the
     * placeholder, and no error drawable is set.
     */
    public static void loadImageBytes(Context context, byte[] url,int error, ImageView imageView) {
        Glide.with(context)
                .load(url).placeholder(error).into(imageView);
    }


    /**
     * id is a drawable or raw resource. Glide chooses its decoder from the content, so an animated
     * GIF resource plays.
     */
    public static void loadImageGif(Context context, int id, ImageView imageView) {
        Glide.with(context).load(id).into(imageView);
    }


    /**
     * 设置背景图片
     *
     * @param context
     * @param url
     * @param view
     */
    public static void loadBgImage(final Context context, String url, final View view) {
        // The bitmap is requested at its original size so each tile keeps the source's pixel size.
        Glide.with(context).asBitmap()
                .load(url).override(SIZE_ORIGINAL,SIZE_ORIGINAL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The view is checked when the callback runs, not when the request starts.
                        if(view == null){
                            return;
                        }
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                        // Repeating in both directions tiles the bitmap across the background
                        // rather than stretching it.
                        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        view.setBackground(bitmapDrawable);
                    }
                });
    }


    /**
     * 加載完图片之后，把图片截取为跟控件一样大的长度
     *
     * @param context
     * @param url
     * @param iv
     */
    public static void loadFitWidthImage(Context context,  final String url,final ImageView iv) {
        final String imageUrl;
        // Any url without "http" is treated as relative and gets the resource base URL in front,
        // so "img/a.png" becomes Api.getResourceUrl() + "img/a.png". A "https" url also contains
        // "http" and is left as it is.
        if (!url.contains("http")) {
            imageUrl = Api.getResourceUrl() + url;
        } else {
            imageUrl = url;
        }
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Posting defers the work to the view's message queue, so the width and height are
                // read after pending layout has run.
                iv.post(new Runnable() {
                    @Override
                    public void run() {
                        int maxWidth = iv.getWidth();
                        int maxHeight = iv.getHeight();
                        int resourceHeight = resource.getHeight();
                        int resourceWidth = resource.getWidth();
                        // Works out the source width that matches the view's ratio at full source
                        // height. For example, a 300x150 view and a 1000x300 bitmap give
                        // 300*300/150 = 600, which is less than 1000, so the left 600 columns are
                        // kept. A narrower bitmap is shown whole.
                        float calWidth = (float) maxWidth * resourceHeight / maxHeight;
                        if (calWidth < resourceWidth) {
                            Bitmap clipBitmap = ImageUtils.clip(resource, 0, 0,
                                    (int) calWidth, resourceHeight);
                            iv.setImageBitmap(clipBitmap);
                        } else {
                            iv.setImageBitmap(resource);
                        }
                    }
                });
            }
        });
    }

    /**
     * Decodes the resource on the UI thread once the view has a size, keeps the full width, and
     * keeps rows from the top until the view's ratio is reached. For example, a 1080x360 view and
     * a 720x960 bitmap give min(960, 360*720/1080) = 240 rows.
     */
    public static void loadFitWidthImageHeader(Context context, final int resId, final ImageView iv) {
        iv.post(new Runnable() {
            @Override
            public void run() {
                Bitmap resource = ImageUtils.getBitmap(resId);
                int maxWidth = iv.getWidth();
                int maxHeight = iv.getHeight();
                int resourceWidth = resource.getWidth();
                Bitmap clipBitmap = ImageUtils.clip(resource, 0, 0,
                        resourceWidth, Math.min(resource.getHeight(), (int) (((float) maxHeight * resourceWidth) / maxWidth)));
                iv.setImageBitmap(clipBitmap);
                resource.recycle();
            }
        });
    }

    /**
     * 裁切view上的图片
     * 如果高度大于宽高比例 则裁剪高度 否则裁剪宽度
     *
     * @param fp
     * @param iv
     * @param cutWidth 是否裁剪宽度
     */
    public static void loadCropImage(String fp, ImageView iv, boolean cutWidth) {
        // A null path or null view returns before anything is posted.
        if (fp == null || iv == null) return;
        iv.post(() -> {
            int maxWidth = iv.getWidth();
            int maxHeight = iv.getHeight();
            // The file is decoded against the view size, so the bitmap may be downsampled. A
            // failed decode returns null, and then no image is set.
            Bitmap resource = ImageUtils.getBitmap(new File(fp.replace("file://","")),
                    maxWidth, maxHeight);
            if (resource == null) return;
            int realHeight = resource.getHeight();
            int realWidth = resource.getWidth();
            if (!cutWidth) { //裁剪高度
                // Centre-crops vertically. For example, a 200x100 view and a 400x400 bitmap give
                // calHeight 100*400/200 = 200, which is less than 400, so topGap is 100 and rows
                // 100 to 300 are kept.
                float calHeight = (float) maxHeight * realWidth / maxWidth;
                if (calHeight < realHeight) {
                    float topGap = (realHeight - calHeight) / 2;
                    // A zero calHeight, which happens when the view height is 0, returns without
                    // setting any image.
                    if (calHeight == 0) return;
                    Bitmap clipBitmap = ImageUtils.clip(resource, 0, (int) topGap,
                            realWidth, (int) calHeight);
                    iv.setImageBitmap(clipBitmap);
                } else {
                    iv.setImageBitmap(resource);
                }
            } else {//裁剪宽度
                // Centre-crops horizontally in the same way. Here topGap is the left offset: a
                // 100x200 view and a 400x400 bitmap keep columns 100 to 300.
                float calWidth = (float) maxWidth * realHeight / maxHeight;
                if (calWidth < realWidth) {
                    float topGap = (realWidth - calWidth) / 2;
                    if (calWidth == 0) return;
                    Bitmap clipBitmap = Bitmap.createBitmap(resource, (int)topGap, 0, (int) calWidth,
                            realHeight);
                    iv.setImageBitmap(clipBitmap);
                } else {
                    iv.setImageBitmap(resource);
                }
            }
        });

    }

    interface OnGlideLoadCallBackListener{

        void onSuccess();

        void onFailed();
    }


    /**
     * 加载图片，加载失败时显示占位图
     *
     * @param context
     * @param url
     * @param errorRes
     * @param imageView
     */
    public static void loadImageTarget(final Context context, final String url, final int errorRes,  final ImageView imageView) {

        // The placeholder shows while loading. A SimpleTarget has no view for Glide to put the
        // error drawable on, so onLoadFailed sets errorRes itself.
        Glide.with(context).asBitmap().placeholder(errorRes).load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap loadedBitmap, @Nullable Transition<? super Bitmap> transition) {
                if (null != imageView) {
                    imageView.setImageBitmap(loadedBitmap);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (null != imageView) {
                    imageView.setImageResource(errorRes);
                }
            }
        });

    }

    /**
     * asBitmap decodes a single frame, so an animated image shows only its first frame.
     */
    public static void loadImage(Context context, Uri  uri, ImageView imageView) {
        Glide.with(context).asBitmap().load(uri).into(imageView);
    }

}
