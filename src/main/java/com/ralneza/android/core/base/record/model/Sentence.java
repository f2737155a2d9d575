package com.ralneza.android.core.base.record.model;

import java.util.ArrayList;

/**
 * One evaluated sentence (a "sentence" node), with its words.
 */
public class Sentence {
    public String content;
    public int beg_pos;
    public int end_pos;
    public float total_score;
    public ArrayList<Word> words = new ArrayList<>();
}
