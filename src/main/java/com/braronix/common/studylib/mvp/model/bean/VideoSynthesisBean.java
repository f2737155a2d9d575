package com.braronix.common.studylib.mvp.model.bean;

/**
 * The request of a dubbing video synthesis (POST /api/pagani/works/compound), sent as its JSON.
 * No code in the tree builds one yet, so it has no fields of its own.
 */
public class VideoSynthesisBean {
}
