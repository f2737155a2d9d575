package com.braronix.common.studylib.mvp.model.bean.live2

// A question of Live2Entity.questions that the first commit does not have; nothing in the tree
// reads its fields, so it has none.
class QuestionEntity
