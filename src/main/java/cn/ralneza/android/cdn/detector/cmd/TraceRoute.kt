package cn.ralneza.android.cdn.detector.cmd

import java.io.IOException

/**
 * A route trace to [host] built from single pings with a growing TTL (Android has no traceroute
 * binary): each hop's reply ("From <ip> ... Time to live exceeded") is one line, and the trace
 * stops at the host or after [maxHops].
 */
class TraceRoute(
    private val host: String,
    private val maxHops: Int = 30,
    private val deadline: Int = 1
) {

    @Throws(IOException::class)
    fun execute(callback: ExecuteCallback? = null): String {
        val output = StringBuilder()
        for (ttl in 1..maxHops) {
            val result = Ping(host, count = 1, ttl = ttl, deadline = deadline).execute()
            val hop = parseHop(result)
            val line = "$ttl ${hop ?: "*"}"
            callback?.onExecuting(line)
            output.append(line).append("\n")
            // A reply with a time (and no "exceeded") comes from the host itself.
            if (result.contains("time=") && !result.contains("exceeded", ignoreCase = true)) {
                break
            }
        }
        callback?.onCompleted()
        return output.toString()
    }

    /** The address that answered, from "From a.b.c.d" or "bytes from a.b.c.d". */
    private fun parseHop(pingOutput: String): String? {
        val match = Regex("""[Ff]rom ([0-9a-fA-F.:]+)""").find(pingOutput) ?: return null
        return match.groupValues[1].trimEnd(':')
    }
}
