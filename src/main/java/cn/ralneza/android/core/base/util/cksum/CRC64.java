/*
 * Builds a 256-entry table once at class load, then folds bytes into a CRC-64 one byte at a time
 * from the low-bit end.
 */
package cn.ralneza.android.core.base.util.cksum;

/**
 * CRC-64 with the ECMA-182 polynomial, reflected (the CRC-64/XZ form object storage reports).
 */
public class CRC64 {
    private static final long POLY = 0xC96C5795D7870F42L;
    private static final long[] TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long crc = n;
            for (int k = 0; k < 8; k++) {
                if ((crc & 1) == 1) {
                    crc = (crc >>> 1) ^ POLY;
                } else {
                    crc = crc >>> 1;
                }
            }
            TABLE[n] = crc;
        }
    }

    private long value = 0;

    public CRC64() {
    }

    public CRC64(long value) {
        this.value = value;
    }

    public void update(byte[] b, int len) {
        update(b, 0, len);
    }

    public void update(byte[] b, int off, int len) {
        // value holds the finished, complemented CRC, so it is complemented back before the bytes
        // and again after. A start of 0 thus means an all-ones register, and any value from
        // getValue can be resumed through the long constructor.
        long crc = ~value;
        for (int i = off; i < off + len; i++) {
            crc = TABLE[(int) ((crc ^ b[i]) & 0xff)] ^ (crc >>> 8);
        }
        value = ~crc;
    }

    public void update(byte b) {
        update(new byte[]{b}, 0, 1);
    }

    public long getValue() {
        return value;
    }

    public void reset() {
        value = 0;
    }
}
