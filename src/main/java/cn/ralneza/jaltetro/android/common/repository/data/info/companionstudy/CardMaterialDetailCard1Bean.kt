package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 1. */
class CardMaterialDetailCard1Bean : CardMaterialDetailListBean()
