package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 5. */
class CardMaterialDetailCard5Bean : CardMaterialDetailListBean()
