/*
 * Holds the reading page's layout metrics and shared paints in a lazily created, process-wide
 * singleton. initSetting works out the paddings, a two-character full-width indent, the text size
 * and the spacing, then builds the text, highlight, title, image and outline paints. Callers read
 * these through getters. The same Paint objects go to every caller, so changing one affects all
 * users, and calling initSetting again replaces them all.
 */
package com.braronix.commonres.widget.read;

import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextPaint;

import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.braronix.commonres.R;
import com.braronix.commonsdk.cache.MMKVUtil;
import com.braronix.commonsdk.utils.JojoSizeUtils;

/**
 * Describe : 阅读页面的一些配置
 */
public class ReadConfig {

    /**
     * The stored value is read as sp and turned into pixels in initSetting.
     */
    public static final java.lang.String TEXT_SIZE_KEY = "TEXT_SIZE_KEY123";
    /**
     * volatile makes sure a thread reading sConfig outside the lock sees a fully constructed
     * instance.
     */
    private volatile static ReadConfig sConfig;
    
    private int mTextSize;
    private int mTextColor;
    private String indent;
    private int mTextInterval;//字间距
    private int mTextPara;//段落间距
    private int paddingLeft;//内容与屏幕左侧距离
    private int paddingTop;//内容与屏幕上方距离
    private int paddingRight;//内容与屏幕右侧距离
    private int mPageBg;
    private TextPaint mTextPaint;
    private Paint mGoodPaint;
    private Paint mRemarkPaint;
    private Paint mSentencePaint;
    private Paint mImagePaint;
    private TextPaint mLightPaint;
    private TextPaint mTitleLightPaint;

    /**
     * Double-checked locking: the lock is taken only while the instance is still missing, and a
     * second check inside stops two threads from each creating one.
     */
    public static ReadConfig getInstance() {
        if (sConfig == null) {
            synchronized (ReadConfig.class) {
                if (sConfig == null)
                    sConfig = new ReadConfig();
            }
        }
        return sConfig;
    }

    private ReadConfig() {
        initSetting();
    }

    public void initSetting() {
        paddingLeft = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.public_dp_20);
        paddingTop = JojoSizeUtils.dp2px(16);
        paddingRight = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.public_dp_20);
        // One half-width space becomes the ideographic space (12288) and is repeated twice, giving
        // an indent two full-width characters wide.
        indent = repeat(halfToFull(" "), 2);
        // Falls back to 28 on tablets and 23 on other devices when nothing is stored.
        mTextSize = MMKVUtil
            .getInstance()
            .get(TEXT_SIZE_KEY, DeviceUtils.isTablet() ? 28 : 23);
        // From here on mTextSize holds pixels, not sp.
        mTextSize = JojoSizeUtils.sp2pxLock(mTextSize);
        mTextInterval = JojoSizeUtils.dp2px(10);
        mTextPara = JojoSizeUtils.dp2px(10);
        mTextColor = 0xff000000;
        mPageBg = 0xffffffff;
        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTypeface(FontUtils.Companion
            .getInstance()
            .getTypeFaceFromFontName(Utils.getApp(), "font/Kaiti.ttf"));
        mTextPaint.setAntiAlias(true);
        mLightPaint = new TextPaint();
        mLightPaint.setColor(Color.parseColor("#FF764C"));
        mLightPaint.setTextSize(mTextSize);
        mLightPaint.setTypeface(FontUtils.Companion
            .getInstance()
            .getTypeFaceFromFontName(Utils.getApp(), "font/Kaiti.ttf"));
        mLightPaint.setAntiAlias(true);
        // No color or typeface is set, so this paint keeps Paint's default black and the default
        // font.
        mTitleLightPaint = new TextPaint();
        mTitleLightPaint.setTextSize(mTextSize);
        mTitleLightPaint.setAntiAlias(true);
        mImagePaint = new Paint();
        mImagePaint.setAntiAlias(true);
        mGoodPaint = new Paint();
        mGoodPaint.setColor(Color.parseColor("#FCE471"));
        initRemarkPaint();
        initSentencePaint();
    }

    private void initSentencePaint() {
        mSentencePaint = new Paint();
        mSentencePaint.setColor(Color.parseColor("#2ECBFF"));//设置颜色
        // A radius of 15 px rounds the corners of the sentence outline path.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(15);
        mSentencePaint.setAntiAlias(true);
        mSentencePaint.setStyle(Paint.Style.STROKE);
        mSentencePaint.setStrokeWidth(JojoSizeUtils.dp2px(1.7f));
        mSentencePaint.setPathEffect(cornerPathEffect);
    }

    private void initRemarkPaint() {
        mRemarkPaint = new Paint();
        mRemarkPaint.setColor(Color.parseColor("#4DCB3C"));//设置颜色
        // Dashes of 10 px drawn, then 10 px gap, starting at phase 0.
        DashPathEffect dpt = new DashPathEffect(new float[]{10, 10}, 0);
        mRemarkPaint.setAntiAlias(true);
        mRemarkPaint.setStyle(Paint.Style.STROKE);
        mRemarkPaint.setStrokeWidth(JojoSizeUtils.dp2px(1.7f));
        mRemarkPaint.setPathEffect(dpt);
    }


    // 重复n个str字符串
    public String repeat(String str, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 半角转换为全角
     */
    public String halfToFull(String input) {
        // A space (32) becomes 12288. Printable ASCII 33 to 126 is shifted by 65248 into the
        // full-width block, for example 'A' (65) becomes 65313. Every other character stays
        // unchanged.
        char[] c = input.toCharArray();
        for (int i = 0;i < c.length;i++){
            if (c[i] == 32){
                c[i] = (char) 12288;
            }else if(c[i] > 32 && c[i] < 127){
                c[i] =  (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }


    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getPageBg() {
        return mPageBg;
    }

    public String getIndent() {
        return indent;
    }

    public int getTextInterval() {
        return mTextInterval;
    }

    public int getTextPara() {
        return mTextPara;
    }

    public TextPaint getTextPaint() {
        return mTextPaint;
    }

    public Paint getGoodPaint() {
        return mGoodPaint;
    }

    public Paint getSentencePaint() {
        return mSentencePaint;
    }

    public Paint getRemarkPaint() {
        return mRemarkPaint;
    }

    public Paint getImagePaint() {
        return mImagePaint;
    }

    public TextPaint getLightPaint() {
        return mLightPaint;
    }

    public TextPaint getTitleLightPaint() {
        return mTitleLightPaint;
    }

    /**
     * Replaces the shared paint for every later caller of the getter. The next initSetting
     * overwrites it again.
     */
    public void setTitleLightPaint(TextPaint titleLightPaint) {
        mTitleLightPaint = titleLightPaint;
    }

    /**
     * Same as the title setter: every later caller gets the new paint until initSetting rebuilds
     * it.
     */
    public void setLightPaint(TextPaint mLightPaint) {
        this.mLightPaint = mLightPaint;
    }

}
