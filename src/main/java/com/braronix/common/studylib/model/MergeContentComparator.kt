package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.step.MergeContentInfo

/**
 * Orders the paragraphs of a merge_content block by their index (MergeContentUtil sorts a block
 * of more than one paragraph with it). Written from its user: the first commit does not have it.
 */
class MergeContentComparator : Comparator<MergeContentInfo> {
    override fun compare(o1: MergeContentInfo, o2: MergeContentInfo): Int = o1.index.compareTo(o2.index)
}
