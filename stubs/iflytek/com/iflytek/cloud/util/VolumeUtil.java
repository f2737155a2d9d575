// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: written from the app's callers.
// The volume (0-30) of 16-bit little-endian PCM data, from its mean amplitude.
package com.iflytek.cloud.util;

public class VolumeUtil {
    public static int computeVolume(byte[] data, int length) {
        if (data == null || length < 2) return 0;
        long sum = 0;
        int count = 0;
        for (int i = 0; i + 1 < length && i + 1 < data.length; i += 2) {
            int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += Math.abs(sample);
            count++;
        }
        double mean = count == 0 ? 0 : (double) sum / count;
        int volume = (int) (Math.log10(1 + mean) * 30 / Math.log10(32768));
        return Math.max(0, Math.min(30, volume));
    }
}
