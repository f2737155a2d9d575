/*
 * A mutable holder for one Play2 step config. The top-level object owns an EntranceInfo and a list
 * of QuestionInfo, and each QuestionInfo owns a list of the nested AnswerInfo. All three classes
 * are plain fields with getters and setters that store and return references exactly as given,
 * with no checks, copies or derived values. Callers therefore share the same objects and lists
 * with this config.
 */
package com.braronix.common.studylib.mvp.model.bean;

import java.util.List;

/**
 * Written from its user (PlayStepInfo.toPlay2Config): the Play2 step config, an entrance and its
 * questions, each with its answers; is_correct is 1 for a right answer, 0 for a wrong one.
 */
public class Play2ConfigInfo {

    /**
     * Null until setEntrance is called. EntranceInfo has no fields, so this value only shows
     * whether an entrance is present.
     */
    private EntranceInfo entrance;
    /**
     * Null until setQuestions is called. The getter returns this same list object, so adding or
     * removing items through it changes this config.
     */
    private List<QuestionInfo> questions;

    public EntranceInfo getEntrance() {
        return entrance;
    }

    public void setEntrance(EntranceInfo entrance) {
        this.entrance = entrance;
    }

    public List<QuestionInfo> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionInfo> questions) {
        this.questions = questions;
    }

    /**
     * Static, so a question can be built on its own, without an enclosing Play2ConfigInfo.
     */
    public static class QuestionInfo {

        /**
         * The int fields default to 0, so an unset question_id, type or answer_type reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int question_id;
        private int type;
        private int answer_type;
        private String question_text;
        private String question_image;
        private String question_audio;
        private String question_tag;
        private String note_image;
        private String note_text;
        private String error_tip_audio;
        private String error_tip_image;
        private String after_audio;
        private String after_image;
        /**
         * This file never imports the model package's AnswerInfo, so this AnswerInfo resolves to
         * Play2ConfigInfo.AnswerInfo below. It is the five-field nested class, not the Kotlin
         * model type.
         */
        private List<AnswerInfo> answers;

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAnswer_type() {
            return answer_type;
        }

        public void setAnswer_type(int answer_type) {
            this.answer_type = answer_type;
        }

        public String getQuestion_text() {
            return question_text;
        }

        public void setQuestion_text(String question_text) {
            this.question_text = question_text;
        }

        public String getQuestion_image() {
            return question_image;
        }

        public void setQuestion_image(String question_image) {
            this.question_image = question_image;
        }

        public String getQuestion_audio() {
            return question_audio;
        }

        public void setQuestion_audio(String question_audio) {
            this.question_audio = question_audio;
        }

        public String getQuestion_tag() {
            return question_tag;
        }

        public void setQuestion_tag(String question_tag) {
            this.question_tag = question_tag;
        }

        public String getNote_image() {
            return note_image;
        }

        public void setNote_image(String note_image) {
            this.note_image = note_image;
        }

        public String getNote_text() {
            return note_text;
        }

        public void setNote_text(String note_text) {
            this.note_text = note_text;
        }

        public String getError_tip_audio() {
            return error_tip_audio;
        }

        public void setError_tip_audio(String error_tip_audio) {
            this.error_tip_audio = error_tip_audio;
        }

        public String getError_tip_image() {
            return error_tip_image;
        }

        public void setError_tip_image(String error_tip_image) {
            this.error_tip_image = error_tip_image;
        }

        public String getAfter_audio() {
            return after_audio;
        }

        public void setAfter_audio(String after_audio) {
            this.after_audio = after_audio;
        }

        public String getAfter_image() {
            return after_image;
        }

        public void setAfter_image(String after_image) {
            this.after_image = after_image;
        }

        /**
         * May be null when no answers were set. Otherwise it returns the stored list itself, not a
         * copy.
         */
        public List<AnswerInfo> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswerInfo> answers) {
            this.answers = answers;
        }

    }

    /**
     * Static, like QuestionInfo. It holds only an id, text, image, audio and the correctness flag,
     * with none of the model AnswerInfo's tag, rect or link fields.
     */
    public static class AnswerInfo {

        private int id;
        private String text;
        private String image;
        private String audio;
        /**
         * Has no setter check and defaults to 0 when never set, so an answer whose flag was never
         * written counts as wrong under the 1/0 rule.
         */
        private int is_correct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public void setIs_correct(int is_correct) {
            this.is_correct = is_correct;
        }

    }
}
