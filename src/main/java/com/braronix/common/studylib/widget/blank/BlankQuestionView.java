/*
 * Shows a fill-in-the-blank question and collects the answer to each blank. setData turns the
 * question into a list of text, blank and hold words, and updateText renders them as one span
 * string; the unfilled part of a blank and every hold word are transparent, so they keep their
 * width in the layout. After each layout pass, onMeasure computes each blank's padded rectangles,
 * one per line it covers; onDraw uses them for underlines and the pencil, and onTouchEvent uses
 * them for hit-testing. setAnswerText fills the blank at the cursor, moves the cursor to an
 * unanswered blank and tells the listener once every blank is answered; touching a blank moves the
 * cursor there and passes it an answer id of -1 and a null answer. setData must run before
 * anything else has content, and showResult takes effect only after all blanks are answered.
 */
package com.braronix.common.studylib.widget.blank;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.mvp.model.bean.Play2ConfigInfo;
import com.braronix.common.studylib.widget.IActiveQuestionView;

import java.util.ArrayList;
import java.util.List;

public class BlankQuestionView extends AppCompatTextView implements IActiveQuestionView<Play2ConfigInfo.QuestionInfo> {

    /**
     * Colours for a blank's typed text: right or wrong once results are shown, the default colour
     * before that.
     */
    private int textWrongColor;
    private int textRightColor;
    private int textDefaultColor;
    /**
     * Used only for the underlines beneath blanks.
     */
    private Paint paint = new Paint();
    /**
     * Counts blanks only, not all words; -1 once every blank is answered, which makes getBlankWord
     * return null, so no pencil is drawn and setAnswerText does nothing.
     */
    private int currentPosition = 0;
    private OnViewListener listener;
    private boolean isShowResult;
    private List<IWord> words = null;
    private int pencilSpacing = 0;
    private ObjectAnimator animator;
    /**
     * Driven between 0 and pencilSpacing by the animator through setPencilTranslateOffset; it
     * shifts the pencil left and down by the same amount.
     */
    private int pencilTranslateOffset = 0;
    /**
     * Added on every side of each blank rectangle, which enlarges the touch target and lowers the
     * underline.
     */
    private int blankRectPadding = 0;
    private int lineHeight;

    public BlankQuestionView(Context context) {
        super(context);
        init();
    }

    public BlankQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlankQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this; the sizes are converted from dp to pixels.
     */
    private void init() {
        textWrongColor = Color.parseColor("#FF7870");
        textRightColor = Color.parseColor("#14C682");
        textDefaultColor = Color.parseColor("#5D4404");
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#684D03"));
        setTextColor(textDefaultColor);
        lineHeight = ConvertUtils.dp2px(2);
        pencilSpacing = ConvertUtils.dp2px(4);
        blankRectPadding = ConvertUtils.dp2px(4);
    }

    /**
     * Resets the cursor to the first blank and hides results; requestLayout makes onMeasure
     * recompute the blank rectangles for the new text.
     */
    @Override
    public void setData(Play2ConfigInfo.QuestionInfo data) {
        words = BlankUtils.makeWordList(data);
        currentPosition = 0;
        isShowResult = false;
        updateText();
        requestLayout();
    }

    private void updateText() {
        if (words == null || words.isEmpty()) return;
        SpanUtils spanUtils = SpanUtils.with(this);
        for (IWord word : words) {
            if (word instanceof TextWord) {
                spanUtils.append(word.getShownWord());
            } else if (word instanceof BlankWord) {
                BlankWord blankWord = (BlankWord) word;
                // A blank's shown word is split at its real length. For example, a shown word
                // "cat" followed by three spaces, with real length 3, appends a coloured "cat" and
                // then three transparent spaces.
                int shownWordRealLength = blankWord.getShownWordRealLength();
                String blankAnswer = word.getShownWord().substring(0, shownWordRealLength);
                if (!StringUtils.isEmpty(blankAnswer)) {
                    spanUtils.append(blankAnswer);
                    if (isShowResult) {
                        spanUtils.setForegroundColor(blankWord.isCorrect() ? textRightColor : textWrongColor);
                    } else {
                        spanUtils.setForegroundColor(textDefaultColor);
                    }
                }

                String blankPlaceHolder = word.getShownWord().substring(shownWordRealLength);
                if (!StringUtils.isEmpty(blankPlaceHolder)) {
                    spanUtils.append(blankPlaceHolder).setForegroundColor(Color.TRANSPARENT);
                }
            } else if (word instanceof HoldWord) {
                // Hold words take up space but are invisible.
                spanUtils.append(word.getShownWord()).setForegroundColor(Color.TRANSPARENT);
            }
        }

        // Builds the spanned text and applies it to this view.
        spanUtils.create();
    }

