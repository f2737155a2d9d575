/*
 * A custom View that draws text one character at a time and lights the character matched to the
 * current music playback position. setText or setSpanText stores the text. After onSizeChanged,
 * onDraw splits it once through HighLightData and requests layout so that onMeasure can size the
 * view to the split height, then draws each line. starLight starts a Handler loop that runs every
 * 50 ms: it finds the timing entry whose window contains the playback position and stores that
 * entry's index in showPos. drawText colors the character whose running index equals showPos. Span
 * data, when present, sets color and bold per character instead. clear stops the loop and resets
 * the highlight.
 */
package com.braronix.commonres.widget.hightsubtitle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.ralneza.android.core.base.audio.interfaces.Music;
import cn.ralneza.jaltetro.android.common.appcompact.util.FontUtils;

import com.blankj.utilcode.util.Utils;
import com.braronix.commonres.R;
import com.braronix.commonsdk.utils.JojoSizeUtils;

import java.util.List;

public class HighLightTextView extends View {

    private int color;//没亮
    private int highlightColor;//亮了
    /**
     * starLight creates the handler on the calling thread's looper, so starLight must be called on
     * a thread that has one.
     */
    private Handler mHandler;
    private MyRunnable mRunnable;
    private List<HighLightLine> data;
    /**
     * -1 means nothing is lit; otherwise this is matched against each character's running index,
     * so timing entry i lights character i.
     */
    private int showPos = -1;//读到哪个字符了。
    private TextPaint mTextPaint;
    /**
     * Each entry holds a start and an end value that are compared with Music.getPosition.
     */
    private List<List<Double>> list;
    private Music music;
    public int displayW;              //显示的宽度
    public int displayH;              //显示的高度


    public int textPara;              //每行的行间距
    private HighLightData mHighData;  //高亮句子的字符拆分
    private Canvas mCanvas;          //View 的画布
    private int textSize;
    //content的marginHeight，可以设置
    private int contentMarginHeight;
    /**
     * Baseline y of the line being drawn, recomputed on every drawContent.
     */
    public float mDisplayHeight;       //每行的高度
    private boolean isPrepare;
    private List<SpanData> spanData;

    private String totalData;
    private boolean center;//单行时是否居中
    /**
     * The starting value of 2 is replaced in the constructor, which defaults to Integer.MAX_VALUE
     * when maxLine is not set.
     */
    private int mMaximum = 2;

    public HighLightTextView(Context context) {
        this(context, null);
    }

