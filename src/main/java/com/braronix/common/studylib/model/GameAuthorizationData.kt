/*
 * Holds one authorization type code, which is -1 when none is given.
 */
package com.braronix.common.studylib.model

data class GameAuthorizationData(val authorizationType: Int = -1)
