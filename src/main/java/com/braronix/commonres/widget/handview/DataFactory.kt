package com.braronix.commonres.widget.handview

/** The punctuation the handwriting panel's symbol list offers, in list order. */
class DataFactory : ArrayList<String>() {
    init {
        addAll(listOf("，", "。", "？", "！", "：", "；", "、", "“", "”", "（", "）", ",", ".", "?", "!", ":", ";", "'"))
    }
}
