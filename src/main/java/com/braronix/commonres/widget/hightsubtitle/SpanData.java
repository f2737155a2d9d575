package com.braronix.commonres.widget.hightsubtitle;

/**
 * A styled piece of a HighLightTextView's text: the characters s, drawn bold or not, in color.
 */
public class SpanData {
    private String s;
    private boolean bold;
    private int color;

    public SpanData(String s, boolean bold, int color) {
        this.s = s;
        this.bold = bold;
        this.color = color;
    }

    public String getS() { return s; }

    public boolean getBold() { return bold; }

    public int getColor() { return color; }
}
