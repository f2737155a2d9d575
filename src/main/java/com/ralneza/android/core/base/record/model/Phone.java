package com.ralneza.android.core.base.record.model;

/**
 * One phone of an evaluated syllable (a "phone" node of the evaluation XML).
 */
public class Phone {
    public String content;
    public int beg_pos;
    public int end_pos;
    /** 0 normal, 16 missed, 32 swallowed, 64 weak, 128 added. */
    public int dp_message;
    /** 0 right; other values mark the kind of mistake. */
    public int perr_msg;
    public int perr_level_msg;
}
