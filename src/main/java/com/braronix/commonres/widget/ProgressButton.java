/*
 * Draws a circular progress ring with a centered label. init reads the XML attributes into fields
 * and derives the starting percent. onMeasure sizes the view and sets the circle center and
 * radius, which drawArc reads on every onDraw. Each progress change goes through setProgress,
 * which updates the percent, asks for a redraw and notifies the listener; showAnimation drives
 * setProgress from a ValueAnimator. The label shows the percent while the label text is empty, and
 * the text otherwise.
 */
package com.braronix.commonres.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.braronix.commonres.R;

public class ProgressButton extends View {

    /**
     * 标签文案
     */
    private String      mLabelText;
    /**
     * 标签文案字体大小
     */
    private float       mLabelTextSize;

    /**
     * 线条宽度
     */
    private float mStrokeWidth;
    /**
     * 起始角度
     */
    private int   mStartAngle  = 270;
    /**
     * 总弧度
     */
    private int   mSweepAngle  = 360;
    /**
     * 未填充的颜色
     */
    private int mNormalColor = 0xFFC8C8C8;
    /**
     * 填充的颜色
     */
    private int mProgressColor = 0xFF4FEAAC;
    /**
     * 线条间隔弧度角度
     */
    private float mTickSplitAngle = 5;
    /**
     * 线条宽度所占的角度
     */
    private float mBlockAngle     = 1;
    /**
     * 最大进度
     */
    private int   mMax         = 100;
    /**
     * 当前进度
     */
    private int   mProgress    = 0;
    /**
     * 动画时间
     */
    private int   mDuration = 500;

    private int mLabelTextColor = 0xFF333333;
    /**
     * 总刻度数
     */
    private int mTotalTickCount;
    /**
     * 是否显示标签文案
     */
    private boolean isShowLabel = true;
    /**
     * 是否百分比显示
     */
    private boolean isShowPercentText = true;
    /**
     * 是否旋转
     */
    private boolean isTurn            = false;
    /**
     * 圆中心坐标
     */
    private float   mCircleCenterX;
    private float   mCircleCenterY;
    /**
     * 半径
     */
    private float   mRadius;

    /**
     * 圆环外侧的间距
     */
    private float   mCirclePadding;

    /**
     * Progress as a truncated whole percent of mMax, set in init and setProgress; for example,
     * progress 1 of max 3 gives 33.
     */
    private int mProgressPercent;

    /**
     * Both paints are shared by every draw and reset at the start of each draw method, so settings
     * never carry over between the ring and the text.
     */
    private Paint     mPaint;
    private TextPaint mTextPaint;