    /**
     * Writes into the blank at the cursor and does nothing when the cursor is -1 or past the last
     * blank. Only an answer that is not blank after trimming advances the cursor, so clearing an
     * answer keeps the cursor on the same blank. When advancing completes the question, the
     * listener is told before the text is rebuilt.
     */
    public void setAnswerText(int answerId, String answer) {
        BlankWord blankWord = getBlankWord(currentPosition);
        if (blankWord == null) return;
        blankWord.setAnswerId(answerId);
        blankWord.setAnswerWord(answer);
        if (!StringUtils.isTrimEmpty(answer)) {
            moveCursorToNext();
        }

        updateText();
    }

    private void moveCursorToNext() {
        // When every blank is answered, the listener receives correct() and the answer ids, and
        // the cursor becomes -1.
        if (isCompleted()) {
            currentPosition = -1;
            if (listener != null) {
                listener.onCompleted(correct(), getAnswers());
            }
            return;
        }

        int blankSize = getBlankSize();

        // The scan always starts at blank 0, not after the current blank. For example, with three
        // blanks and blank 0 still empty, answering blank 2 moves the cursor back to 0. The reset
        // to -1 at the last index restarts the scan; because the question is not complete, an
        // unanswered blank exists and the loop stops there.
        for (int index = 0; index < blankSize; index++) {
            BlankWord blankWord = getBlankWord(index);
            if (blankWord != null && !blankWord.isAnswered()) {
                //找到位置
                currentPosition = index;
                break;
            } else {
                if (index == blankSize - 1) {
                    index = -1;
                }
            }
        }
    }

