package com.braronix.commonres.widget.hightsubtitle;

/**
 * One character of a HighLightLine: the character, its measured width and its index in the
 * whole text (matched against the highlighted position).
 */
public class HighLightChar {
    private char chardata;
    private float charWidth;
    private int index;

    public char getChardata() { return chardata; }

    public void setChardata(char chardata) { this.chardata = chardata; }

    public float getCharWidth() { return charWidth; }

    public void setCharWidth(float charWidth) { this.charWidth = charWidth; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }
}
