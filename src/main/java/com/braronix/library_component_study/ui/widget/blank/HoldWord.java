package com.braronix.library_component_study.ui.widget.blank;

// Written from its users (BlankQuestionView): text that keeps its place but is drawn transparent.
public class HoldWord implements IWord {
    private final String word;

    public HoldWord(String word) {
        this.word = word == null ? "" : word;
    }

    @Override
    public String getShownWord() {
        return word;
    }

    @Override
    public int getLength() {
        return word.length();
    }
}
