package com.braronix.videocache.util;

import java.util.Arrays;

/**
 * Trims a read buffer to what was read.
 */
public class JJBufferUtil {

    /**
     * The bytes actually read: null when nothing was read (end of file), the buffer itself when it
     * was filled, else a copy of the first read bytes.
     */
    public static byte[] checkBuffer(byte[] buffer, int read, int size) {
        if (read <= 0) {
            return null;
        }
        if (read >= size) {
            return buffer;
        }
        return Arrays.copyOf(buffer, read);
    }
}
