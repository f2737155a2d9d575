/*
 * Serves a fixed byte array as a Source: open creates a fresh stream positioned at the offset, and
 * read continues from there until it returns -1 at the end.
 */
package cn.ralneza.videocache;

import java.io.ByteArrayInputStream;

/**
 * {@link Source} that reads data from byte array.
 */
public class ByteArraySource implements Source {

    private final byte[] data;
    private ByteArrayInputStream arrayInputStream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        // open must be called first, because the stream is created only there.
        return arrayInputStream.read(buffer, 0, buffer.length);
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public void open(long offset) throws ProxyCacheException {
        arrayInputStream = new ByteArrayInputStream(data);
        // Each open starts a new stream, so reopening at a smaller offset reads the earlier bytes
        // again.
        arrayInputStream.skip(offset);
    }

    @Override
    public void close() throws ProxyCacheException {
    }
}
