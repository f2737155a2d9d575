package com.braronix.common.studylib.model.step

// A part of the step config JSON (StepSettings / StepQuestionInfo / ArtVideoInfo) that the first
// commit does not have; nothing in the tree reads its fields, so it has none.
class ArtVideoVodItem
