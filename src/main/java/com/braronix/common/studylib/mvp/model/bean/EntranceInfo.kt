package com.braronix.common.studylib.mvp.model.bean

/**
 * A step's entrance data, held by BaseStudyViewModel.entranceInfo. The tree reads none of its
 * fields, so it has none yet.
 */
class EntranceInfo
