/*
 * Renders a fill-in-the-blank question as styled text and draws an underline under each blank. It
 * also draws a bobbing pencil on the current blank and, once results are shown, a right or wrong
 * icon after each blank. setData builds the word list, and updateText turns it into spans.
 * onMeasure turns the resulting layout into per-blank hit rectangles and an end box, which onDraw
 * and onTouchEvent then read. Blanks are addressed by their index among blank words only, an index
 * that currentPosition, getBlankWord and handleBlankPosition share. Filling the last blank
 * triggers correct(), which stores per-blank results that showResult and drawLine read later.
 */
package com.braronix.library_component_study.ui.widget.blank;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.model.QuestionInfo;
import com.braronix.common.studylib.widget.IActiveQuestionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 填空题视图：绘制空位下划线、作答结果图标和当前空位的铅笔动画
 */
public class BlankQuestionView extends AppCompatTextView implements IActiveQuestionView<QuestionInfo> {
    /**
     * Drives pencilTranslateOffset by reflection through setPencilTranslateOffset, so renaming
     * that setter would silently stop the pencil animation.
     */
    private ObjectAnimator animator;
    private Paint paint = new Paint();
    /**
     * Index among blank words only, not among all words. It becomes -1 once every blank is
     * answered, which hides the pencil.
     */
    private int currentPosition = 0;
    private List<IWord> words = null;
    private boolean isShowResult;
    private int textWrongColor;
    private int textRightColor;
    private int textDefaultColor;
    private int textAnswerColor;
    private int originalColor;
    /**
     * -1 means no custom input colour was set, so typed answers fall back to textAnswerColor.
     */
    private int inputTextColor = -1;

    /**
     * Used both as the pencil's inset inside the blank and as the largest animated shift; set to
     * 4dp in init.
     */
    private int pencilSpacing = 0;
    private int pencilTranslateOffset = 0;
    private int blankRectPadding = 0;
    /**
     * Underline thickness, 1.5dp.
     */
    private int lineHeight;
    private OnViewListener listener;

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

    private void init() {
        textWrongColor = Color.parseColor("#FF6B6B");
        textRightColor = Color.parseColor("#5AC849");
        textDefaultColor = Color.parseColor("#5D4404");
        textAnswerColor = Color.parseColor("#FF9500");
        originalColor = Color.parseColor("#ACB2BB");
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#684D03"));
        setTextColor(textDefaultColor);
        lineHeight = ConvertUtils.dp2px(1.5f);
        pencilSpacing = ConvertUtils.dp2px(4);
        blankRectPadding = ConvertUtils.dp2px(4);
    }

    @Override
    public void setData(QuestionInfo data) {
        // Resets the cursor to the first blank and hides results, since a new question starts
        // unanswered.
        words = BlankUtils.makeWordList(data, 0);
        currentPosition = 0;
        isShowResult = false;
        updateText();
        requestLayout();
    }

    /**
     * 外部可以配置输入文字的颜色
     */
    public void setInputTextColor(String colorString){
        this.inputTextColor = Color.parseColor(colorString);
    }

    /**
     * Unlike setData, keeps currentPosition and isShowResult as they are.
     */
    public void setDataWithLength(QuestionInfo data,int length) {
        words = BlankUtils.makeWordList(data, length);
        updateText();
        requestLayout();
    }

    public void setTextDefaultColor(int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
        this.setTextColor(textDefaultColor);
    }

    public void setPaintColor(int color) {
        this.paint.setColor(color);
    }

    private void updateText() {
        if (words == null || words.isEmpty()) return;

        // Spans are rebuilt from scratch on each call, and SpanUtils.with(this).create() puts the
        // result straight into this view.
        SpanUtils spanUtils = SpanUtils.with(this);
        for (IWord word : words) {
            if (word instanceof TextWord) {
                spanUtils.append(word.getShownWord());
            } else if (word instanceof BlankWord) {
                BlankWord blankWord = (BlankWord) word;
                // Only the first getShownWordRealLength characters are visible answer text. The
                // rest of the shown word is painted transparent so the blank keeps its full width
                // in the layout.
                int blankLength = blankWord.getShownWordRealLength();
                String answer = word.getShownWord().substring(0, blankLength);
                if (!StringUtils.isEmpty(answer)) {
                    spanUtils.append(answer).setBold();
                    // 处理字色
                    if (blankWord.getTextType() == 1) {
                        spanUtils.setForegroundColor(originalColor);
                    } else {
                        // Before results are shown, every typed answer uses the input colour.
                        // After that, it is green or red by the isCorrect value an earlier
                        // correct() call set.
                        if (isShowResult) {
                            int color = textAnswerColor;
                            if (blankWord.isCorrect) {
                                color = textRightColor;
                            } else {
                                color = textWrongColor;
                            }
                            spanUtils.setForegroundColor(color);
                        } else {
                            int textColor = textAnswerColor;
                            if (inputTextColor != -1){
                                textColor = inputTextColor;
                            }
                            spanUtils.setForegroundColor(textColor);
                        }
                    }
                }

                String surplus = word.getShownWord().substring(blankLength);
                if (!StringUtils.isEmpty(surplus)) {
                    spanUtils.append(surplus).setForegroundColor(Color.TRANSPARENT);
                }
            } else if (word instanceof HoldWord) {
                // Hold words take up space but stay invisible.
                spanUtils.append(word.getShownWord()).setForegroundColor(Color.TRANSPARENT);
            }
        }
        spanUtils.create();
    }

