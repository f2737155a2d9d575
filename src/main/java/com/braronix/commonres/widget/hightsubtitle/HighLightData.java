/*
 * Splits a string into lines of per-character records that fit a given width and adds up the
 * height those lines need. refactorData appends a newline and then loops: StaticLayout finds where
 * the first line of the remaining text ends, each character of that line is measured, and the line
 * is cut early if the running width passes viewWidth. Every kept character is stored with its
 * width and a running index over the whole text. getViewHeight reports the height from the latest
 * refactorData call only.
 */
package com.braronix.commonres.widget.hightsubtitle;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.braronix.commonsdk.utils.JojoSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class HighLightData {
    private int viewWidth;               //高亮View的宽度
    private TextPaint tp;                     //字体的画笔
    private int viewHeight;                   //内容的总高度

    /**
     * tp may be null; refactorData then builds a bold, anti-aliased paint sized 22sp.
     */
    public HighLightData(int viewWidth, TextPaint tp) {
        this.viewWidth = viewWidth;
        this.tp = tp;
    }

    //拆分数据并返回拆分完的数据
    public List<HighLightLine> refactorData(String data) {
        if (tp == null) {
            tp = new TextPaint();
            tp.setTextSize(JojoSizeUtils.sp2pxLock(22));
            tp.setFakeBoldText(true);
            tp.setAntiAlias(true);
        }


        viewHeight = 0;
        // The added newline makes the last line end in a line break, as the earlier ones do.
        data = data + "\n";
        List<HighLightLine> ret = new ArrayList<>();
        String remain = data;
        // The index keeps counting across lines, so each kept character, including a line's
        // trailing newline, gets its position in the whole text.
        int index = 0;            //每一个字符的序号
        while (remain.length() > 0) {
            // When viewWidth is zero or less the layout falls back to the screen width.
            Layout layout = new StaticLayout(remain, tp, viewWidth <= 0 ? ScreenUtils.getAppScreenWidth() : viewWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, false);
            // getLineEnd(0) is the offset just past the first wrapped line, including its newline
            // if it has one.
            int index2 = layout.getLineEnd(0);
            String line =  remain.substring(0, index2);
            // A line holding only a newline adds 10dp of spacing and no line record.
            if ("\n".equals(line)){
                remain = remain.substring(index2);
                viewHeight = viewHeight + SizeUtils.dp2px(10);
                continue;
            }
            char[] chars =  line.toCharArray();
            HighLightLine newLine = new HighLightLine();
            newLine.setCharsData(new ArrayList<>());
            float count = 0;
            //对每一个文字进行高亮赋值的时候，要计算长度，控制宽度
            for (int idx = 0; idx < chars.length; idx++) {
                char currentChar = chars[idx];
                float charLen = tp.measureText(String.valueOf(currentChar));
                count = charLen + count;
                // idx > 0 keeps at least one character per line, so the loop always advances. With
                // viewWidth 100 and characters 40 wide, the count reaches 120 at idx 2, so the
                // line keeps two characters and the third starts the next pass.
                if (count > viewWidth && idx > 0) {  //超出View宽度时在此处截断本行
                    index2 = idx;
                    break;
                } else {
                    HighLightChar charData = new HighLightChar();
                    charData.setChardata(currentChar);      //储存字符
                    charData.setCharWidth(charLen);         //储存字符宽度
                    charData.setIndex(index);               //字符的index
                    newLine.getCharsData().add(charData);   //加入到数据中
                    index++;
                }
            }
            // Each line adds the text size plus a 10dp gap. With a 66px text size and 10dp equal
            // to 30px, each line adds 96px.
            viewHeight += tp.getTextSize();    //一行数据的高度
            ret.add(newLine);
            // Only the characters that were kept are removed, so a cut-off tail is laid out again
            // as the next line.
            remain = remain.substring(index2);
            viewHeight += SizeUtils.dp2px(10);
        }
        return ret;
    }

    public int getViewHeight() {
        return viewHeight;
    }
}
