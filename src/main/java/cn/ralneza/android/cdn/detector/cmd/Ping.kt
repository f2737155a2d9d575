/*
 * Runs the system ping command against one host and returns its whole output as text. getCMD
 * builds the command line from whichever optional settings were given. execute runs that command,
 * passes each output line to an optional ExecuteCallback while collecting it, and then waits for
 * the process to end.
 */
package cn.ralneza.android.cdn.detector.cmd

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class Ping(
    private val host: String,             // 目标主机
    private val count: Int? = null,       // Ping 的次数
    private val packetSize: Int? = null,  // Ping 包的大小
    private val ttl: Int? = null,         // 生存时间
    private val deadline: Int? = null      // 截止时间
) {

    /**
     * Ping 操作执行入口
     * @return 执行结果
     */
    @Throws(IOException::class)
    fun execute(callback: ExecuteCallback? = null): String {
        // Runtime.exec(String) splits this on whitespace, so each option value and the host become
        // separate arguments.
        val pingCommand = getCMD()

        val output = StringBuilder()
        var process: Process? = null
        var reader: BufferedReader? = null

        try {
            // 执行 ping 命令
            process = Runtime.getRuntime().exec(pingCommand)
            reader = BufferedReader(InputStreamReader(process.inputStream))

            // 读取输出
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                callback?.onExecuting(line ?: continue)
                output.append(line).append("\n")
            }

            callback?.onCompleted()
            reader.close()
            // Reached only after the output stream ends; the exit status is ignored, so a ping
            // that reached nothing still returns its text.
            process.waitFor()
        } catch (e: Exception) {
            // Any failure, including an interrupted wait, is printed and the output read so far is
            // returned; onCompleted is skipped in that case.
            e.printStackTrace()
        } finally {
            reader?.close()
            process?.destroy()
        }
        return output.toString()
    }

    /**
     * ping 命令配置
     */
    private fun getCMD(): String {
        // Example: Ping("example.com", count = 4, deadline = 5) gives "ping -c 4 -w 5
        // example.com"; unset options add nothing.
        val pingCommand = StringBuilder("ping")

        // 添加参数
        count?.let { pingCommand.append(" -c ").append(it) }             // 次数
        packetSize?.let { pingCommand.append(" -s ").append(it) }       // 数据包大小
        ttl?.let { pingCommand.append(" -t ").append(it) }              // 生存时间
        deadline?.let { pingCommand.append(" -w ").append(it) }         // 截止时间
        pingCommand.append(" ").append(host)
        return pingCommand.toString()
    }
}
