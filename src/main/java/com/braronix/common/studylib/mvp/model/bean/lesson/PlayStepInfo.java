/*
 * Holds one lesson step's entrance data and its pages of questions, each page with a list of
 * answer choices, and converts them into a Play2ConfigInfo. Callers fill the bean through its
 * setters, may call checkData to require an entrance, and then call toPlay2Config. Each PageInfo
 * becomes one Play2 question and each of its AnswerInfo entries becomes one Play2 answer. The
 * nested AnswerInfo also defines the answer-type codes that PageInfo.answerType refers to.
 */
package com.braronix.common.studylib.mvp.model.bean.lesson;

import com.blankj.utilcode.util.Utils;
import com.braronix.common.studylib.R;
import com.braronix.common.studylib.mvp.model.bean.EntranceInfo;
import com.braronix.common.studylib.mvp.model.bean.Play2ConfigInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayStepInfo {

    private EntranceInfo entrance;
    /**
     * Pages in display order; toPlay2Config turns each into one question in the same order and
     * maxStar counts them, so both need this list to be set.
     */
    private List<PageInfo> page;

    public EntranceInfo getEntrance() {
        return entrance;
    }

    public void setEntrance(EntranceInfo entrance) {
        this.entrance = entrance;
    }

    public List<PageInfo> getPage() {
        return page;
    }

    public void setPage(List<PageInfo> page) {
        this.page = page;
    }

    /**
     * The result is the page count, so a step with four pages gives 4; the page list must be set
     * before calling.
     */
    public int maxStar(){
        return page.size();
    }

    /**
     * Throws a RuntimeException with a localized message when no entrance is set; otherwise it
     * returns this, so it can be chained as checkData().toPlay2Config().
     */
    public PlayStepInfo checkData() {
        if (getEntrance() == null) {
            throw new RuntimeException(Utils.getApp().getString(R.string.public_not_set_entry_point_data));
        }
        return this;
    }
    /**
     * 转换成Play2配置格式
     */
    public Play2ConfigInfo toPlay2Config(){
        Play2ConfigInfo playConfig = new Play2ConfigInfo();
        playConfig.setEntrance(this.getEntrance());

        // The list is attached to the config before it is filled, so the questions added in the
        // loop below end up in the result.
        List<Play2ConfigInfo.QuestionInfo> questions = new ArrayList<>();
        playConfig.setQuestions(questions);

        // One question per page, in page order; every page and its answer list must be non-null
        // for these loops to run.
        for (PlayStepInfo.PageInfo pageInfo : this.page){
            Play2ConfigInfo.QuestionInfo question = new Play2ConfigInfo.QuestionInfo();
            questions.add(question);

            // As with the questions list, the answer list is attached first and filled afterwards.
            List<Play2ConfigInfo.AnswerInfo> answers = new ArrayList<>();
            question.setAnswers(answers);

            // Only the fields set here are carried over; correctAnswer and error_comment of the
            // page are not part of the question.
            question.setAfter_audio(pageInfo.afterAudio);
            question.setAfter_image(pageInfo.afterImage);
            question.setAnswer_type(pageInfo.answerType);
            // The page's audio becomes the question audio and its id the question id, while
            // tipAudio and tipImage below become the error-tip fields.
            question.setQuestion_audio(pageInfo.audio);
            question.setQuestion_id(pageInfo.id);
            question.setQuestion_image(pageInfo.image);
            question.setNote_image(pageInfo.noteImage);
            question.setNote_text(pageInfo.noteText);
            question.setQuestion_tag(pageInfo.question_tag);
            question.setQuestion_text(pageInfo.text);
            question.setError_tip_audio(pageInfo.tipAudio);
            question.setError_tip_image(pageInfo.tipImage);
            question.setType(pageInfo.type);

            // Answer ids start at 1 within each page and restart for every page: a page with three
            // answers yields ids 1, 2 and 3 in list order, whatever their localId.
            int index = 0;
            for (PlayStepInfo.AnswerInfo answerInfo : pageInfo.answer){
                Play2ConfigInfo.AnswerInfo answer = new Play2ConfigInfo.AnswerInfo();
                answer.setText(answerInfo.text);
                answer.setAudio(answerInfo.audio);
                answer.setImage(answerInfo.image);
                // The boolean becomes an int flag, with true giving 1 and false giving 0.
                answer.setIs_correct(answerInfo.isCorrect ? 1 : 0);
                answer.setId(++index);
                answers.add(answer);
            }
        }

        return playConfig;
    }

    public static class PageInfo {

        /**
         * The question type is 0 unless set, and it is copied unchanged to the Play2 question.
         */
        private int type = 0;

        private String afterAudio;//答完题以后的反馈音频
        private String afterImage;//答完题以后的反馈图片
        /**
         * Answer choices in order; their position, not localId, gives the Play2 answer id.
         */
        private List<AnswerInfo> answer;
        private int answerType;//答案类型，参见 AnswerInfo.TYPE_XXX
        private String audio;//该题音频
        /**
         * correctAnswer and error_comment are only stored here; toPlay2Config does not read them.
         */
        private float correctAnswer;
        private String error_comment;
        private int id;// 题目id
        private String image;//该题图片
        private String noteImage;//播放音频时候的提示图片
        private String noteText;//播放音频时候的提示文字
        private String question_tag;

        private String text;//该题文字
        private String tipAudio;//播放音频时候的提示音频
        private String tipImage;//播放音频的按钮图片

        public String getAfterAudio() {
            return afterAudio;
        }

        public void setAfterAudio(String afterAudio) {
            this.afterAudio = afterAudio;
        }

        public String getAfterImage() {
            return afterImage;
        }

        public void setAfterImage(String afterImage) {
            this.afterImage = afterImage;
        }

        public List<AnswerInfo> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerInfo> answer) {
            this.answer = answer;
        }

        public int getAnswerType() {
            return answerType;
        }

        public void setAnswerType(int answerType) {
            this.answerType = answerType;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public float getCorrectAnswer() {
            return correctAnswer;
        }

        public void setCorrectAnswer(float correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public String getError_comment() {
            return error_comment;
        }

        public void setError_comment(String error_comment) {
            this.error_comment = error_comment;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNoteImage() {
            return noteImage;
        }

        public void setNoteImage(String noteImage) {
            this.noteImage = noteImage;
        }

        public String getNoteText() {
            return noteText;
        }

        public void setNoteText(String noteText) {
            this.noteText = noteText;
        }

        public String getQuestion_tag() {
            return question_tag;
        }

        public void setQuestion_tag(String question_tag) {
            this.question_tag = question_tag;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTipAudio() {
            return tipAudio;
        }

        public void setTipAudio(String tipAudio) {
            this.tipAudio = tipAudio;
        }

        public String getTipImage() {
            return tipImage;
        }

        public void setTipImage(String tipImage) {
            this.tipImage = tipImage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One answer choice; it also defines the codes 1 to 5 that PageInfo.answerType takes.
     */
    public static class AnswerInfo {
        public static final int TYPE_AUDIO_TEXT = 1;//音频+文字
        public static final int TYPE_AUDIO_IMAGE = 2;//音频+图片
        public static final int TYPE_AUDIO_IMAGE_TEXT = 3;//音频+图片+文字
        public static final int TYPE_AUDIO = 4;//音频
        public static final int TYPE_AUDIO_IMAGE2 = 5;//音频+图片，模式2

        private String audio;
        private String image;
        /**
         * Read through isCorrect and turned into the 1 or 0 flag of the Play2 answer.
         */
        private boolean isCorrect;
        private String text;

        /**
         * Separate from the position-based id that toPlay2Config assigns, which never reads this
         * field.
         */
        private int localId;

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setLocalId(int localId) {
            this.localId = localId;
        }

        public int getLocalId() {
            return localId;
        }
    }

}
