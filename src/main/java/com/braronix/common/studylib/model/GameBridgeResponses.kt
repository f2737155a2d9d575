package com.braronix.common.studylib.model

/** Camera bridge reply data: the local paths of the photos taken or chosen. */
data class GameCameraResponseInfo(var imagePaths: List<String>?)

/** Record bridge reply data: the game function to call back and the recording result JSON. */
data class GameRecordResponseInfo(var callback: String?, var data: String?)

/** Local store bridge reply data: the value read for a key. */
data class GameLocalRecordResponseInfo(var value: String?)

/** Resource path bridge reply data: the local path of a resource url. */
data class GameResourcePathResponseInfo(var path: String?)

/** Upload bridge reply data: the uploaded files' remote paths, in the order given. */
data class GameUploadResponseInfo(var pathLists: List<String>?)

/** Video bridge reply: the player event ("error", "end", ...) and the play position in ms. */
data class GameVideoCallbackInfo(var event: String?, var currentTime: Int)

/** The game's video settings (0/1 flags, key the video key type, objectFit the scale mode). */
data class GameVideoConfigInfo(
    var volume: Int = 0,
    var mControlMode: Int = 0,
    var key: Int = 0,
    var auto: Int = 0,
    var objectFit: Int = 0,
    var fullscreen: Int = 0,
    var loop: Int = 0
)

/** How the game's video comes in and goes out (animation types, 0 = none). */
data class GameVideoTransitionsInfo(var enterAnimationType: Int = 0, var exitAnimationType: Int = 0)

/** Download progress pushed to the game (code 3000): id, kilobytes so far and percent. */
data class GameHttpDownloadProgress(var downloadID: Int, var bytes: String?, var progress: Int)

/** A toast the game asks for. */
data class GameToastData(var text: String? = null)

/** The game's progress report; data is kept as the game sent it. */
data class GameProgressData(var data: Any? = null)
