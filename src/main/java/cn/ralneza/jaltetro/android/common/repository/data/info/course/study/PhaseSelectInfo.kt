package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

// 课节切换的选择信息详情
data class PhaseSelectInfo(
    val studySection: String?,// string Y	本节课的课节,P1表示-预习,白精灵模式	P1,P2,P3
    val index: Int?,// int Y	本节课的集,白精灵模式	0,1,2
    val lessonId: Int?// number Y	课节的唯一id	12345
)
