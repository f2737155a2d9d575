package com.braronix.common.studylib.model

// A part of the question JSON (QuestionInfo.linkAnswers) that the first commit does not have;
// nothing in the tree reads its fields, so it has none.
class LinkInfo
