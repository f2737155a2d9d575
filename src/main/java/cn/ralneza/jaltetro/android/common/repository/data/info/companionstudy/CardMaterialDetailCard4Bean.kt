package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 4. */
class CardMaterialDetailCard4Bean : CardMaterialDetailListBean()
