/*
 * Copies up to length bytes from a stream into a shared byte array, starting at the position held
 * in a one-element int array. It then advances that position and closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class BufferedStreamReader implements StreamLoader.StreamReader {

    public final byte[] buffer;
    public final int[] offset;

    public BufferedStreamReader(BufferLoadTask task, byte[] buffer, int[] bytesOffset) {
        this.buffer = buffer;
        this.offset = bytesOffset;
    }

	@Override
	public void read(InputStream in, int length) throws IOException {
		try {
			int total = 0;
			while (total < length) {
				int n = in.read(this.buffer, this.offset[0] + total, length - total);
				// A negative count means end of stream, so a short stream stops early and the
				// offset moves on only by the bytes actually read.
				if (n < 0) {
					break;
				}
				total += n;
			}
			this.offset[0] += total;
		} finally {
			in.close();
		}
	}
}
