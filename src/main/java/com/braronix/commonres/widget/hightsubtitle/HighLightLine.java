package com.braronix.commonres.widget.hightsubtitle;

import java.util.List;

/**
 * One drawn line of a HighLightTextView: its characters in order; its text and width are those of
 * the characters.
 */
public class HighLightLine {
    private List<HighLightChar> charsData;

    public List<HighLightChar> getCharsData() { return charsData; }

    public void setCharsData(List<HighLightChar> charsData) { this.charsData = charsData; }

    public String getLineData() {
        StringBuilder sb = new StringBuilder();
        if (charsData != null) {
            for (HighLightChar c : charsData) sb.append(c.getChardata());
        }
        return sb.toString();
    }

    public float getLineWidth() {
        float width = 0;
        if (charsData != null) {
            for (HighLightChar c : charsData) width += c.getCharWidth();
        }
        return width;
    }
}
