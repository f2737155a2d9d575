package com.ralneza.android.core.base.record.model;

import java.util.ArrayList;

/**
 * One syllable of an evaluated word (a "syll" node), with its phones.
 */
public class Syll {
    public String content;
    public String symbol;
    public int beg_pos;
    public int end_pos;
    public int dp_message;
    public ArrayList<Phone> phones = new ArrayList<>();
}
