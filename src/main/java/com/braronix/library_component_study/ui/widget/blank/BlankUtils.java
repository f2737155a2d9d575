package com.braronix.library_component_study.ui.widget.blank;

import com.braronix.common.studylib.model.QuestionFillInfo;
import com.braronix.common.studylib.model.QuestionInfo;

import java.util.ArrayList;
import java.util.List;

// Written from its users (BlankQuestionView): turns a fill question's fills (as FillImageContentView
// reads them: isFill marks a blank, fillContent the text) into the view's words.
public final class BlankUtils {
    private BlankUtils() {
    }

    /** length: the least width of each blank in characters (0: as wide as its word). */
    public static List<IWord> makeWordList(QuestionInfo data, int length) {
        List<IWord> words = new ArrayList<>();
        if (data == null) return words;
        if (data.getFills() == null || data.getFills().isEmpty()) {
            if (data.getContent() != null) words.add(new TextWord(data.getContent()));
            return words;
        }
        for (QuestionFillInfo fill : data.getFills()) {
            if (fill.isFill()) {
                words.add(new BlankWord(fill.getFillContent(), fill.getCorrectId(), fill.getCorrectIds(), length));
            } else {
                words.add(new TextWord(fill.getFillContent()));
            }
        }
        return words;
    }
}
