/*
 * Runs the system ping command against a host and returns the packet-loss percentage parsed from
 * its output. The output of each successful run is appended to the public stringBuffer, which this
 * object never clears, so the buffer grows across calls. A non-zero exit status or any exception
 * returns null, and the process is destroyed in every case.
 */
package com.braronix.commonsdk.utils.network

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object NetworkPing {
    @JvmStatic
    val stringBuffer = StringBuffer()

    @JvmStatic
    fun ping(pingCount: Int, ipAddress: String?): String? {
        val command = "ping -c $pingCount $ipAddress"
        println(command)
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            val status = process.waitFor()
            // The output is read only when the process exits with status 0; any other status skips
            // ahead to the null return.
            if (status == 0) {
                val inputStreamReader = InputStreamReader(process.inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)

                var line: String?
                // This ping's output is kept apart for its loss and then added to the shared
                // buffer, which holds the output of every ping of the run.
                val output = StringBuffer()
                try {
                    while (bufferedReader.readLine().also { line = it } != null) {
                        if (line!!.isNotEmpty()) {
                            // line里面有值
                            if (line!!.startsWith("PING")) {
                                // A blank line is placed before each PING header, so consecutive
                                // runs appear separated inside the shared buffer.
                                output.append("\n")
                            }
                            output.append(line).append("\n")
                        }
                    }
                } finally {
                    bufferedReader.close()
                }
                stringBuffer.append(output)
                return getLoss(output.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            process?.destroy()
        }
        return null
    }

    private fun getLoss(str: String): String? {
        // Returns the first percentage found in the output, such as "0%" or "12.5%", or null when
        // there is none.
        val pattern = Pattern.compile("[0-9]+.[0-9]+%|[0-9]+%")
        val matcher = pattern.matcher(str)
        if (matcher.find()) {
            return matcher.group(0)
        }
        return null
    }
}
