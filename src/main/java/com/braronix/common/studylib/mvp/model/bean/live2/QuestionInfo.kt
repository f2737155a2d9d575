package com.braronix.common.studylib.mvp.model.bean.live2

// A question of the Live2 step config (Live2Data.questions) that the first commit does not have;
// nothing in the tree reads its fields, so it has none.
class QuestionInfo
