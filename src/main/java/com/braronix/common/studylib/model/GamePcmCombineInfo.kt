/*
 * Pairs a mutable string list with one string, both defaulting to empty.
 */
package com.braronix.common.studylib.model

data class GamePcmCombineInfo(val pcmList: ArrayList<String> = arrayListOf(), val combinePath: String = "")
