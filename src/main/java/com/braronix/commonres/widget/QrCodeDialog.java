/*
 * Dialog that shows a title and a QR image loaded by Glide from a URL, closed by a close icon.
 * build creates an empty instance, and the chained setters store the url and title that initData
 * later applies, so they must be called before initData runs. Its annotated view fields and click
 * handler are wired by the companion ViewBinding class.
 */
package com.braronix.commonres.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.braronix.commonres.R;
import com.braronix.commonres.R2;
import com.braronix.commonres.widget.dialog.JojoBaseDialog;

public class QrCodeDialog extends JojoBaseDialog {

    @BindView(R2.id.iv_qr_code)
    ImageView mImageViewQrCode;
    @BindView(R2.id.tv_title)
    TextView mTitle;

    private String url;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.course_dialog_qrcode;
    }

    @Override
    public void initData() {
        // The placeholder shows while the bitmap loads. The null checks cover the image view
        // having been cleared by unbind before Glide finishes.
        mTitle.setText(title);
        Glide.with(getActivity())
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.public_ic_qr_placeholder)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (mImageViewQrCode != null) {
                            mImageViewQrCode.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure the placeholder is shown again, so the slot never stays
                        // empty.
                        if (mImageViewQrCode != null) {
                            mImageViewQrCode.setImageResource(R.drawable.public_ic_qr_placeholder);
                        }
                    }
                });
    }

    @OnClick({R2.id.iv_close})
    public void onViewClicked(View view) {
        // The id is checked because the click annotation can list several views.
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Returns an unconfigured dialog; setImageUrl and setTitle supply its content.
     */
    public static QrCodeDialog build() {
        QrCodeDialog dialog = new QrCodeDialog();

        return dialog;
    }

    /**
     * Returns this so the setters can be chained after build.
     */
    public QrCodeDialog setImageUrl(String url){
        this.url = url;
        return this;
    }

    public QrCodeDialog setTitle(String title){
        this.title = title;
        return this;
    }

}
