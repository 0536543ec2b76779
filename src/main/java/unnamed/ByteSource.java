package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Source of bytes that can also be passed wherever an NIO ReadableByteChannel is expected. Methods
 * declaring EOFException use it to signal that the source ended before the requested bytes could
 * be read.
 */
public interface ByteSource extends RawSource, ReadableByteChannel {

    public byte[] toByteArray();

    long indexOf(ByteSequence byteString);

    boolean exhausted();

    /**
     * Fills sink with byteCount bytes or throws EOFException.
     */
    void require(SegmentBuffer sink, long byteCount) throws EOFException;

    long select(ByteSink options);

    long lastIndexOf(ByteSequence byteString);

    long readAllBytesCount() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    void requireBytes(long byteCount);

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    int selectPrefix(SelectOptions options);

    boolean rangeEquals(long offset, ByteSequence bytes);

    SegmentBuffer buffer();

    String readString(Charset charset);

    boolean request(long byteCount);

    ByteSequence readByteString();

    SegmentBuffer peekBuffer();

    ByteSource peek();

    ByteSequence readByteStringOf(long byteCount) throws EOFException;

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount);

    String readUtf8Until() throws EOFException;

    byte[] readByteArrayOf(long limit);


}
