package com.braronix.common.studylib.model.step

/**
 * Other learners to show beside the user (GET material/randomUserList): each with a nickname and
 * an avatar.
 */
data class RandomUserList(var userList: List<RandomUser>? = null) {
    data class RandomUser(var nickName: String? = null, var avatar: String? = null)
}
