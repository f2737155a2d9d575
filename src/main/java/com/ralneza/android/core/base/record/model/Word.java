package com.ralneza.android.core.base.record.model;

import java.util.ArrayList;

/**
 * One evaluated word (a "word" node), with its syllables.
 */
public class Word {
    public String content;
    public String symbol;
    public int beg_pos;
    public int end_pos;
    public float total_score;
    public ArrayList<Syll> sylls = new ArrayList<>();
}
