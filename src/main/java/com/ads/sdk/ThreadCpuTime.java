package com.ads.sdk;

public class ThreadCpuTime {

    public static long getThreadCpuTime(int pid)
    {
        String[] procStatStrings = FileUtil.readTokens("/proc/self/task/" + pid + "/stat");
        // Returns -1 when the stat file cannot be read.
        if (procStatStrings == null) {
            return -1L;     //Error getting cpu time
        }

        int userTime_Position = 11;
        int kernelTime_Position = 12;

        return Long.parseLong(procStatStrings[userTime_Position]) * ((ProcessClock.TickRate) null).getTickDuration()
                + Long.parseLong(procStatStrings[kernelTime_Position]) * ((ProcessClock.TickRate) null).getTickDuration();
    }
}
