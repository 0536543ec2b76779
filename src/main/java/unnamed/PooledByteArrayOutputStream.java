/*
 * A byte output stream whose buffers come from a ByteArrayPool and go back to it. The first buffer
 * asks for at least 256 bytes, and each growth swaps in a larger pooled buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        this.buf = this.pool.getBuffer(Math.max(size, 256));
    }

    /**
     * Ensures that we have a large enough buffer for the given size.
     */
    public final void ensureCapacity(int minCapacity) {
        // minCapacity counts extra bytes beyond count. For example, with count 200 and a 256-byte
        // buffer, a 100-byte write needs 300, so a 600-byte buffer is requested, the 200 bytes are
        // copied and the old buffer is returned.
        if (this.count + minCapacity <= this.buf.length) {
            return;
        }

        final byte[] buffer1 = this.pool.getBuffer((this.count + minCapacity) * 2);

        System.arraycopy(this.buf, 0, buffer1, 0, this.count);

        this.pool.returnBuffer(this.buf);
        this.buf = buffer1;
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuffer(this.buf);
        // With buf null, any later write fails in ensureCapacity.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuffer(this.buf);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        this.ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        this.ensureCapacity(1);
        super.write(oneByte);
    }
}
