package com.ralneza.android.core.base.record.model;

import java.util.ArrayList;

/**
 * A speech evaluation (the "read_syllable", "read_word", "read_sentence" or "read_chapter" node of the
 * evaluation XML): the text read, its scores and its sentences.
 */
public class Result {
    public String language;
    public String category;
    public String content;
    public int beg_pos;
    public int end_pos;
    public float total_score;
    public float fluency_score;
    public float integrity_score;
    public float phone_score;
    public float tone_score;
    public boolean is_rejected;
    public String except_info;
    public ArrayList<Sentence> sentences;
}