    /**
     * Fills the blank at currentPosition. A null or blank answer, as used to clear a tapped blank,
     * leaves the cursor where it is; any other answer moves it on.
     */
    public void setAnswerText(int answerId, String answerText, int textType) {
        BlankWord blankWord = getBlankWord(currentPosition);
        if (blankWord == null) return;
        blankWord.setAnswerId(answerId);
        blankWord.setAnswerWord(answerText);
        blankWord.setTextType(textType);

        if (!StringUtils.isTrimEmpty(answerText)) {
            moveCursorToNext();
        }
        updateText();
    }

    /**
     * When every blank is answered, sets currentPosition to -1 and reports the score and answers.
     * Otherwise it picks the lowest-index unanswered blank: for blanks answered as yes, no, yes,
     * the cursor goes to 1. Setting i to -1 at the last index restarts the scan from 0.
     */
    public void moveCursorToNext() {
        final boolean completed = isCompleted();
        if (completed) {
            currentPosition = -1;
            if (listener != null) {
                listener.onCompleted(this.correct(), getAnswers());
            }
            return;
        }

        final int blankCount = getBlankSize();
        for (int i = 0; i < blankCount; i++) {
            BlankWord blankWord = getBlankWord(i);
            if (blankWord != null) {
                if (!blankWord.isAnswered()) {
                    currentPosition = i;
                    break;
                }
            }

            if (i == (blankCount - 1)) {
                i = -1;
            }
        }
    }

