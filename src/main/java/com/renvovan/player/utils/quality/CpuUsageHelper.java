/*
 * Measures this process's CPU usage in the background and keeps the latest figure for getUsage.
 * start creates a HandlerThread on first use and posts a self-reposting task; each run reads
 * utime, stime, cutime and cstime from /proc/<pid>/stat, sleeps one second, reads them again and
 * turns the tick difference into a percentage. stop clears the queue, quits the looper and drops
 * the handler, which also ends the repost loop; a later start builds a fresh thread.
 */
package com.renvovan.player.utils.quality;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public class CpuUsageHelper {
    public static class ProcStat {
        public final long utime;
        public final long stime;
        public final long cutime;
        public final long cstime;

        public ProcStat(long utime, long stime, long cutime, long cstime) {
            this.utime = utime;
            this.stime = stime;
            this.cutime = cutime;
            this.cstime = cstime;
        }
    }

    /**
     * Written on the sampler thread and read by getUsage on the caller's thread; it stays 0 until
     * the first one-second sample completes.
     */
    private float usage = 0f;

    private volatile Handler workHandler;
    private final Runnable runnable =
            new Runnable() {
                @Override
                public void run() {
                    int pid = android.os.Process.myPid();
                    usage = calculateCpuUsage(pid);
                    Handler handler = workHandler;
                    // Reposts only while this task runs on the current workHandler's looper: after
                    // stop the field is null, and after stop then start it points at a new thread,
                    // so a run finishing on the old thread cannot begin a second loop.
                    if (handler != null && handler.getLooper() == Looper.myLooper()) {
                        handler.post(getRun());
                    }
                }
            };

    private Runnable getRun() {
        return runnable;
    }

    public void start() {
        if (workHandler == null) {
            HandlerThread handlerThread = new HandlerThread("cpu-usage-getter");
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper());
        }
        // Removing any queued copy first keeps repeated start calls from stacking several loops on
        // one thread.
        workHandler.removeCallbacks(getRun());
        workHandler.post(getRun());
    }

    public void stop() {
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
            workHandler.getLooper().quit();
            workHandler = null;
        }
    }

    public float getUsage() {
        return usage;
    }

    // 获取指定进程的cpu统计数据
    private ProcStat getProcessCpuStat(int pid) {
        InputStreamReader isr = null;
        try {
            File cpuInfoFile = new File("/proc/" + pid + "/stat");
            isr = new InputStreamReader(new FileInputStream(cpuInfoFile), Charset.forName("UTF-8"));
            StringWriter stw = new StringWriter();
            char[] buf = new char[8192];
            for (int rd; (rd = isr.read(buf)) != -1; ) {
                stw.write(buf, 0, rd);
            }
            // Splitting on whitespace makes indexes 13 to 16 the 14th to 17th fields of the stat
            // line: user, system, and waited-for-children user and system times in clock ticks.
            // Any read or parse failure yields an all-zero sample.
            String[] stats = stw.toString().split("\\s+");

            long utime = Long.parseLong(stats[13]);
            long stime = Long.parseLong(stats[14]);
            long cutime = Long.parseLong(stats[15]);
            long cstime = Long.parseLong(stats[16]);

            return new ProcStat(utime, stime, cutime, cstime);
        } catch (Exception e) {
            return new ProcStat(0, 0, 0, 0);
        } finally {
            closeIO(isr);
        }
    }

    // 计算指定进程的cpu使用率
    private float calculateCpuUsage(int pid) {
        ProcStat procStat1 = getProcessCpuStat(pid);
        long startTime = SystemClock.elapsedRealtime();

        try {
            // The sleep sets the sampling window, and because the task reposts right away it also
            // sets the refresh period to roughly one second plus read time.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            /* ignored */
        }

        ProcStat procStat2 = getProcessCpuStat(pid);
        long endTime = SystemClock.elapsedRealtime();

        long totalTime1 = procStat1.utime + procStat1.stime + procStat1.cutime + procStat1.cstime;
        long totalTime2 = procStat2.utime + procStat2.stime + procStat2.cutime + procStat2.cstime;
        // Reduces to tick delta times 1000 divided by elapsed milliseconds; for example 150 ticks
        // over 1000 ms gives 150/(100*1000)*100*1000 = 150, a value that can exceed 100 when
        // several cores are busy.
        float cpuUsage =
                1.0f * (totalTime2 - totalTime1) / (100 * (endTime - startTime)) * 100 * 1000f;
        return cpuUsage;
    }

    private void closeIO(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                /* ignored */
            }
        }
    }
}
