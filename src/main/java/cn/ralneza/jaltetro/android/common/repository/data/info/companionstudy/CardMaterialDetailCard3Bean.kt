package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** Card of materialStyle 3. */
class CardMaterialDetailCard3Bean : CardMaterialDetailListBean()
