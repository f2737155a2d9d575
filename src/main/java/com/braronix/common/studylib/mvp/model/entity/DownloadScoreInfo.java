package com.braronix.common.studylib.mvp.model.entity;

/**
 * The reply to a score or aggregate study-data upload. No code reads its fields; a successful
 * reply is what counts.
 */
public class DownloadScoreInfo {
}