    /**
     * Optional listener; when it is null, progress changes still redraw but notify no one.
     */
    private OnChangeListener mOnChangeListener;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Pixel defaults (12dp stroke, 30sp label, 10dp ring padding) are set first. The loop then
     * walks only the attributes actually present in the XML, so any attribute that is not set
     * keeps its default or its field initializer.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        DisplayMetrics metrics = getDisplayMetrics();
        mStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics);
        mLabelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, metrics);
        mCirclePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);
        int count = typedArray.getIndexCount();
        for (int index = 0; index < count; index++) {
            int attr = typedArray.getIndex(index);
            if (attr == R.styleable.CircleProgressView_cpvStrokeWidth) {
                mStrokeWidth = typedArray
                        .getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics));
            } else if (attr == R.styleable.CircleProgressView_cpvNormalColor) {
                mNormalColor = typedArray.getColor(attr, 0xFFC8C8C8);
            } else if (attr == R.styleable.CircleProgressView_cpvProgressColor) {
                mProgressColor = typedArray.getColor(attr, 0xFF4FEAAC);
            } else if (attr == R.styleable.CircleProgressView_cpvStartAngle) {
                mStartAngle = typedArray.getInt(attr, 270);
            } else if (attr == R.styleable.CircleProgressView_cpvSweepAngle) {
                mSweepAngle = typedArray.getInt(attr, 360);
            } else if (attr == R.styleable.CircleProgressView_cpvMax) {
                mMax = typedArray.getInt(attr, 100);
            } else if (attr == R.styleable.CircleProgressView_cpvProgress) {
                mProgress = typedArray.getInt(attr, 0);
            } else if (attr == R.styleable.CircleProgressView_cpvDuration) {
                mDuration = typedArray.getInt(attr, 500);
            } else if (attr == R.styleable.CircleProgressView_cpvLabelText) {
                mLabelText = typedArray.getString(attr);
            } else if (attr == R.styleable.CircleProgressView_cpvLabelTextSize) {
                mLabelTextSize = typedArray
                        .getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, metrics));
            } else if (attr == R.styleable.CircleProgressView_cpvLabelTextColor) {
                mLabelTextColor = typedArray.getColor(attr, 0xFF333333);
            } else if (attr == R.styleable.CircleProgressView_cpvShowLabel) {
                isShowLabel = typedArray.getBoolean(attr, true);
            } else if (attr == R.styleable.CircleProgressView_cpvCirclePadding) {
                mCirclePadding = typedArray
                        .getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics));
            } else if (attr == R.styleable.CircleProgressView_cpvTickSplitAngle) {
                // The tick and block angles are read as ints although they are stored in float
                // fields.
                mTickSplitAngle = typedArray.getInt(attr, 5);
            } else if (attr == R.styleable.CircleProgressView_cpvBlockAngle) {
                mBlockAngle = typedArray.getInt(attr, 1);
            } else if (attr == R.styleable.CircleProgressView_cpvTurn) {
                isTurn = typedArray.getBoolean(attr, false);
            }
        }

        // Giving a label text turns off the percent display; leaving it null or empty keeps the
        // percent.
        isShowPercentText = TextUtils.isEmpty(mLabelText);
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();

        // Same truncating formula as setProgress; for example, progress 25 with max 200 gives 12.
        mProgressPercent = (int) (mProgress * 100F / mMax);

        mPaint = new Paint();
        mTextPaint = new TextPaint();
        // Sweep divided by the angle one tick and its gap take; for example, 360 / (5 + 1) gives
        // 60.
        mTotalTickCount = (int) (mSweepAngle / (mTickSplitAngle + mBlockAngle));
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    /**
     * Both dimensions fall back to 200dp, so without exact sizes the view is square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getDisplayMetrics());
        int finalWidth = measureHandler(widthMeasureSpec, defaultWidth);
        int finalHeight = measureHandler(heightMeasureSpec, defaultWidth);
        // The center sits midway inside the padded area on each axis.
        mCircleCenterX = (getPaddingLeft() + finalWidth - getPaddingRight()) / 2F;
        mCircleCenterY = (getPaddingTop() + finalHeight - getPaddingBottom()) / 2F;
        // The radius is based on the width only: subtract the larger padding sum, then the stroke
        // so that the half-stroke on each side stays inside, halve, and subtract the ring padding.
        // For example, width 600, no padding, stroke 36 and ring padding 30 give (600 - 36) / 2 -
        // 30 = 252.
        mRadius = (finalWidth - Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom())
                - mStrokeWidth) / 2F - mCirclePadding;
        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * EXACTLY takes the spec size and AT_MOST caps the default at it; for example, default 600
     * with AT_MOST 400 gives 400. UNSPECIFIED keeps the default.
     */
    private int measureHandler(int measureSpec, int defaultValue) {
        int result = defaultValue;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {//wrap_content
            result = Math.min(defaultValue, specSize);
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is drawn first so the label paints on top of it.
        drawArc(canvas);
        drawText(canvas);
    }

    /**
     * 绘制按钮进度
     * @param canvas 画布
     */
    private void drawArc(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setShader(null);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // The background track covers the full sweep; the progress arc is drawn over it in the
        // progress color.
        mPaint.setColor(mNormalColor);

        // The bounds are a square of side 2 * radius centered on the measured center.
        float diameter = 2 * mRadius;
        RectF rectF = new RectF(mCircleCenterX - mRadius, mCircleCenterY - mRadius, mCircleCenterX - mRadius
                + diameter, mCircleCenterY - mRadius + diameter);

        canvas.drawArc(rectF, mStartAngle, mSweepAngle, false, mPaint);
        //绘制进度
        mPaint.setColor(mProgressColor);
        // In turn mode the arc begins where the normal arc would end and runs the same length. For
        // example, start 270, sweep 360 and ratio 0.25 give an arc from 360 across 90 degrees.
        if (isTurn) {
            canvas.drawArc(rectF, mStartAngle + mSweepAngle * getRatio(), mSweepAngle * getRatio(), false, mPaint);
        } else {
            // The normal arc grows from the start angle in proportion to progress / max.
            canvas.drawArc(rectF, mStartAngle, mSweepAngle * getRatio(), false, mPaint);
        }
    }

    /**
     * 绘制标签文字
     * @param canvas 画布
     */
    private void drawText(Canvas canvas) {
        // When the label is hidden, only the ring is drawn.
        if (!isShowLabel) {
            return;
        }
        mTextPaint.reset();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextSize(mLabelTextSize);
        mTextPaint.setColor(mLabelTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // The full font box, from top to bottom, is used as the text height.
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float baseY = (getHeight() - textHeight) / 2;
        // The baseline is placed so that the font box is centered vertically. For example, height
        // 600, top -28 and bottom 8 give a text height of 36, baseY 282 and a baseline at 310, so
        // the box spans 282 to 318 around the middle at 300.
        float top = getHeight() - fontMetrics.bottom - baseY;//控件高度 - ((控件高度 - 字体高度) / 2)

        if (isShowPercentText) {
            // With CENTER alignment, x is the horizontal middle of the view.
            canvas.drawText(mProgressPercent + "%", getWidth() / 2, top, mTextPaint);
        } else if (!TextUtils.isEmpty(mLabelText)) {
            canvas.drawText(mLabelText, getWidth() / 2, top, mTextPaint);
        }
    }

    /**
     * 显示追加进度动画
     * @param appendProgress
     */
    public void showAppendAnimation(int appendProgress) {
        // The argument is the end value; the animation runs from the current mProgress to it.
        showAnimation(mProgress, appendProgress, mDuration);
    }

    public void showAnimation(int endProgress){
        showAnimation(endProgress,mDuration);
    }

    public void showAnimation(int endProgress,int duration) {
        // Starts from 0, so the ring refills from empty.
        showAnimation(0, endProgress,duration);
    }

    /**
     * 显示进度值变化动画
     * @param startProgress
     * @param endProgress
     * @param duration
     */
    public void showAnimation(int startProgress, int endProgress, int duration) {
        showAnimation(startProgress, endProgress, duration, null);
    }

    /**
     * 显示进度值变化动画
     * @param start
     * @param end
     * @param duration
     * @param animatorListener
     */
    public void showAnimation(int start, int end, int duration, Animator.AnimatorListener animatorListener) {
        // The duration becomes the default for later calls that pass no duration. mProgress is set
        // without a redraw or a percent update, so the first animator frame is what applies the
        // value on screen.
        mDuration = duration;
        mProgress = start;
        // Each call creates and starts its own animator.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame goes through setProgress, so the listener fires once per animated
                // step.
                setProgress((int)animation.getAnimatedValue());
            }
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    /**
     * Float division keeps the fraction; for example, 30 / 120 gives 0.25.
     */
    private float getRatio() {
        return mProgress * 1F / mMax;
    }

    /**
     * The new max takes effect in the ring on redraw, while mProgressPercent keeps its old value
     * until the next setProgress.
     */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(int progress) {
        mProgress = progress;
        mProgressPercent = (int) (progress * 100F / mMax);
        invalidate();
        // Called on every progress change, including each animation frame, with both values
        // widened to float.
        if (mOnChangeListener != null) {
            mOnChangeListener.onProgressChanged(mProgress, mMax);
        }
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        mProgressColor = progressColor;
        invalidate();
    }

    public void setProgressColorResource(int colorResource) {
        setProgressColor(getResources().getColor(colorResource));
    }

    public void setTurn(boolean turn) {
        isTurn = turn;
        invalidate();
    }

    public int getStartAngle() {
        return mStartAngle;
    }

    public int getSweepAngle() {
        return mSweepAngle;
    }

    public float getCircleCenterX() {
        return mCircleCenterX;
    }

    public float getCircleCenterY() {
        return mCircleCenterY;
    }

    public float getRadius() {
        return mRadius;
    }

    public int getMax() {
        return mMax;
    }

    public int getProgress() {
        return mProgress;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public void setLabelText(String labelText) {
        this.mLabelText = labelText;
        // Setting null or empty text switches the label back to the percent.
        isShowPercentText = TextUtils.isEmpty(labelText);
        invalidate();
    }

    public int getProgressPercent() {
        return mProgressPercent;
    }

    /**
     * Returns the same choice drawText makes, but ignores whether the label is shown.
     */
    public String getText(){
        if(isShowPercentText){
            return mProgressPercent+"%";
        }else{
            return mLabelText;
        }
    }

    public int getLabelTextColor() {
        return mLabelTextColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.mLabelTextColor = labelTextColor;
        invalidate();
    }

    public void setLabelTextColorResource(int colorResource) {
        setLabelTextColor(getResources().getColor(colorResource));
    }

    public void setLabelTextSize(float sp) {
        setLabelTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Converts size from the given unit using display metrics, and redraws only when the pixel
     * value actually changes.
     */
    public void setLabelTextSize(int unit, float size) {
        float newValue = TypedValue.applyDimension(unit, size, getDisplayMetrics());
        if (this.mLabelTextSize != newValue) {
            this.mLabelTextSize = newValue;
            invalidate();
        }
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

    /**
     * Receives the progress and the max as floats on each setProgress.
     */
    public interface OnChangeListener {
        void onProgressChanged(float currentProgress, float maxProgress);
    }

}
