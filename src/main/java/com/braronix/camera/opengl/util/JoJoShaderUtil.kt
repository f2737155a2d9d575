/*
 * Turns GLSL source text into a linked GL program. createProgram compiles each shader through
 * loadShader, which checks the compile status, logs the info log and deletes a failed shader,
 * returning 0. It then attaches both shaders, links them, and checks the link status the same way.
 * Callers need a current GL context on the calling thread, as every GLES20 call does.
 */
package com.braronix.camera.opengl.util

import android.opengl.GLES20
import com.braronix.camera.log.JoJoLog

object JoJoShaderUtil {

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            // The info log is read before glDeleteShader, while the shader object still exists.
            JoJoLog.d("shader compile error ${GLES20.glGetShaderInfoLog(shader)}")
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /** Compiles and links the two shaders; 0 when either fails. */
    fun createProgram(vShader: String, fShader: String): Int {
        val vertex = loadShader(GLES20.GL_VERTEX_SHADER, vShader)
        val fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fShader)
        if (vertex == 0 || fragment == 0) {
            GLES20.glDeleteShader(vertex)
            return 0
        }
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertex)
        GLES20.glAttachShader(program, fragment)
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            // The program's log is read before the program is deleted, for the same reason.
            JoJoLog.d("program link error ${GLES20.glGetProgramInfoLog(program)}")
            GLES20.glDeleteProgram(program)
            return 0
        }
        return program
    }
}
