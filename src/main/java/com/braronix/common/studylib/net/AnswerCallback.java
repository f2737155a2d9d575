/*
 * Receives answer events by question id: a result record, a recording with its grade, a skip, and
 * a screenshot.
 */
package com.braronix.common.studylib.net;

import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

public interface AnswerCallback {
    void answerCallback(int id, UploadPageRecordInfo answerInfo);
    void answerRecordCallback(int id, String audioPath, String grade);
    void answerSkip();
    /**
     * Empty by default, so only implementers that handle screenshots override it; here the id
     * comes after the path.
     */
    default void answerScreenshots(String photoPath, int id) {

    }
}
