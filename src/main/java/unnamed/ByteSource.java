/*
 * Declares a readable byte stream that is both an Okio Source and an NIO ReadableByteChannel, and
 * adds buffer access, searches by byte string, prefix selection and typed reads of bytes,
 * integers, decimal longs and strings. Callers read through these methods or through
 * inputStream(). Several reads declare EOFException for input that ends before the requested count
 * is reached.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends Source, ReadableByteChannel {

    public byte[] toByteArray();

    long indexOf(ByteString byteString);

    boolean exhausted();

    void require(Buffer sink, long byteCount) throws EOFException;

    long select(Sink options);

    long lastIndexOf(ByteString byteString);

    long readAllBytesCount() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    void requireBytes(long byteCount);

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    int selectPrefix(Options options);

    boolean rangeEquals(long offset, ByteString bytes);

    Buffer buffer();

    String readString(Charset charset);

    boolean request(long byteCount);

    ByteString readByteString();

    Buffer peekBuffer();

    /**
     * Returns the same ByteSource type, so everything declared here can also be used on a peek.
     */
    ByteSource peek();

    ByteString readByteStringOf(long byteCount) throws EOFException;

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount);

    String readUtf8Until() throws EOFException;

    byte[] readByteArrayOf(long limit);


}
