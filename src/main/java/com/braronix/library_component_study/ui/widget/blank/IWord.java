package com.braronix.library_component_study.ui.widget.blank;

// Written from its users (BlankQuestionView): one piece of a fill question's text.
public interface IWord {
    /** The text this piece adds to the view. */
    String getShownWord();

    /** Characters this piece adds to the view's text. */
    int getLength();
}
