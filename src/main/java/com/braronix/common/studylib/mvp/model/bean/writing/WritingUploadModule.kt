package com.braronix.common.studylib.mvp.model.bean.writing

// A part of the step config JSON (StepSettings.module) that the first commit does not have;
// nothing in the tree reads its fields, so it has none.
class WritingUploadModule
