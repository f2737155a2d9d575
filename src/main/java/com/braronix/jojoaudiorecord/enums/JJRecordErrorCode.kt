/*
 * Failure reasons for recording, each pairing a numeric code with an English message. Codes 21 to
 * 23 cover failures at start, during recording and at stop, and codes in the 40s cover file path
 * problems.
 */
package com.braronix.jojoaudiorecord.enums

enum class JJRecordErrorCode(val code: Int, val msg: String) {
    NO_RECORD_PERMISSION(1, "have no audio record permission"),
    NO_FILE_READ_WRITE_PERMISSION(11, "have no file read/write permission"),
    SAVE_PATH_IS_NOT_FILE(11, "save path is not file"),

    START_RECORD_FAIL(21, "start recording failed"),
    DURATION_RECORD_FAIL(22, "audio duration recording failed"),
    STOP_RECORD_FAIL(23, "stop recording failed"),

    RECORD_WRONG_STATUS(3, "the state of audio recording is wrong"),

    CREATE_FILE_FAIL(4, "check file wrong"),
    FILE_PATH_FORMAT_WRONG(43, "file path format wrong (end width /)"),

    AUDIO_ENCODER_FAIL(5, "init audio encoder fail"),
}
