package com.braronix.common.studylib.mvp.model.bean;

/**
 * A test's config JSON loaded from its url (StudyCommonService.getTestingConfig). No code reads
 * its fields yet.
 */
public class TestingInfo {
}
