/*
 * Picks and builds the question view for a board by mapping the question type to a concrete
 * IQuestionContainerView, using the template's answer style as well for two types. Two parallel
 * methods hold the same table. The senior one swaps in senior variants for text and image choice,
 * text and handwriting fill, reading and linking, and shares every other view. Both construct a
 * fresh view per call and return null when nothing matches, so callers must handle null.
 */
package com.braronix.library_component_study.manager

import android.content.Context
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.library_component_study.ui.question.BehaviorCollectionQuestionView
import com.braronix.library_component_study.ui.question.ChoiceImageAudioView
import com.braronix.library_component_study.ui.question.ChoiceImageGroupQuestionView
import com.braronix.library_component_study.ui.question.ChoiceImageQuestionView
import com.braronix.library_component_study.ui.question.ChoiceImageSeniorQuestionView
import com.braronix.library_component_study.ui.question.ChoiceImageTextQuestionView
import com.braronix.library_component_study.ui.question.ChoiceTextQuestionView
import com.braronix.library_component_study.ui.question.ChoiceTextSeniorQuestionView
import com.braronix.library_component_study.ui.question.ContentCombineQuestionView
import com.braronix.library_component_study.ui.question.FillImageQuestionView
import com.braronix.library_component_study.ui.question.FillTextHandWritingQuestionView
import com.braronix.library_component_study.ui.question.FillTextHandWritingSeniorQuestionView
import com.braronix.library_component_study.ui.question.FillTextQuestionView
import com.braronix.library_component_study.ui.question.FillTextSeniorQuestionView
import com.braronix.library_component_study.ui.question.GachaGameQuestionView
import com.braronix.library_component_study.ui.question.ImageQuestionView
import com.braronix.library_component_study.ui.question.LinkQuestionView
import com.braronix.library_component_study.ui.question.LinkSeniorQuestionView
import com.braronix.library_component_study.ui.question.MaterialFillTextQuestionView
import com.braronix.library_component_study.ui.question.PhotoQuestionView
import com.braronix.library_component_study.ui.question.ReadQuestionView
import com.braronix.library_component_study.ui.question.ReadSeniorQuestionView
import com.braronix.library_component_study.ui.question.RecordQuestionView
import com.braronix.library_component_study.ui.question.VideoBehaviorQuestionView

/**
 * Holds no state, so one instance can serve any number of lookups.
 */
class ViewManager {

    /**
     * Returns null when info, its question or its type is null, or when the type or style has no
     * branch; for example, type 1 with style 11 matches no inner case and yields null.
     */
    fun getQuestionView(info: BoardInfo?, context: Context): IQuestionContainerView? {
        var view: IQuestionContainerView? = null
        val questionInfo = info?.question
        // A missing template or answer style falls back to 2, so a choice question without one
        // gets ChoiceTextQuestionView and a fill question gets FillTextQuestionView.
        val answerStyle = info?.template?.answerStyle ?: 2
        // A null question makes the subject null, which matches no branch, so the method returns
        // null.
        when (questionInfo?.type) {
            //选择题
            1 -> {
                // Only types 1 and 2 consult answerStyle; styles 1 and 2 share the text view, and
                // 3 through 6 share the image view.
                when (answerStyle) {
                    1, 2 -> {
                        view = ChoiceTextQuestionView(context)
                    }
                    3, 4, 5, 6 -> {
                        view = ChoiceImageQuestionView(context)
                    }
                    7 ->{
                        view = ChoiceImageAudioView(context)
                    }
                    8 ->{
                        view = ChoiceImageTextQuestionView(context)
                    }
                    9 ->{
                        view = ChoiceImageGroupQuestionView(context)
                    }
                }
            }
            //填空题
            2 -> {
                // Style 6 here gives an image fill view, unlike style 6 under type 1; any style
                // other than 10, 6, 2 or 13 leaves view null.
                when(answerStyle){
                    10 ->{
                        view = FillTextHandWritingQuestionView(context)
                    }
                    6 ->{
                        view = FillImageQuestionView(context)
                    }
                    2 ->{
                        view = FillTextQuestionView(context)
                    }
                    13 ->{
                        view = MaterialFillTextQuestionView(context)
                    }
                }
            }
            //朗读
            6 -> {
                view = ReadQuestionView(context)
            }
            //连线
            3, 97 -> {
                // Types 3 and 97 share one link view; no other branch here groups two type codes.
                view = LinkQuestionView(context)
            }
            //录音
            4 -> {
                view = RecordQuestionView(context)
            }
            //拍照
            47 -> {
                view = PhotoQuestionView(context)
            }
            //图片
            52 -> {
                view = ImageQuestionView(context)
            }
            //抓娃娃
            114 -> {
                view = GachaGameQuestionView(context)
            }
            //组合内容
            99 ->{
                view = ContentCombineQuestionView(context)
            }
            //行为养成
            112 -> {
                view = BehaviorCollectionQuestionView(context)
            }
            //视频行为
            133 -> {
                view = VideoBehaviorQuestionView(context)
            }
        }
        return view
    }

    /**
     * Performs the same lookup as getQuestionView, but with senior views for choice styles 1 to 6,
     * fill styles 10 and 2, reading and linking. A missing answer style also defaults to 2, so an
     * unstyled choice question gets ChoiceTextSeniorQuestionView.
     */
    fun getSeniorQuestionView(info: BoardInfo?, context: Context): IQuestionContainerView? {
        var view: IQuestionContainerView? = null
        val questionInfo = info?.question
        val answerStyle = info?.template?.answerStyle ?: 2
        when (questionInfo?.type) {
            //选择题
            1 -> {
                when (answerStyle) {
                    1, 2 -> {
                        view = ChoiceTextSeniorQuestionView(context)
                    }
                    3, 4, 5, 6 -> {
                        view = ChoiceImageSeniorQuestionView(context)
                    }
                    // Styles 7 to 9 reuse the non-senior views, so both methods return the same
                    // classes here.
                    7 ->{
                        view = ChoiceImageAudioView(context)
                    }
                    8 ->{
                        view = ChoiceImageTextQuestionView(context)
                    }
                    9 ->{
                        view = ChoiceImageGroupQuestionView(context)
                    }
                }
            }
            //填空题（高级)
            2 -> {
                when(answerStyle){
                    10 ->{
                        view = FillTextHandWritingSeniorQuestionView(context)
                    }
                    // The image and material fill views are shared with getQuestionView.
                    6 ->{
                        view = FillImageQuestionView(context)
                    }
                    2 ->{
                        view = FillTextSeniorQuestionView(context)
                    }
                    13 ->{
                        view = MaterialFillTextQuestionView(context)
                    }
                }
            }
            //朗读
            6 -> {
                view = ReadSeniorQuestionView(context)
            }
            //连线
            3, 97 ->{
                view = LinkSeniorQuestionView(context)
            }
            //录音
            4 -> {
                // From here on, the remaining types map to the same views as in getQuestionView.
                view = RecordQuestionView(context)
            }
            //拍照
            47 -> {
                view = PhotoQuestionView(context)
            }
            //图片
            52 -> {
                view = ImageQuestionView(context)
            }
            //抓娃娃
            114 -> {
                view = GachaGameQuestionView(context)
            }
            //组合内容
            99 ->{
                view = ContentCombineQuestionView(context)
            }
            //行为养成
            112 -> {
                view = BehaviorCollectionQuestionView(context)
            }
            //视频行为
            133 -> {
                view = VideoBehaviorQuestionView(context)
            }
        }
        // Returns null under the same conditions as getQuestionView, since the unmatched cases are
        // identical.
        return view
    }
}
