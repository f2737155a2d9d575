/*
 * Holds the server's reply to an uploaded test: a key and three links for the finished test, a
 * report flag, and the type and config link of the next test. Each field has a plain getter and
 * setter, and nothing is computed or checked.
 */
package com.braronix.common.studylib.mvp.model.entity;

/**
 * The reply to a test data upload (POST /api/courseTest/testDataUpload): where the result, the
 * score level image and the report are, whether there is a report, and the next test to take.
 */
public class TestDataUploadResult {

    private String testKey;
    private String testResultUrl;
    private String scoreLevelUrl;
    private String testReportUrl;
    /**
     * Its accessors are isReport() and setReport(), so under bean naming the property is called
     * report rather than isReport.
     */
    private boolean isReport;
    /**
     * As a primitive int it reads 0 when never set, while the String fields read null.
     */
    private int nextTestType;
    private String nextTestConfigV1Url;

    public String getTestKey() {
        return testKey;
    }

    public void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    public String getTestResultUrl() {
        return testResultUrl;
    }

    public void setTestResultUrl(String testResultUrl) {
        this.testResultUrl = testResultUrl;
    }

    public String getScoreLevelUrl() {
        return scoreLevelUrl;
    }

    public void setScoreLevelUrl(String scoreLevelUrl) {
        this.scoreLevelUrl = scoreLevelUrl;
    }

    public String getTestReportUrl() {
        return testReportUrl;
    }

    public void setTestReportUrl(String testReportUrl) {
        this.testReportUrl = testReportUrl;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public int getNextTestType() {
        return nextTestType;
    }

    public void setNextTestType(int nextTestType) {
        this.nextTestType = nextTestType;
    }

    public String getNextTestConfigV1Url() {
        return nextTestConfigV1Url;
    }

    public void setNextTestConfigV1Url(String nextTestConfigV1Url) {
        this.nextTestConfigV1Url = nextTestConfigV1Url;
    }
}
