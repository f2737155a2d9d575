package com.braronix.library_component_study.ui.widget.blank;

// Written from its users (BlankQuestionView): plain question text between blanks.
public class TextWord implements IWord {
    private final String word;

    public TextWord(String word) {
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