    /**
     * Returns -1 when there are no words but 0 when there are words and no blanks.
     */
    private int getBlankSize() {
        if (words == null || words.isEmpty()) return -1;
        int index = 0;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                index++;
            }
        }
        return index;
    }

    private void createAnim() {
        cancelAnim();
        // The animator finds setPencilTranslateOffset from this property name, so renaming that
        // setter stops the animation. The value goes 0 to pencilSpacing and back, 350 ms each way,
        // forever; cancelling first keeps a re-attach from leaving two animators running.
        animator = ObjectAnimator.ofInt(this, "pencilTranslateOffset", new int[]{0, pencilSpacing});
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    private void cancelAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        final CharSequence textV2 = text;
        super.setText(textV2, type);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Works only while results are hidden, and only on finger down. A hit passes the blank an
        // empty answer, which does not advance the cursor, then tells the listener the question is
        // incomplete and a blank was selected. Returning true consumes every touch event.
        if (!isShowResult && event.getAction() == MotionEvent.ACTION_DOWN) {
            int choosePosition = handleBlankPosition(event.getX(), event.getY());
            if (choosePosition != -1) {
                currentPosition = choosePosition;
                setAnswerText(-1, null);
                if (listener != null) {
                    listener.onUnCompleted();
                    listener.onSelect();
                }
            }
        }
        return true;
    }

    /**
     * 根据触摸坐标找到所点中的填空位置，没有点中返回-1
     */
    private int handleBlankPosition(float x, float y) {
        if (words == null || words.isEmpty()) return -1;
        int blankIndex = 0;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                List<RectF> rects = ((BlankWord) word).getBounds();
                // A blank that wraps has one rectangle per line, and a hit in any of them selects
                // it. blankIndex counts blanks only, matching the cursor's numbering.
                for (RectF rect : rects) {
                    if (rect.contains(x, y)) {
                        return blankIndex;
                    }
                }
                blankIndex++;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // stringStart is each word's character offset in the laid-out text, summed from getLength
        // of every earlier word. The rectangles line up only if getLength matches what updateText
        // appended for that word. With no words, the old bounds stay as they were.
        if (words == null || words.isEmpty()) return;
        //参与span计算的索引下标
        int stringStart = 0;
        for (IWord word : words) {
            if (!(word instanceof BlankWord)) {
                stringStart += word.getLength();
                continue;
            }
            BlankWord blankWord = (BlankWord) word;
            measureWordRect(blankWord, stringStart);
            stringStart += word.getLength();
        }
    }

    /**
     * position counts blanks only; a negative position or one past the last blank gives null.
     */
    private BlankWord getBlankWord(int position) {
        if (position < 0) return null;
        if (words == null || words.isEmpty()) return null;
        int blankIndex = 0;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                if (blankIndex == position) {
                    return (BlankWord) word;
                }
                blankIndex++;
            }
        }
        return null;
    }

    private void measureWordRect(BlankWord blankWord, int stringStart) {
        Rect rectInit;
        int stringEnd = stringStart + blankWord.getLength();
        //重置
        List<RectF> bounds = blankWord.getBounds();
        bounds.clear();
        Layout layout = getLayout();
        //开始位置所在的行
        int lineStart = layout.getLineForOffset(stringStart);

        //结束位置所在的行
        int lineEnd = layout.getLineForOffset(stringEnd);
        // For a wrapped blank, the first line runs from the blank's start to the right edge of
        // that line's last character. The last line runs from the line's left bound to the blank's
        // end, and middle lines keep the full line bounds.
        if (lineStart != lineEnd) {
            // 横跨多行
            for (int lineIndex = lineStart; lineIndex <= lineEnd; lineIndex++) {
                rectInit = new Rect();
                //获取行的基线
                int lineHeightInit = layout.getLineBounds(lineIndex, rectInit);
                if (lineIndex == lineStart) {
                    int lineStartOffset = (int) layout.getPrimaryHorizontal(stringStart);
                    rectInit.left = lineStartOffset;

                    int lineEndIndex = layout.getLineEnd(lineIndex);
                    CharSequence lineEndChar = layout.getText().subSequence(lineEndIndex - 1, lineEndIndex);
                    int endCharOffset = (int) layout.getPrimaryHorizontal(lineEndIndex - 1);
                    rectInit.right = (int) (endCharOffset + getPaint().measureText(lineEndChar.toString()));
                } else if (lineIndex == lineEnd) {
                    int endOffset = (int) layout.getPrimaryHorizontal(stringEnd);
                    rectInit.right = endOffset;
                }

                // getLineBounds returns the line's baseline; adding the font descent puts the
                // bottom below the glyphs, which is where drawLine starts the underline.
                rectInit.bottom = (int) (lineHeightInit + layout.getPaint().getFontMetrics().descent);

                //加上上下左右的padding，有一定空白
                rectInit.top = rectInit.top - blankRectPadding;
                rectInit.left = rectInit.left - blankRectPadding;
                rectInit.right = rectInit.right + blankRectPadding;
                rectInit.bottom = rectInit.bottom + blankRectPadding;
                bounds.add(new RectF(rectInit));
            }
        } else {
            // 没有横切行
            // 正好在一行上
            rectInit = new Rect();
            //获取行的基线
            int lineHeightInit = layout.getLineBounds(lineStart, rectInit);
            // Single line, for example: a start at x = 100 and an end at x = 160 give a rectangle
            // from 100 - padding to 160 + padding.
            int startOffset = (int) layout.getPrimaryHorizontal(stringStart);
            int endOffset = (int) layout.getPrimaryHorizontal(stringEnd);
            rectInit.left = startOffset;
            rectInit.right = endOffset;
            rectInit.bottom = (int) (lineHeightInit + layout.getPaint().getFontMetrics().descent);

            //加上上下左右的padding，有一定空白
            rectInit.top = rectInit.top - blankRectPadding;
            rectInit.left = rectInit.left - blankRectPadding;
            rectInit.right = rectInit.right + blankRectPadding;
            rectInit.bottom = rectInit.bottom + blankRectPadding;
            bounds.add(new RectF(rectInit));
        }

        //从最后一个字的bounds计算右下标
        int lastWordInWordStart = stringStart + blankWord.getWord().length();
        int lastWordInWordEnd = lastWordInWordStart - 1;
        int lastWordLine = layout.getLineForOffset(lastWordInWordEnd);
        Rect lastWordRect = new Rect();
        layout.getLineBounds(lastWordLine, lastWordRect);
        CharSequence lastWord = layout.getText().subSequence(lastWordInWordEnd, lastWordInWordStart);
        int lastWordLeft = (int) layout.getPrimaryHorizontal(lastWordInWordEnd);
        int lastWordRight = (int) (lastWordLeft + getPaint().measureText(lastWord.toString()));
        RectF lastWordRectF = new RectF();
        lastWordRectF.set(lastWordLeft, lastWordRect.top, lastWordRight, lastWordRect.bottom);
        blankWord.setWordEndBound(lastWordRectF);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pencil animates only while the view is attached; detaching cancels it.
        createAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制底部的线，放在最下面，防止遮挡字符串
        drawLine(canvas);

        // The text is drawn over the underlines, and the pencil last, on top of both.
        super.onDraw(canvas);

        drawPencil(canvas);
    }

    private void drawLine(Canvas canvas) {
        if (words == null || words.isEmpty()) return;
        for (IWord word : words) {
            if (!(word instanceof BlankWord)) continue;
            BlankWord blankWord = (BlankWord) word;
            List<RectF> rects = blankWord.getBounds();
            for (RectF rect : rects) {
                // A bar lineHeight thick, starting at the padded bottom of each rectangle.
                canvas.drawRect(rect.left, rect.bottom, rect.right, rect.bottom + lineHeight, paint);
            }
            if (isShowResult) {
                Drawable iconDrawable = null;
                // Only incorrect blanks get an icon, placed right of the last character of the
                // word and raised 3 dp.
                if (!blankWord.isCorrect()) {
                    iconDrawable = getResources().getDrawable(R.drawable.common_ic_blank_wrong);
                }
                if (iconDrawable != null) {
                    int iconLeft = (int) blankWord.getWordEndBound().right;
                    int iconTop = (int) blankWord.getWordEndBound().top - ConvertUtils.dp2px(3);
                    iconDrawable.setBounds(iconLeft, iconTop, iconLeft + iconDrawable.getIntrinsicWidth(), iconTop + iconDrawable.getIntrinsicHeight());
                    iconDrawable.draw(canvas);
                }
            }
        }
    }

    private void drawPencil(Canvas canvas) {
        BlankWord blankWord = getBlankWord(currentPosition);
        if (blankWord == null || blankWord.getBounds() == null || blankWord.getBounds().isEmpty()) return;
        // The pencil is anchored to the blank's first rectangle, inset pencilSpacing from its left
        // and above its bottom.
        RectF rectF = blankWord.getBounds().get(0);

        Drawable drawable = getResources().getDrawable(R.drawable.common_ic_blank_pencil);
        int startX = (int) (rectF.left + pencilSpacing);
        int startY = (int) (rectF.bottom - drawable.getIntrinsicHeight() - pencilSpacing);
        int halfW = drawable.getIntrinsicWidth() >> 1;
        int halfH = drawable.getIntrinsicHeight() >> 1;

        canvas.save();
        // Translating to the pencil's centre and drawing it centred there lets the offset move it
        // left and down together; at the peak offset it sits pencilSpacing further left and lower.
        canvas.translate(startX + halfW - pencilTranslateOffset, startY + halfH + pencilTranslateOffset);
        drawable.setBounds(-halfW, -halfH, halfW, halfH);
        drawable.draw(canvas);
        canvas.restore();
    }

    public void setPencilTranslateOffset(int pencilTranslateOffset) {
        this.pencilTranslateOffset = pencilTranslateOffset;
        // postInvalidate requests a redraw from whichever thread the animator calls on.
        postInvalidate();
    }

    @Override
    public boolean isCompleted() {
        // False with no words, but true when the words contain no blanks.
        if (words == null || words.isEmpty()) return false;
        for (IWord word : words) {
            if (word instanceof BlankWord && !((BlankWord) word).isAnswered()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setOnViewListener(OnViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void showResult() {
        // Ignored until every blank is answered; then the text is recoloured and the view relaid
        // out.
        if (!isCompleted()) return;
        isShowResult = true;
        updateText();
        requestLayout();
    }

    @Override
    public int correct() {
        // Returns 1 only when every blank is correct. It returns 0 when there are no words and 1
        // when the words contain no blanks.
        if (words == null || words.isEmpty()) return 0;
        for (IWord word : words) {
            if (word instanceof BlankWord && !((BlankWord) word).isCorrect()) {
                return 0;
            }
        }

        return 1;
    }

    @Override
    public List<Integer> getAnswers() {
        // One id per blank, in blank order; a blank last cleared by touch carries -1.
        List<Integer> answers = new ArrayList<>();
        if (words == null || words.isEmpty()) return answers;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                answers.add(((BlankWord) word).getAnswerId());
            }
        }
        return answers;
    }
}
