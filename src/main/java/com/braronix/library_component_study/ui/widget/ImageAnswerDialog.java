/*
 * Shows an answer image in a centred dialog sized to the image's aspect ratio. The dialog then
 * closes itself when the answer audio finishes or fails, or after a fixed delay when there is no
 * audio. setUrl must run before the dialog is first shown, because onCreate reads both URLs to
 * size the window, load the image and start playback. Every path ends in dismiss(), and the one
 * dismiss handler stops the timer, releases the player and then tells the optional
 * DismissListener.
 */
package com.braronix.library_component_study.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import cn.ralneza.android.core.base.audio.TinyAudio;
import cn.ralneza.android.core.base.audio.interfaces.Music;

import com.blankj.utilcode.util.ScreenUtils;
import com.braronix.common.studylib.utils.StepResourceManager;
import com.braronix.commonsdk.utils.ImageLoaderUtil;
import com.braronix.commonsdk.utils.JojoSizeUtils;
import com.braronix.library_component_study.R;

public class ImageAnswerDialog extends AppCompatDialog implements DialogInterface.OnDismissListener, Music.OnCompletionListener, Music.OnErrorListener{

    private String imageUrl;
    private String audioUrl;

    private Music mMusic = null;
    // 无音频时自动关闭的秒数
    private int period = 3;
    private CountDownTimer countDownTimer;
    private Context context;

    public interface DismissListener{
        void onDismiss();
    }
    /**
     * Notified last in onDismiss, after the timer and player are released.
     */
    private DismissListener dismissListener = null;

    public ImageAnswerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_component_ui_dialog_image_answer);
        getWindow().setWindowAnimations(R.style.study_component_ui_imageAnswerDialogAnim);
        getWindow().setGravity(Gravity.CENTER);

        getWindow().setBackgroundDrawableResource(R.drawable.study_component_ui_select_img_dialog);

        // Stays 1, which gives a square window, if the ratio lookup throws.
        float ratio = 1.f;
        try {
            ratio = getImageRatio(imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Landscape fixes the height at 234dp and scales the width; portrait fixes the width at
        // 265dp and scales the height. For a 400x200 image the ratio is 2, so landscape gives a
        // 468dp by 234dp window and portrait gives 265dp by about 132dp.
        if (ScreenUtils.isLandscape()){
            getWindow().setLayout((int) (JojoSizeUtils.dp2px(234) * ratio), JojoSizeUtils.dp2px(234));
        }else{
            getWindow().setLayout(JojoSizeUtils.dp2px(265), (int) (JojoSizeUtils.dp2px(265) / ratio) );
        }

        mMusic = TinyAudio.INSTANCE.newMusic();
        // Listeners are set before any play call, so completion or error always leads to dismiss.
        mMusic.setOnCompletionListener(this);
        mMusic.setOnErrorListener(this);

        setOnDismissListener(this);
        ImageView iv = findViewById(R.id.iv);
        setCanceledOnTouchOutside(true);

        if (imageUrl != null && !imageUrl.isEmpty()){
            ImageLoaderUtil.loadImageNoPlaceholder(context, StepResourceManager.getResourceUrl(imageUrl), iv);
        }

        if (audioUrl != null && !audioUrl.isEmpty()){
            if (mMusic != null) {
                mMusic.play(audioUrl);
            }
        }else{
            // With no audio, the dialog closes on its own after period seconds.
            countdown();
        }
    }

    private void countdown() {
        // Only onFinish matters; the tick every second does nothing.
        countDownTimer = new CountDownTimer(period * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    /**
     * The audio URL is resolved here, while the image path is resolved later: once as a file for
     * the ratio and once as a URL for the image loader.
     */
    public void setUrl(String imageUrl, String audioUrl){
        this.imageUrl = imageUrl;
        this.audioUrl = StepResourceManager.getResourceUrl(audioUrl);
    }

    /**
     * 获取image路径并根据原始宽高计算宽高比
     */
    private float getImageRatio(String picPath) {
        picPath = StepResourceManager.getFilePath(picPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the stored image's width and height without decoding pixels, so the ratio is
        // cheap to get.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, options);
        return (float) options.outWidth / options.outHeight;
    }

    /**
     * Runs for every way the dialog closes, including an outside tap, because the dialog registers
     * itself as the listener in onCreate.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }

        if (mMusic != null) {
            mMusic.dispose();
        }

        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onCompletion(Music mp) {
        dismiss();
    }

    /**
     * Returning false leaves the error unhandled for the player; the dialog simply closes.
     */
    @Override
    public boolean onError(String url, Integer resourceId, int what, int extra){
        dismiss();
        return false;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
