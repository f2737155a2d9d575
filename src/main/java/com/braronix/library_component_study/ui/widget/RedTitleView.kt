package com.braronix.library_component_study.ui.widget

import android.content.Context

/**
 * Title of a read-aloud question: the study title (text and voice) in its red-title variant,
 * which the title's own colour rules draw; the views and behaviour are StudyTitleView's.
 */
class RedTitleView(context: Context?) : StudyTitleView(context)
