/*
 * Keeps cached bytes in a volatile array that append replaces with a longer copy, so a reader sees
 * either the old array or the new one whole. complete only sets the flag that isCompleted returns.
 */
package cn.ralneza.videocache;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * {@link Cache} that stores data in memory.
 */
public class ByteArrayCache implements Cache {

    private volatile byte[] data;
    private volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // Reading at or past the end returns -1. For example, with 10 bytes cached, offset 4 and
        // length 8 copy only the 6 remaining bytes into buffer[0..5] and return 6.
        if (offset >= data.length) {
            return -1;
        }
        if(offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        // offset is a position in the cached data, not in the target buffer
        return new ByteArrayInputStream(data, (int) offset, data.length - (int) offset).read(buffer, 0, length);
    }

    @Override
    public long available() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void append(byte[] newData, int length) throws ProxyCacheException {
        Preconditions.checkNotNull(data);
        Preconditions.checkArgument(length >= 0 && length <= newData.length);
        // Each append copies the whole array, so its cost grows with the cached size; a length of
        // 0 keeps the contents but still replaces the array.
        byte[] appendedData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(newData, 0, appendedData, data.length, length);
        data = appendedData;
    }

    @Override
    public void close() throws ProxyCacheException {
        // do nothing
    }

    @Override
    public void complete() {
        this.completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}
