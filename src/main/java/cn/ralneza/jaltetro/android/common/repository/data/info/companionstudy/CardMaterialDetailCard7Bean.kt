package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 7. */
class CardMaterialDetailCard7Bean : CardMaterialDetailListBean()