    public HighLightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HighLightTextView);
        color = typedArray.getColor(R.styleable.HighLightTextView_color_off, 0xFFFFFFFF);
        highlightColor = typedArray.getColor(R.styleable.HighLightTextView_color_on, 0xFFFF0000);
        contentMarginHeight = typedArray.getDimensionPixelSize(R.styleable.HighLightTextView_content_margin, 2);
        boolean useReadFont = typedArray.getBoolean(R.styleable.HighLightTextView_useReadFont, false);
        center = typedArray.getBoolean(R.styleable.HighLightTextView_center, true);
        mMaximum  = typedArray.getInteger(R.styleable.HighLightTextView_maxLine, Integer.MAX_VALUE);

        int contentInterval = typedArray.getDimensionPixelSize(R.styleable.HighLightTextView_content_interval, 10);
        // The size attribute is read as a plain integer in sp and converted to pixels with
        // sp2pxLock.
        textSize = typedArray.getInteger(R.styleable.HighLightTextView_size, 22);
        typedArray.recycle();
        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(JojoSizeUtils.sp2pxLock(textSize));

        /*
        注意：设置FakeBoldText会导致字的位移。
       解决方案：获取字的宽度使用desireWidth.
        */
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setAntiAlias(true);
        if (useReadFont) {
            mTextPaint.setTypeface(FontUtils.Companion.getInstance().getTypeFaceFromFontName(Utils.getApp(), "font/Kaiti.ttf"));
        }
        // Distance between baselines: text size in px plus the interval. For example, 66 + 10 =
        // 76px.
        textPara = (int) (mTextPaint.getTextSize() + contentInterval);
    }


    /**
     * 控制未高亮文字的颜色
     *
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
    }


    public void setTypeFace(Typeface tf) {
        if (tf == null) {
            return;
        }
        mTextPaint.setTypeface(tf);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is taken once, from the first draw, minus 4dp; later size changes do not
        // update it.
        if (displayW == 0) {     //获取显示宽度
            displayW = getWidth() - JojoSizeUtils.dp2px(4);
        }

        // The splitter is built once, with the width from the first draw.
        if (mHighData == null) {
            mHighData = new HighLightData(displayW, mTextPaint);
        }

        if (this.mCanvas == null) {
            this.mCanvas = canvas;
        }

        // isPrepare is set in onSizeChanged, so nothing is drawn before the view has a size.
        if (isPrepare) {
            drawContent(canvas);
        }
    }

    private void drawContent(Canvas canvas) {
        if (TextUtils.isEmpty(totalData)) {
            return;
        }
        //初始化数据
        if (data == null || data.isEmpty()) {
            // Text is split only while data is null or empty, which happens after setText or
            // clear. requestLayout lets onMeasure pick up the new height.
            data = mHighData.refactorData(totalData);
            requestLayout();
        }
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        if (data.size() == 1) {
            // A single line is centred vertically. With a height of 100, top -60 and bottom 15,
            // the baseline is 50 + 22.5 = 72.5.
            mDisplayHeight = (float) getMeasuredHeight() / 2 - (fontMetrics.top + fontMetrics.bottom) / 2;
        } else {
            // With several lines, the first baseline sits the ascent below the content margin.
            mDisplayHeight = ((float) contentMarginHeight) - fontMetrics.ascent;
        }
        if (data != null) {
            int start = 0;
            for (int i = 0; i < data.size(); i++) {
                String line = data.get(i).getLineData();
                //画一行
                drawText(canvas, line, data.get(i).getLineWidth(), mDisplayHeight, i, start, mTextPaint, data);
                mDisplayHeight += textPara;
                // start adds up line lengths, so start + idx is the character's position in the
                // whole text, which is how spanData is indexed.
                start += line.length();
            }
        }
    }

    private void drawText(Canvas canvas, String textLine, float lineWidth, float top, int lineIndex, int start, TextPaint paint, List<HighLightLine> data) {
        if (mMaximum <= lineIndex){
            return;
        }

        HighLightLine line = data.get(lineIndex);
        int len = textLine.length() - 1;
        boolean isScale = needScale(textLine);
        float x = 0;

        // A line that does not end in a newline was wrapped by width, so the spare width is spread
        // across its gaps. With displayW 300, lineWidth 280 and 11 characters, each gap gets 2px.
        float extra = isScale ? (displayW - lineWidth) / len : 0;
        float textLen;
        String trimmedLine = textLine.trim();


        // Centering applies only to a lone line with center on, and uses the trimmed text's width.
        if (lineIndex == 0 && data.size() == 1 && center){
            //注意：如果设置过bold,这里使用measureText测量的长度不对，使用StaticLayout.getDesiredWidth
            float textLineLen = StaticLayout.getDesiredWidth(trimmedLine, paint);

            x = (displayW - textLineLen) / 2;
        }

        for (int idx = 0; idx < textLine.length(); idx++) {
            char textChar = textLine.charAt(idx);
            String ch = String.valueOf(textChar);
            textLen = StaticLayout.getDesiredWidth(ch, paint);
            //对比index
            int ss = start + idx;
            // The span's bold and color are set only when its string equals this character. They
            // stay on the shared paint for later characters and draws, and in span mode the
            // playback highlight is not applied.
            if (spanData != null && ss < spanData.size()) {
                if (spanData.get(ss).getS().equals(String.valueOf(textLine.charAt(idx)))) {
                    paint.setFakeBoldText(spanData.get(ss).getBold());
                    paint.setColor(spanData.get(ss).getColor());
                }
            } else {
                if (line.getCharsData().get(idx).getIndex() == showPos) {
                    paint.setColor(highlightColor);
                } else {
                    paint.setColor(color);
                }
            }
            // On the last allowed line, once x reaches lineWidth, "..." is drawn instead of the
            // character.
            if (mMaximum == lineIndex + 1 && x >= lineWidth) {
                canvas.drawText("...", x, top, paint);
            } else {
                canvas.drawText(ch, x, top, paint);
            }

            // Each character advances by its own width plus the justification spacing.
            x += textLen + extra;
        }
    }

    private boolean needScale(String line) {
        if (line == null || line.length() == 0) {
            return false;
        }
        return line.charAt(line.length() - 1) != '\n';
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        isPrepare = true;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHighData != null) {
            // The height comes from the split text, with the minimum height as a floor; before any
            // split it falls back to textSize converted to px. It is passed as EXACTLY, so the
            // parent's height spec is ignored.
            displayH = Math.max(getMinimumHeight(), mHighData.getViewHeight());
        } else {
            displayH = JojoSizeUtils.sp2px(Math.max(getMinimumHeight(), textSize));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(displayH, MeasureSpec.EXACTLY));
    }

    public void setText(String text) {
        totalData = text;
        data = null;
        // postInvalidate lets this be called off the UI thread; clearing data forces a new split
        // on the next draw.
        postInvalidate();
    }

    public void setSpanText(List<SpanData> text) {
        spanData = text;
        totalData = "";
        // Spans line up with characters only if each span holds one character; otherwise the
        // equality check in drawText fails.
        for (SpanData spanData : text) {
            totalData += spanData.getS();
        }
        postInvalidate();
    }

    public void setLrcConfig(List<List<Double>> list) {
        this.list = list;
    }

    public void starLight(Music music) {
        this.music = music;
        if (mHandler == null) {
            mHandler = new Handler();
        }
        if (mRunnable == null) {
            mRunnable = new MyRunnable();
        }
        mHandler.postDelayed(mRunnable, 0);
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            light();
            // The runnable reposts itself every 50 ms until clear removes the handler's callbacks.
            mHandler.postDelayed(this, 50);
        }
    }


    private void light() {
        if (list == null) {
            return;
        }

        if (list.size() > 0) {
            if (music != null && music.isPlaying()) {
                for (int i = 0; i < list.size(); i++) {
                    long position = music.getPosition();
                    // An entry needs at least two values, a start other than -1, and a position
                    // strictly between start and end. If several entries match, the last one wins.
                    if (list.get(i).size() >1 && -1L != list.get(i).get(0).longValue() && list.get(i).get(0).longValue() < position && list.get(i).get(1).longValue() > position) {
                        lightText(i);
                    }
                }
            }
        }
    }

    private void lightText(int index) {
        // A redraw is requested only when the lit index changes. The redraw runs after this method
        // returns, so it sees the new showPos.
        if (index == showPos) {
            return;
        }
        postInvalidate();
        showPos = index;
    }

    public void clear() {
        if (data != null) {
            // Emptying data makes the next draw split the text again; showPos -1 removes the
            // highlight.
            data.clear();
        }
        showPos = -1;
        invalidate();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setMaxLine(int maxLine){
        mMaximum = maxLine;
        // Layout and a redraw are requested so the new line limit takes effect.
        requestLayout();
        invalidate();
    }
}
