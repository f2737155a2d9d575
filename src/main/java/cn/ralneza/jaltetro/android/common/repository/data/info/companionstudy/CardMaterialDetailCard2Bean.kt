package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 2. */
class CardMaterialDetailCard2Bean : CardMaterialDetailListBean()
