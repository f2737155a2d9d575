package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 6. */
class CardMaterialDetailCard6Bean : CardMaterialDetailListBean()
