/*
 * Reads a thread's CPU time from /proc/self/task/<id>/stat by adding two tokens, the user ticks
 * and the kernel ticks, each multiplied by ProcessClock's tick duration. It returns -1 when the
 * file cannot be read.
 */
package com.ads.sdk;

public class ThreadCpuTime {

    public static long getThreadCpuTime(int pid)
    {
        String[] procStatStrings = FileUtil.readTokens("/proc/self/task/" + pid + "/stat");
        if (procStatStrings == null) {
            return -1L;     //Error getting cpu time
        }

        int userTimePosition = 11;
        int kernelTimePosition = 12;

        return Long.parseLong(procStatStrings[userTimePosition]) * ProcessClock.TickRate.getTickDuration()
                + Long.parseLong(procStatStrings[kernelTimePosition]) * ProcessClock.TickRate.getTickDuration();
    }
}
