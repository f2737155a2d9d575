/*
 * The setters cover how the view draws (underline, cursor, text colours, size, row space) and what
 * it takes as input (content, input type, fill length). The getters return the parsed paragraphs
 * and the gap answers.
 */
package com.braronix.commonres.widget.gapfillingview;

import java.util.ArrayList;
import java.util.List;

/** The settings and answers of a GapFillingView. */
public interface GapFillingViewInterface {

    /**
     * It passes no data, so a listener reads the answers back through getGapFillTexts.
     */
    interface OnTextChangeListener {
        void onTextChange();
    }

    /** The text of each gap, in order; an untouched gap gives "". */
    List<String> getGapFillTexts();

    void setParagraphInfo(ArrayList<ParagraphInfo> paragraphInfoList);

    ArrayList<ParagraphInfo> getParagraphInfo();

    void displayUnderline(boolean visible);

    void setUnderlineColor(int color);

    void setUnderlineHeight(float dp);

    void setCursorWidth(float dp);

    void setCursorColor(int color);

    void displayCursor(boolean visible);

    void setTextSize(float sp);

    void setGapTextColor(int color);

    void setNormalTextColor(int color);

    void setRowSpace(float dp);

    void setContent(String content);

    void setInputType(int type);

    void setFillMaxLength(int length);

    void setTextChangeListener(OnTextChangeListener onTextChangeListener);
}
