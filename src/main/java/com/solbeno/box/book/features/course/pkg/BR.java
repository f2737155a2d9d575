package com.solbeno.box.book.features.course.pkg;

/**
 * Data binding field ids, packed from 0 with _all at 0; each name keeps its fixed number.
 * _all (0) stands for every variable; the rest are numbered alphabetically from 1.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int contentLinkers = 2;
    public static final int data = 3;
    public static final int icon = 4;
    public static final int leftData = 5;
    public static final int position = 6;
    public static final int rightData = 7;
    public static final int view = 8;
    public static final int vm = 9;
}
