package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for protobuf's AbstractMessageLite.Builder.LimitedInputStream (package-private in the
 * served protobuf-javalite): reads at most a given number of bytes of the wrapped stream, so one
 * length-delimited message is parsed from it.
 */
public final class LimitedInputStream extends FilterInputStream {
    private int remaining;

    public LimitedInputStream(InputStream in, int limit) {
        super(in);
        this.remaining = limit;
    }

    @Override
    public int available() throws IOException {
        return Math.min(super.available(), remaining);
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = super.read();
        if (b >= 0) {
            remaining--;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int count = super.read(buffer, offset, Math.min(length, remaining));
        if (count >= 0) {
            remaining -= count;
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(Math.min(n, remaining));
        if (skipped >= 0) {
            remaining -= (int) skipped;
        }
        return skipped;
    }
}
