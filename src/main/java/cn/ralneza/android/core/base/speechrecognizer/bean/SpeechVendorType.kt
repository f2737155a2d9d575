package cn.ralneza.android.core.base.speechrecognizer.bean

/** The speech service used: iFlytek, or Tencent (TAI / ASR). */
enum class SpeechVendorType {
    IFLYTEK,
    TAI
}
