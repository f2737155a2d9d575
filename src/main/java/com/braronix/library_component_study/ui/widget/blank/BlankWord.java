package com.braronix.library_component_study.ui.widget.blank;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

// Written from its users (BlankQuestionView): one blank of a fill question. word is the right
// answer's text (the fill's fillContent), correctId/correctIds the right answer ids; the blank is
// shown at least `length` characters wide and as wide as its word or the given answer.
public class BlankWord implements IWord {
    static final char FILLER = '\u3000';

    private final String word;
    private final int minLength;
    private final int correctId;
    private final List<Integer> correctIds;
    private final List<RectF> bounds = new ArrayList<>();
    private RectF wordEndBound = new RectF();
    private int answerId = -1;
    private String answerWord;
    private int textType;
    public boolean isCorrect;

    public BlankWord(String word, int correctId, List<Integer> correctIds, int length) {
        this.word = word == null ? "" : word;
        this.correctId = correctId;
        this.correctIds = correctIds == null ? new ArrayList<>() : new ArrayList<>(correctIds);
        this.minLength = length;
    }

    public String getWord() {
        return word;
    }

    @Override
    public int getLength() {
        int answerLength = answerWord == null ? 0 : answerWord.length();
        return Math.max(1, Math.max(minLength, Math.max(word.length(), answerLength)));
    }

    /** The answer followed by filler up to the blank's length. */
    @Override
    public String getShownWord() {
        StringBuilder sb = new StringBuilder(answerWord == null ? "" : answerWord);
        while (sb.length() < getLength()) sb.append(FILLER);
        return sb.toString();
    }

    /** How many leading characters of getShownWord are the answer. */
    public int getShownWordRealLength() {
        return answerWord == null ? 0 : answerWord.length();
    }

    public boolean isAnswered() {
        return answerWord != null && !answerWord.trim().isEmpty();
    }

    public boolean isMultiAnswer() {
        return correctIds.size() > 1;
    }

    public boolean hitRightAnswer() {
        if (isMultiAnswer()) return correctIds.contains(answerId);
        return answerId == correctId || (correctIds.size() == 1 && correctIds.get(0) == answerId);
    }

    /** Key shared by the blanks that take the same set of right answers. */
    public String getIdsStr() {
        StringBuilder sb = new StringBuilder();
        for (Integer id : correctIds) {
            if (sb.length() > 0) sb.append(',');
            sb.append(id);
        }
        return sb.toString();
    }

    /** The right answer ids this blank's answer leaves for the other blanks of its set. */
    public ArrayList<Integer> getRestIds() {
        ArrayList<Integer> rest = new ArrayList<>(correctIds);
        rest.remove(Integer.valueOf(answerId));
        return rest;
    }

    public List<RectF> getBounds() {
        return bounds;
    }

    public RectF getWordEndBound() {
        return wordEndBound;
    }

    public void setWordEndBound(RectF wordEndBound) {
        this.wordEndBound = wordEndBound;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setAnswerWord(String answerWord) {
        this.answerWord = answerWord;
    }

    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }
}
