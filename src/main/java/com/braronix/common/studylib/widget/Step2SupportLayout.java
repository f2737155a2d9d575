/*
 * Stacks three children found by tag: a title at the top, a question below it, and an
 * answer-and-commit block pinned to the bottom edge. onMeasure sums their heights plus two
 * spacings and sets isQuestionCenterMode when the total is below the available height; onLayout
 * reads that flag to move the question toward the middle of the space under the title. All three
 * tagged children must exist, since measure and layout use them without null checks.
 */
package com.braronix.common.studylib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.braronix.common.studylib.R;

public class Step2SupportLayout extends ViewGroup {

   /**
    * Every constructor reaches the three-argument one, which replaces these defaults.
    */
   private float offset = ConvertUtils.dp2px(30);
   private float spaceQuestion = ConvertUtils.dp2px(20);
   private float spaceAnswer = ConvertUtils.dp2px(30);

   private View titleLayout;
   private View questionLayout;
   private View answerCommitLayout;

   private boolean isQuestionCenterMode;

   public Step2SupportLayout(Context context) {
      this(context, null);
   }

   public Step2SupportLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public Step2SupportLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Step2SupportLayout);
      // Each attribute falls back to a dimension resource when absent.
      offset = ta.getDimensionPixelSize(R.styleable.Step2SupportLayout_offset, getDimenWidth(context, R.dimen.public_dp_30));
      spaceQuestion = ta.getDimensionPixelSize(R.styleable.Step2SupportLayout_spaceQuestion, getDimenWidth(context, R.dimen.public_dp_20));
      spaceAnswer = ta.getDimensionPixelSize(R.styleable.Step2SupportLayout_spaceAnswer, getDimenWidth(context, R.dimen.public_dp_30));
      ta.recycle();
   }

   private int getDimenWidth(Context context, int dimenId) {
      return context.getResources().getDimensionPixelOffset(dimenId);
   }


   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Searched by tag anywhere in the subtree; a missing tag leaves the field null.
      titleLayout = findViewWithTag("title_layout");
      questionLayout = findViewWithTag("question_layout");
      answerCommitLayout = findViewWithTag("answer_commit_layout");
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

      // 最终高度
      int finalHeightSize = 0;

      // Children get the parent's specs unchanged; GONE children add neither height nor spacing.
      if (titleLayout.getVisibility() != GONE) {
         // 标题
         measureChild(titleLayout, widthMeasureSpec, heightMeasureSpec);
         finalHeightSize += titleLayout.getMeasuredHeight();
      }

      if (questionLayout.getVisibility() != GONE) {
         // 题目
         measureChild(questionLayout, widthMeasureSpec, heightMeasureSpec);
         finalHeightSize += (questionLayout.getMeasuredHeight() + spaceQuestion);
      }

      if (answerCommitLayout.getVisibility() != GONE) {
         // 作答提交
         measureChild(answerCommitLayout, widthMeasureSpec, heightMeasureSpec);
         finalHeightSize += (answerCommitLayout.getMeasuredHeight() + spaceAnswer);
      }

      // Example: available 1000, title 100, question 200 plus 20, answer 150 plus 30 gives 500, so
      // center mode is on and height becomes 1000. A height of 0 keeps center mode off.
      if (heightSize != 0 && finalHeightSize < heightSize) {
         isQuestionCenterMode = true;
         finalHeightSize = heightSize;
      } else {
         isQuestionCenterMode = false;
      }

      // For AT_MOST and EXACTLY the spec size wins, so the summed height counts only when
      // UNSPECIFIED.
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
              getDefaultSize(finalHeightSize, heightMeasureSpec));
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      int x = 0, y = 0;
      int titleHeight = 0;
      if (titleLayout.getVisibility() != GONE) {
         // 标题
         x = 0;
         y = 0;
         int w = titleLayout.getMeasuredWidth();
         int h = titleLayout.getMeasuredHeight();

         titleLayout.layout(x, y, x + w, y + h);
         titleHeight = h;
      }

      if (questionLayout.getVisibility() != GONE) {
         // 题目
         x = 0;
         y = (int) (titleHeight + spaceQuestion);

         if (isQuestionCenterMode) {
            // Example: height 1000, title 100, question 200, offset 30 gives 450 + 100 - 100 - 30
            // = 420; 420 passes the title and 320 exceeds a spacing of 20, so the question moves
            // to 420, otherwise it stays at the default.
            int new_y = (int) ((getMeasuredHeight() - titleHeight) / 2 + titleHeight -
                    (questionLayout.getMeasuredHeight() / 2) - offset);
            // 只有题目大于标题 且正常偏移值大于间距后才执行
            if (new_y > titleHeight && new_y - titleHeight > spaceQuestion) {
               y = new_y;
               Log.d("Step2SupportLayout", "Question offset");
            }
         }

         int w = questionLayout.getMeasuredWidth();
         int h = questionLayout.getMeasuredHeight();

         questionLayout.layout(x, y, x + w, y + h);
      }

      if (answerCommitLayout.getVisibility() != GONE) {
         // 作答提交
         y = getMeasuredHeight() - answerCommitLayout.getMeasuredHeight();
         int w = answerCommitLayout.getMeasuredWidth();
         int h = getMeasuredHeight();
         answerCommitLayout.layout(x, y, w, h);
      }
   }
}