    /**
     * 获取空位个数
     */
    private int getBlankSize() {
        // Returns -1 rather than 0 when there are no words, so the loop in moveCursorToNext does
        // not run.
        if (words == null || words.isEmpty()) {
            return -1;
        }
        int size = 0;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                size++;
            }
        }
        return size;
    }


    private void createAnim() {
        // Cancels any earlier animator so reattaching never runs two at once.
        cancelAnim();
        // The offset swings from 0 to pencilSpacing and back every 350ms, forever, until
        // cancelAnim.
        animator = ObjectAnimator.ofInt(this, "pencilTranslateOffset", 0, pencilSpacing);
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
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once results are shown, taps are ignored; the method still returns true, consuming every
        // event.
        if (!isShowResult) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int position = handleBlankPosition(event.getX(), event.getY());
                if (position != -1) {
                    currentPosition = position;
                    // Tapping a blank makes it current and clears its answer, so the listener is
                    // told the question is no longer complete.
                    setAnswerText(-1, null, 0);
                    if (listener != null) {
                        listener.onUnCompleted();
                        listener.onSelect();
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns the index, counting blank words only, of the blank whose padded rectangle contains
     * the point, or -1. The rectangles come from the last onMeasure.
     */
    private int handleBlankPosition(float x, float y) {
        if (words == null || words.isEmpty()) return -1;

        int tempPos = 0;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                List<RectF> bounds = ((BlankWord) word).getBounds();
                for (RectF bound : bounds) {
                    if (bound.contains(x, y)) return tempPos;
                }
                tempPos++;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first so that getLayout() reflects the current text before offsets are mapped
        // to rectangles.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算各空位的区域
        if (words == null || words.isEmpty()) return;
        // Character offset into the full text. It is advanced by every word's length so each
        // blank's start offset lines up with the built spans.
        int position = 0;
        for (IWord word : words) {
            if (!(word instanceof BlankWord)) {
                position += word.getLength();
            } else {
                measureWordRect((BlankWord) word, position);
                position += word.getLength();
            }

        }
    }

    /**
     * 获取position位置的空位
     */
    private BlankWord getBlankWord(int position) {
        if (position < 0) {
            return null;
        }

        if (words == null || words.isEmpty()) {
            return null;
        }

        int tempIndex = 0;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                if (tempIndex == position) {
                    return (BlankWord) word;
                }
                tempIndex++;
            }
        }
        return null;
    }

    /**
     * Fills the blank's hit rectangles, one per line it spans and each padded by blankRectPadding.
     * It also sets the blank's end box for the result icon.
     */
    private void measureWordRect(BlankWord blankWord, int position) {
        int startOffset = position;
        int endOffset = position + blankWord.getLength();
        List<RectF> bounds = blankWord.getBounds();
        bounds.clear();
        Layout layout = getLayout();
        int startLine = layout.getLineForOffset(startOffset);
        int endLine = layout.getLineForOffset(endOffset);
        // On a wrapped blank, the first line runs from the blank's start to the right edge of that
        // line's last character. Middle lines span the full layout width, and the last line ends
        // at endOffset.
        if (startLine != endLine) {
            for (int line = startLine; line <= endLine; line++) {
                Rect rect = new Rect();
                int baseline = layout.getLineBounds(line, rect);
                if (line == startLine) {
                    int left = (int) layout.getPrimaryHorizontal(startOffset);
                    rect.left = left;
                    int end = layout.getLineEnd(line);
                    CharSequence subChar = layout.getText().subSequence(end - 1, end);
                    int right = (int) (layout.getPrimaryHorizontal(end - 1) + getPaint().measureText(subChar.toString()));
                    rect.right = right;
                } else if (line == endLine) {
                    int right = (int) layout.getPrimaryHorizontal(endOffset);
                    rect.right = right;
                }
                if (line < endLine) {
                    rect.right = layout.getWidth();
                }

                // The bottom is moved down from the baseline by the font descent so the rectangle
                // covers descenders.
                rect.bottom = (int) (baseline + layout.getPaint().getFontMetrics().descent);
                // 加边距
                rect.top = rect.top - blankRectPadding;
                rect.left = rect.left - blankRectPadding;
                rect.right = rect.right + blankRectPadding;
                rect.bottom = rect.bottom + blankRectPadding;

                bounds.add(new RectF(rect));
            }
        } else {
            Rect rect = new Rect();
            int baseline = layout.getLineBounds(startLine, rect);
            int left = (int) layout.getPrimaryHorizontal(startOffset);
            int right = (int) layout.getPrimaryHorizontal(endOffset);
            rect.left = left;
            rect.right = right;
            rect.bottom = (int) (baseline + layout.getPaint().getFontMetrics().descent);
            // 加边距
            rect.top = rect.top - blankRectPadding;
            rect.left = rect.left - blankRectPadding;
            rect.right = rect.right + blankRectPadding;
            rect.bottom = rect.bottom + blankRectPadding;
            bounds.add(new RectF(rect));
        }

        // Uses the word's length rather than getLength, and clamps to the text length so the last
        // character looked up exists even at the end of the text.
        endOffset = position + blankWord.getWord().length();
        Rect endRect = new Rect();
        layout.getLineBounds(layout.getLineForOffset(endOffset - 1), endRect);
        int offset2 = (endOffset >= layout.getText().length()) ? layout.getText().length() : endOffset;
        CharSequence subChar = layout.getText().subSequence(offset2 - 1, offset2);
        float endLeft = (int) layout.getPrimaryHorizontal(offset2 - 1);
        int endRight = (int) (endLeft + getPaint().measureText(subChar.toString()));
        RectF endBound = new RectF();
        // Box of the blank's last character; drawLine places the result icon just to its right,
        // 3dp above its top.
        endBound.set(endLeft, endRect.top, endRight, endRect.bottom);
        blankWord.setWordEndBound(endBound);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Underlines go first so the text paints over them, and the pencil goes last so it sits
        // above the text.
        drawLine(canvas);
        super.onDraw(canvas);
        drawPencil(canvas);
    }

    /**
     * 划线
     */
    private void drawLine(Canvas canvas) {
        if (words == null || words.isEmpty()) return;
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                BlankWord blankWord = (BlankWord) word;
                for (RectF bound : blankWord.getBounds()) {
                    // Each underline is lineHeight thick, with its top 10px above the padded
                    // rectangle's bottom.
                    canvas.drawRect(bound.left, bound.bottom - 10, bound.right, bound.bottom - 10 + lineHeight, paint);
                }
                // Icons appear only after showResult and never on type 1 blanks.
                if (blankWord.getTextType() == 1 || !isShowResult) continue;

                Drawable drawable = null;
                if (!blankWord.isCorrect) {

                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.public_writing_result_wrong);
                } else {

                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.public_writing_result_success);
                }
                if (drawable == null) continue;
                int drawableLeft = (int) blankWord.getWordEndBound().right;
                int drawableTop = (int) blankWord.getWordEndBound().top - ConvertUtils.dp2px(3);
                drawable.setBounds(drawableLeft, drawableTop, drawableLeft + drawable.getIntrinsicWidth(), drawableTop + drawable.getIntrinsicHeight());
                drawable.draw(canvas);
            }
        }
    }

    /**
     * 绘制铅笔
     */
    private void drawPencil(Canvas canvas) {
        BlankWord word = getBlankWord(this.currentPosition);
        if (word == null) return;

        if (word.getBounds() == null || word.getBounds().isEmpty()) return;

        // Only the first line's rectangle is used, so a wrapped blank shows the pencil on its
        // first line.
        final RectF rectF = word.getBounds().get(0);

        final Drawable drawable = getResources().getDrawable(R.drawable.common_ic_blank_pencil);
        // The pencil sits pencilSpacing in from the rectangle's left and above its bottom. It is
        // drawn centred on the origin after translating, so a growing offset shifts it left and
        // down by equal amounts.
        final int left = (int) (rectF.left + pencilSpacing);
        final int top = (int) (rectF.bottom - drawable.getIntrinsicHeight() - pencilSpacing);
        final int halfWidth = drawable.getIntrinsicWidth() >> 1;
        final int halfHeight = drawable.getIntrinsicHeight() >> 1;

        canvas.save();
        canvas.translate(left + halfWidth - pencilTranslateOffset, top + halfHeight + pencilTranslateOffset);
        drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Called by the animator on each frame.
     */
    public void setPencilTranslateOffset(int offset) {
        this.pencilTranslateOffset = offset;
        postInvalidate();
    }

    /**
     * False when there are no words, so an empty question never completes.
     */
    @Override
    public boolean isCompleted() {
        if (words == null || words.isEmpty()) {
            return false;
        }

        for (IWord word : words) {
            if (word instanceof BlankWord) {
                BlankWord blankWord = (BlankWord) word;
                if (!blankWord.isAnswered()) return false;
            }
        }
        return true;
    }

    @Override
    public void setOnViewListener(OnViewListener listener) {
        this.listener = listener;
    }

    /**
     * Only marks results for display. The isCorrect values come from an earlier correct() call, so
     * correct() must have run first.
     */
    @Override
    public void showResult() {
        if (!isCompleted()) return;
        isShowResult = true;
        updateText();
        requestLayout();
    }

    /**
     * Returns 1 only if every judged blank is right, and sets each blank's isCorrect along the
     * way. Blanks sharing a getIdsStr key form a group: the first right one stores the group's
     * getRestIds list. Each later blank in the group is right only if its answer id is still in
     * that list, and that id is then removed. With a stored list of 7, a second blank answering 7
     * is right and empties the list, so a third answering 7 is wrong.
     */
    @Override
    public int correct() {
        if (words == null || words.isEmpty()) {
            return 0;
        }

        boolean isAllRight = true;

        HashMap<String, ArrayList<Integer>> multiCorrectAnswerMap = new HashMap<>();
        for (IWord word : words) {
            if (word instanceof BlankWord) {
                BlankWord blankWord = (BlankWord) word;

                if (blankWord.getTextType() == 1) {
                    blankWord.isCorrect = true;
                    continue;
                }

                if (blankWord.hitRightAnswer()) {
                    // 判断是否是多个正确答案的
                    if (!blankWord.isMultiAnswer()) {
                        blankWord.isCorrect = true;
                    } else {
                        String idsKey = blankWord.getIdsStr();

                        if (!multiCorrectAnswerMap.containsKey(idsKey)) {
                            multiCorrectAnswerMap.put(idsKey, blankWord.getRestIds());
                            blankWord.isCorrect = true;
                        } else {
                            ArrayList<Integer> integers = multiCorrectAnswerMap.get(idsKey);
                            if (integers.contains(blankWord.getAnswerId())) {
                                // Integer.valueOf makes remove drop that value rather than the
                                // element at that index.
                                integers.remove(Integer.valueOf(blankWord.getAnswerId()));
                                blankWord.isCorrect = true;
                            } else {
                                blankWord.isCorrect = false;
                                isAllRight = false;
                            }
                        }
                    }
                } else {
                    blankWord.isCorrect = false;
                    isAllRight = false;
                }
            }
        }

        return isAllRight ? 1 : 0;
    }

    @Override
    public List<Integer> getAnswers() {
        // One entry per blank in blank order, including -1 for blanks cleared by a tap.
        List<Integer> answers = new ArrayList<>();
        if (words == null || words.isEmpty()) return answers;
        for (IWord blankWord : words) {
            if (blankWord instanceof BlankWord) {
                int val = ((BlankWord) blankWord).getAnswerId();
                answers.add(val);
            }

        }
        return answers;
    }
}
